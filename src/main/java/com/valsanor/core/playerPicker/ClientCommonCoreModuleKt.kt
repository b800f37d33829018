/*
 * Maps app-side values into the core's types: DeviceInfo flags pick device type, OS and form
 * factor, OkHttp cookies become FullNetworkConfig cookies, and an Identity becomes an
 * IdentityCheck.
 */
@file:JvmName("ClientCommonCoreModuleKt")

package com.valsanor.core.playerPicker

import com.valsanor.core.playerCranston.IdentityCheck
import com.valsanor.core.util.CookieUtil
import com.valsanor.core.util.DeviceInfo
import okhttp3.Cookie
import philo.identity.Identity
import philo.shared.DeviceOS
import philo.shared.DeviceType
import philo.shared.FormFactor
import philo.shared.FullNetworkConfig

/**
 * Example: isFire true with isTv false gives FIRE; neither flag set gives ANDROID.
 */
internal fun DeviceInfo.toDeviceType(): DeviceType = when {
    isFire -> if (isTv) DeviceType.FIRE_TV else DeviceType.FIRE
    else -> if (isTv) DeviceType.ANDROID_TV else DeviceType.ANDROID
}

internal fun Cookie.toCranstonCookie() = FullNetworkConfig.Cookie(
    name = name,
    value = value,
    domain = domain,
)

internal fun DeviceInfo.toFormFactor() =
    if (isTv) FormFactor.TV else FormFactor.PHONE

/**
 * isFire is ignored here, so a Fire TV maps to ANDROID_TV.
 */
internal fun DeviceInfo.toDeviceOs() =
    if (isTv) {
        DeviceOS.ANDROID_TV
    } else
        DeviceOS.ANDROID

/**
 * sessionId is the first cookie whose name matches the hashed session name, or null if none does.
 */
internal fun Identity.toIdentityCheck(cookieList: Array<FullNetworkConfig.Cookie>) = IdentityCheck(isAuthorized = isAuthorized,
    sessionId = cookieList.find { it.name == CookieUtil.HASHED_SESSION_ID_COOKIE_NAME }?.value)
