package com.valsanor.clientcommon.page.utils

/**
 * Defines the level of access a user has to a given piece of content, e.g. available with full DVR,
 * available only after an add-on, or available only after an upgrade.
 */
enum class ContentAccessLevel {
    /**
     * Every when over this enum in ContentAccessLevelKt is exhaustive, so a new entry must be
     * handled in each one.
     */
    AVAILABLE_FULL_DVR,
    AVAILABLE_DVR_RESTRICTED_LOCAL,
    AVAILABLE_DVR_RESTRICTED_EXTERNAL,
    ADD_ON_REQUIRED,
    ADD_ON_REQUIRED_LOCAL,
    UPGRADE_EXTERNAL_REQUIRED,
    UPGRADE_LOCAL_REQUIRED,
    UNKNOWN,
}
