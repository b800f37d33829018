package com.valsanor.core.util

import android.webkit.CookieManager

/**
 * Reads the session cookies that the sign-in flow stores in the shared WebKit cookie store.
 */
object CookieUtil {
    const val COOKIE_URL = "https://www.valsanor.com/"
    const val HASHED_SESSION_ID_COOKIE_NAME = "hashed_session_id"

    /** The value of the hashed session id cookie, or an empty string when there is none. */
    @JvmStatic
    fun getHashedSessionId(): String = getCookieValue(HASHED_SESSION_ID_COOKIE_NAME).orEmpty()

    @JvmStatic
    fun getCookieValue(name: String): String? =
        CookieManager.getInstance().getCookie(COOKIE_URL)
            ?.split(";")
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$name=") }
            ?.substringAfter("=")
}
