/*
 * Maps each ContentAccessLevel to the availability flags, prompt text and icon used for
 * out-of-plan content on a show detail screen. Each when lists every enum value without an else,
 * so a new value fails to compile until each mapping handles it.
 */
package com.valsanor.clientcommon.page.utils

import philo.shared.AppConfig
import philo.tilesdomain.ChannelButton
import philo.tilesdomain.OutOfPlanIconType

private const val ADD_ON_PROMPT = "Visit Philo to find out how to watch"
private const val ADD_ON_UPGRADE_PROMPT = "Upgrade your account to get add-on"
private const val NOT_IN_PLAN_PROMPT = "Upgrade to Philo Core to unlock"
private const val NOT_IN_PLAN_EXTERNAL_PROMPT = "Visit Philo to find out how to watch"

/**
 * True only for the three AVAILABLE values.
 */
fun ContentAccessLevel.isAvailable(): Boolean {
    return when (this) {
        ContentAccessLevel.AVAILABLE_FULL_DVR -> true
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_LOCAL -> true
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_EXTERNAL -> true
        ContentAccessLevel.ADD_ON_REQUIRED -> false
        ContentAccessLevel.ADD_ON_REQUIRED_LOCAL -> false
        ContentAccessLevel.UPGRADE_LOCAL_REQUIRED -> false
        ContentAccessLevel.UPGRADE_EXTERNAL_REQUIRED -> false
        ContentAccessLevel.UNKNOWN -> false
    }
}

/**
 * True for the three LOCAL values, including AVAILABLE_DVR_RESTRICTED_LOCAL, so one level can be
 * both available and locally upgradeable.
 */
fun ContentAccessLevel.isUpgradeableLocally(): Boolean {
    return when (this) {
        ContentAccessLevel.AVAILABLE_FULL_DVR -> false
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_LOCAL -> true
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_EXTERNAL -> false
        ContentAccessLevel.ADD_ON_REQUIRED -> false
        ContentAccessLevel.ADD_ON_REQUIRED_LOCAL -> true
        ContentAccessLevel.UPGRADE_LOCAL_REQUIRED -> true
        ContentAccessLevel.UPGRADE_EXTERNAL_REQUIRED -> false
        ContentAccessLevel.UNKNOWN -> false
    }
}

/**
 * Returns null for the available levels and UNKNOWN. Otherwise it joins a prompt constant, a space
 * and the channel name, so UPGRADE_LOCAL_REQUIRED with channel "X" gives NOT_IN_PLAN_PROMPT
 * followed by " X".
 */
fun ContentAccessLevel.toShowDetailOutOfPlanPrompt(channelName: String): String? {
    return when (this) {
        ContentAccessLevel.AVAILABLE_FULL_DVR -> null
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_LOCAL -> null
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_EXTERNAL -> null
        ContentAccessLevel.ADD_ON_REQUIRED -> "$ADD_ON_PROMPT $channelName"
        ContentAccessLevel.ADD_ON_REQUIRED_LOCAL -> "$ADD_ON_UPGRADE_PROMPT $channelName"
        ContentAccessLevel.UPGRADE_LOCAL_REQUIRED -> "$NOT_IN_PLAN_PROMPT $channelName"
        ContentAccessLevel.UPGRADE_EXTERNAL_REQUIRED -> "$NOT_IN_PLAN_EXTERNAL_PROMPT $channelName"
        ContentAccessLevel.UNKNOWN -> null
    }
}

fun ContentAccessLevel.toShowDetailOutOfPlanIcon(
    appConfig: AppConfig,
    channelButton: ChannelButton?,
): OutOfPlanIconType? {
    // On a phone or tablet with a channel button present, no icon is returned whatever the level.
    // Otherwise ADD_ON_REQUIRED_LOCAL and UPGRADE_LOCAL_REQUIRED show UPGRADE, ADD_ON_REQUIRED and
    // UPGRADE_EXTERNAL_REQUIRED show LOCK, and the rest give null.
    return if (appConfig.formFactor.isPhoneOrTablet() && channelButton != null) {
        null
    } else {
        when (this) {
            ContentAccessLevel.AVAILABLE_FULL_DVR -> null
            ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_LOCAL -> null
            ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_EXTERNAL -> null
            ContentAccessLevel.ADD_ON_REQUIRED -> OutOfPlanIconType.LOCK
            ContentAccessLevel.ADD_ON_REQUIRED_LOCAL -> OutOfPlanIconType.UPGRADE
            ContentAccessLevel.UPGRADE_LOCAL_REQUIRED -> OutOfPlanIconType.UPGRADE
            ContentAccessLevel.UPGRADE_EXTERNAL_REQUIRED -> OutOfPlanIconType.LOCK
            ContentAccessLevel.UNKNOWN -> null
        }
    }
}
