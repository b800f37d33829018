package com.valsanor.core.util

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A redirect without a Location leads nowhere, so OkHttp hands it back as it is. This network
 * interceptor answers such a redirect as a plain 200, so that callers read its body as a result
 * instead of an HTTP error.
 */
class EmptyRedirectInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return if (response.isRedirect && response.header("Location").isNullOrBlank()) {
            response.newBuilder().code(200).message("OK").build()
        } else {
            response
        }
    }
}
