package com.valsanor.clientcommon.shared.kextension

import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo3.ApolloClient
import io.ktor.http.HttpHeaders
import philo.shared.FullNetworkConfig
import philo.shared.NetworkConfig

/**
 * The GraphQL endpoint on the base hostname, over HTTPS like every other request.
 */
fun NetworkConfig.toBaseGraphqlUrl(): String = "https://$baseHostname/graphql"

/**
 * Apollo client for queries and WebSocket subscriptions against the base hostname. A
 * FullNetworkConfig adds its User-Agent and cookies, as the Ktor clients do, to the HTTP requests
 * and to the WebSocket upgrade.
 */
fun NetworkConfig.toApolloClient(): ApolloClient {
    val webSocketUrl = toBaseGraphqlUrl().replaceFirst("https://", "wss://")
    return com.apollographql.apollo.ApolloClient.Builder()
        .serverUrl(toBaseGraphqlUrl())
        .apply {
            if (this@toApolloClient is FullNetworkConfig) {
                addHttpHeader(HttpHeaders.UserAgent, userAgent)
                addHttpHeader(HttpHeaders.Cookie, toCookieHeader())
                subscriptionNetworkTransport(
                    WebSocketNetworkTransport.Builder()
                        .serverUrl(webSocketUrl)
                        .addHeader(HttpHeaders.UserAgent, userAgent)
                        .addHeader(HttpHeaders.Cookie, toCookieHeader())
                        .build()
                )
            } else {
                webSocketServerUrl(webSocketUrl)
            }
        }
        .build()
}
