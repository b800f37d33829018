/*
 * Holds a mutable screen name and an optional analytics id, plus shared string constants for
 * screen and action names. It also has helpers that turn navigation objects into screen names.
 */
package com.valsanor.core.analytics.events

import com.valsanor.core.nav.Page
import com.valsanor.core.nav.PlayerScreen

class AnalyticsScreenEvent(
    var name:String,
    val analyticsId:String? = null
) {

    companion object {
        const val EDIT_CREDENTIALS = "edit_credentials"
        const val VERIFY_EDIT_CODE = "verify_edit_code"
        const val VERIFY_EDIT_LINK = "verify_edit_link"

        const val INIT = "init"

        const val FAST_AUTH = "fastauth"
        const val AUTH = "auth"
        const val VERIFY = "verify"
        const val GEO_CHECK = "geo_check"
        const val CONNECTION_CHECK = "connection_check"
        const val BILLING = "subscription_check"

        const val CHANNEL_DETAIL = "channelDetail"
        const val PRESENTATION_DETAIL = "presentationDetail"
        const val HUB_DETAIL = "hubDetail"
        const val SHOW_DETAIL = "showDetail"

        const val SELECT = "select"
        const val SELECT_2 = "landing_expanded"
        const val CLICK = "click"

        @JvmStatic
        fun screenName(playerScreen: PlayerScreen):String{
            return playerScreen.tag
        }

        @JvmStatic
        fun screenName(page:Page):String{
            return page.tag
        }
    }
}
