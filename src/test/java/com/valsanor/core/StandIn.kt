package com.valsanor.core

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The stand-in server (com.valsanor.standin.StandIn) for the core's tests, with its log read for the
 * codes and links it "sends". [toStandIn] points a client's requests, whatever host the code names, at it.
 */
object StandIn {
    /** Started before any client is built: a client trusts the server's certificate only when built after. */
    val url: String = com.valsanor.standin.StandIn.run { start(); URL }

    /** Sends every request to the stand-in, keeping its path and query. */
    val toStandIn = Interceptor { chain ->
        val server = url.toHttpUrl()
        val request = chain.request()
        chain.proceed(
            request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
                .build()
        )
    }

    /** A plain client of the stand-in, as another device would be. */
    fun otherDevice(): OkHttpClient = OkHttpClient.Builder().addInterceptor(toStandIn).build()

    /** The latest code the server sent to [ident] after [after] log lines. */
    fun loginCode(ident: String, after: Int = 0): String =
        com.valsanor.standin.StandIn.awaitLog(after) { it.contains("login code for $ident ") }.substringAfterLast(": ").trim()

    /** The latest one-time-password link the server sent to [ident], as a path. */
    fun oneTimePasswordLink(ident: String, after: Int = 0): String =
        com.valsanor.standin.StandIn.awaitLog(after) { it.contains("one-time-password link for $ident:") }
            .substringAfter("one-time-password link for $ident: ").trim().toHttpUrl().encodedPath

    fun logSize(): Int {
        url
        return com.valsanor.standin.StandIn.log.size
    }
}
