/*
 * Builds Ktor HTTP clients from a network config. toKtorHttpClient always installs a timeout
 * plugin and HTTPS defaults against baseHostname; JSON negotiation, the 401 callback and the
 * exception handler are installed only when requested. Cookies and the User-Agent header are added
 * only when the config is a FullNetworkConfig. toJsonHttpClient wraps a JsonHttpClient around the
 * same settings: it passes the User-Agent and a Cookie header built by toCookieHeader as explicit
 * default headers, and it supplies a provider that builds a Ktor client without the JSON plugin.
 */
package com.valsanor.clientcommon.shared.kextension

import com.valsanor.clientcommon.shared.util.Header
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.ConstantCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import philo.shared.FullNetworkConfig
import philo.shared.NetworkConfig

/**
 * Runs the configured block on every response with status 401; the block defaults to a no-op, so
 * installing the plugin without setting it has no effect.
 */
val UnauthorizedPlugin: ClientPlugin<UnauthorizedPluginConfig> =
    createClientPlugin(
        name = "UnauthorizedPlugin",
        createConfiguration = ::UnauthorizedPluginConfig
    ) {
        onResponse {
            if (it.status == HttpStatusCode.Unauthorized) {
                // The qualified receiver is needed to reach the plugin's config from inside the
                // onResponse handler.
                this@createClientPlugin.pluginConfig.onUnauthorizedRequestDetectedBlock()
            }
        }
    }

fun NetworkConfig.toKtorHttpClient(
    withJsonPlugin: Boolean = true,
    responseExceptionHandler: ((Throwable) -> Unit)? = null,
    onUnauthorizedRequestHandler: (() -> Unit)? = null,
): HttpClient = HttpClient {
    if (withJsonPlugin) {
        install(ContentNegotiation) {
            json()
        }
    }
    // prep cookie storage for http requests
    if (this@toKtorHttpClient is FullNetworkConfig) {
        install(HttpCookies) {
            // The cookie set is fixed when the client is built; ConstantCookiesStorage does not
            // keep cookies that responses set.
            this.storage = ConstantCookiesStorage(*cookies.toKtorCookies())
        }
    }
    // Installed with no values, so timeouts take effect only where a request sets them.
    install(HttpTimeout)
    if (onUnauthorizedRequestHandler != null) {
        install(UnauthorizedPlugin) {
            this.onUnauthorizedRequestDetectedBlock = onUnauthorizedRequestHandler
        }
    }
    if (responseExceptionHandler != null) {
        HttpResponseValidator {
            // Each exception raised while handling a response goes to the handler; the request
            // argument is ignored.
            handleResponseExceptionWithRequest { cause, _ ->
                responseExceptionHandler(cause)
            }
        }
    }
    defaultRequest {
        if (this@toKtorHttpClient is FullNetworkConfig) {
            header(HttpHeaders.UserAgent, userAgent)
        }
        host = baseHostname
        url {
            // Every default request uses HTTPS, whatever scheme the caller might assume.
            protocol = URLProtocol.HTTPS
        }
    }
}

fun NetworkConfig.toJsonHttpClient(
    responseExceptionHandler: (Throwable) -> Unit,
    onUnauthorizedRequestHandler: () -> Unit,
): JsonHttpClient {
    // For a plain NetworkConfig no default headers are sent, so no cookies either.
    val headers =
        if (this is FullNetworkConfig) {
            arrayOf(
                Header(HttpHeaders.UserAgent, userAgent),
                Header(HttpHeaders.Cookie, toCookieHeader())
            )
        } else {
            emptyArray()
        }

    // The provider passes withJsonPlugin = false and reuses the same two handlers.
    return JsonHttpClient(
        defaultUrl = toBaseGraphqlUrl(),
        defaultHeaders = headers,
        responseExceptionHandler = responseExceptionHandler,
        onUnauthorizedRequestHandler = onUnauthorizedRequestHandler,
        httpClientProvider = {
            toKtorHttpClient(
                withJsonPlugin = false,
                responseExceptionHandler = responseExceptionHandler,
                onUnauthorizedRequestHandler = onUnauthorizedRequestHandler,
            )
        }
    )
}

private fun FullNetworkConfig.Cookie.matches(host: String): Boolean {
    // A cookie matches its own domain (leading dots ignored) and any subdomain of it.
    val normalized = domain.lowercase().trimStart('.')
    // For example, domain ".Example.com" becomes "example.com"; "api.example.com" matches by
    // suffix, but "badexample.com" does not because of the required dot.
    return host == normalized || host.endsWith(".$normalized")
}

fun Array<FullNetworkConfig.Cookie>.toKtorCookies(): Array<io.ktor.http.Cookie> =
    map { io.ktor.http.Cookie(name = it.name, value = it.value, domain = it.domain) }

// Joins the cookies that match the base hostname into a Cookie header value.
fun FullNetworkConfig.toCookieHeader(): String {
    // A cookie domain never names a port, so a hostname such as "host:8443" matches as "host".
    val host = baseHostname.substringBefore(':')
    val matchedCookies =
        if (cookies.isEmpty() || cookies.count { it.matches(host) } == cookies.size) {
            cookies
        } else {
            cookies
                .filter { it.matches(host) }
        }

    // For example, cookies a=1 and b=2 join to "a=1; b=2".
    return matchedCookies.joinToString("; ") { cookie -> "${cookie.name}=${cookie.value}" }
}
