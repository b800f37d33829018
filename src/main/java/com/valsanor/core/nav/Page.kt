/*
 * Pairs each page or dialog with a fixed string tag, kept in tag and separate from the constant's
 * name. Code that needs the page's name as text reads tag, so renaming a constant leaves its tag
 * unchanged.
 */
package com.valsanor.core.nav

/** The app's pages and dialogs, by their analytics tag. */
enum class Page(val tag: String) {
    HOME("home"),
    GUIDE("guide"),
    TOP("top"),
    SAVED("saved"),
    SEARCH("search"),
    BIG_TILE("big_tile"),
    SHOW("show"),
    SHOW_DETAILS("show_details"),
    CHANNEL("channel"),
    GROUP("group"),
    COLLECTION("collection"),
    /**
     * This tag uses a hyphen where every other multi-word tag uses underscores, so tags can't be
     * derived by lowercasing the constant names.
     */
    COLLECTION_GROUP("collection-group"),
    PRESENTATION("presentation"),
    NOTIFICATION("notification"),
    SUBSCRIPTION_CHECK("subscription_check"),
    CONNECTION_CHECK("connection_check"),
    UPSELL_PAYWALL("upsell_paywall"),
    USER_INFO("user_info"),
    USER_PROFILE_SELECTION("user_profile_selection"),
    USER_PROFILE_EDIT_PROFILE("user_profile_edit_profile"),
    USER_PROFILE_ADD_PROFILE("user_profile_add_profile"),
    ERROR("error"),
    /**
     * The remaining constants all end in _DIALOG, and each of their tags ends in "_dialog".
     */
    IN_APP_REVIEW_DIALOG("in_app_review_dialog"),
    FAST_DVR_UPSELL_DIALOG("fast_dvr_upsell_dialog"),
    PUSH_CONTENT_REC_DIALOG("push_content_rec_dialog"),
    PUSH_NOTIFY_ME_DIALOG("push_notify_me_dialog"),
    PUSH_NOTIFY_ME_NOTICE_DIALOG("push_notify_me_notice_dialog"),
    PUSH_OPEN_SETTINGS_DIALOG("push_open_settings_dialog")
}
