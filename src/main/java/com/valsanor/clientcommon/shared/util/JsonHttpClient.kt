package com.valsanor.clientcommon.shared.util

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

class JsonHttpClient(
    val defaultUrl: String,
    val defaultHeaders: Array<Header>,
    val responseExceptionHandler: (t: Throwable) -> Unit,
    val onUnauthorizedRequestHandler: () -> Unit,
    httpClientProvider: () -> HttpClient
) {

    /**
     * The provider runs on first access, not at construction; lazy is synchronized, so it runs
     * once.
     */
    val httpClient: HttpClient by lazy {
        httpClientProvider()
    }

    /**
     * With only url given, this is a GET with no body and no extra headers.
     */
    suspend fun execute(
        url: String,
        body: String? = null,
        headers: Array<Header> = emptyArray(),
        method: HttpMethod = HttpMethod.Get,
        corsEnabled: Boolean = true,
        tryParseJson: Boolean = true
    ): HttpResponse {

        return defaultExecute(url, body, headers, method)
    }
}
