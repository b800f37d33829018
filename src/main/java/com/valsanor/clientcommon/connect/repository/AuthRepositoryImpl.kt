/*
 * Asks the server for a one-time password link by posting to login/otp with a request for a JSON
 * reply, then returns the link field of the decoded body.
 */
package com.valsanor.clientcommon.connect.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.path

internal class AuthRepositoryImpl(
    private val httpClient: HttpClient
) : AuthRepository {

    override suspend fun fetchOneTimePasswordLink(): String {
        val httpResponse = httpClient.post {
            url {
                path("login/otp")
                parameter("send_method", "json")
                parameter("type", "json_login")
            }
        }

        // Only link is returned; error_code and status are decoded but not checked here.
        val oneTimePasswordLink = httpResponse.body<OneTimePasswordLink>()
        return oneTimePasswordLink.link
    }

}
