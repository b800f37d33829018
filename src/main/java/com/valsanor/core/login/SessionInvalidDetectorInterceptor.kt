package com.valsanor.core.login

import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.util.CookieUtil
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Watches responses for a rejected session (HTTP 401) and reports it, with the session the
 * request was sent with, to the [AuthInteractor].
 */
class SessionInvalidDetectorInterceptor @Inject constructor(
    private val authInteractor: Provider<AuthInteractor>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionId = CookieUtil.getHashedSessionId()
        val response = chain.proceed(chain.request())
        if (response.code == HTTP_UNAUTHORIZED) {
            authInteractor.get().onInvalidSessionDetected(sessionId)
        }
        return response
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
