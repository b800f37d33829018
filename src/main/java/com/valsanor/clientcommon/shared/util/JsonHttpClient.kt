/*
 * Sends HTTP requests through a lazily created Ktor client and wraps each reply as a
 * BytesHttpResponse, whose bytes the helpers decode as JSON or hand to an Apollo reader. For
 * GraphQL, executeApolloOperationRaw serializes the operation to a JSON body posted to defaultUrl,
 * and defaultExecuteApolloOperation sorts the outcome into a SimpleApolloResponse. Request
 * failures, non-2xx statuses and parse failures become responses with null data and an exception,
 * while cancellation is rethrown instead.
 */
package com.valsanor.clientcommon.shared.util

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.parseResponse
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okio.Buffer

/**
 * defaultHeaders are sent with every request made through defaultExecute, ahead of per-call
 * headers.
 */
class JsonHttpClient(
    val defaultUrl: String,
    val defaultHeaders: Array<Header>,
    val responseExceptionHandler: (t: Throwable) -> Unit,
    val onUnauthorizedRequestHandler: () -> Unit,
    httpClientProvider: () -> HttpClient
) {

    /**
     * The provider runs on first access only, so building this object creates no Ktor client.
     */
    val httpClient: HttpClient by lazy {
        httpClientProvider()
    }

    suspend fun execute(
        url: String,
        body: String? = null,
        headers: Array<Header> = emptyArray(),
        method: HttpMethod = HttpMethod.Get,
        corsEnabled: Boolean = true,
        tryParseJson: Boolean = true
    ): HttpResponse {

        // Delegates to defaultExecute, so the result is a BytesHttpResponse and failures arrive as
        // JsonHttpClientException.
        return defaultExecute(url, body, headers, method)
    }
}

/**
 * [Json] instance for parsing http responses, configured to be lenient, ignore unknown keys, etc.
 */
val httpParseJson =
    Json {
        ignoreUnknownKeys = true; encodeDefaults = true
        isLenient = true; allowSpecialFloatingPointValues = true
        allowStructuredMapKeys = true; prettyPrint = false; useArrayPolymorphism = false
    }

inline fun <reified T> HttpResponse.defaultParseJson(json: Json = httpParseJson): T {
    // Only BytesHttpResponse carries a byte body to decode; any other implementation throws.
    if (this !is BytesHttpResponse) {
        throw RuntimeException("parseJson() no parser for http response type: $this")
    }
    // Body bytes are decoded as UTF-8 and parsed into T using the given Json, which is lenient by
    // default.
    return json.decodeFromString<T>(body.decodeToString())
}

inline fun <reified T> HttpResponse.defaultUnsafeParseJson(json: Json): T {
    if (this !is BytesHttpResponse) {
        throw RuntimeException("parseJson() no parser for http response type: $this")
    }
    return json.decodeFromString<T>(body.decodeToString())
}

inline fun <reified T> defaultUnsafeJsonParse(string: String, json: Json = httpParseJson): T =
    json.decodeFromString<T>(string)

fun HttpResponse.defaultJsonReader(): JsonReader {
    if (this !is BytesHttpResponse) {
        throw RuntimeException("jsonReader() no parser for http response type: $this")
    }
    // Copies the body into an okio Buffer so Apollo's streaming reader can consume it.
    return BufferedSourceJsonReader(Buffer().write(this.body))
}

suspend fun <D : Operation.Data> JsonHttpClient.defaultExecuteApolloOperation(
    operation: Operation<D>,
    method: HttpMethod = HttpMethod.Post,
): SimpleApolloResponse<D> {
    // Only the request itself is guarded; non-2xx responses and parsing are handled below.
    val response = try {
        // Any throwable from here, including JsonHttpClientException from defaultExecute, becomes
        // a response with a null status code.
        executeApolloOperationRaw(operation, method)
    } catch (t: Throwable) {
        // Cancellation is rethrown so an abandoned coroutine stops instead of being reported as a
        // failed request.
        when (t) {
            is CancellationException -> throw t
            else ->
                return SimpleApolloResponse(
                    statusCode = null,
                    data = null,
                    exception = SimpleApolloResponseException(
                        message = "Request failed: ${operation.name()}",
                        cause = t,
                    ),
                    errors = arrayOf(),
                )
        }
    }
    // Only 200-299 counts as success; for example, a 304 or a 401 yields a response with that
    // status, null data and an exception.
    return when (response.statusCode.isHttpSuccess()) {
        false -> SimpleApolloResponse(
            statusCode = response.statusCode,
            data = null,
            exception = response.toSimpleApolloResponseException(
                errorMessage = "Request (${operation.name()}) completed with non-200 " +
                    "status code: ${response.statusCode}",
            ),
            errors = arrayOf(),
        )
        true ->
            try {
                // Parse failures return early with the status kept, so callers can tell them apart
                // from transport failures, whose status is null.
                operation.parseResponse(response.defaultJsonReader())
            } catch (e: Exception) {
                return SimpleApolloResponse(
                    statusCode = response.statusCode,
                    data = null,
                    exception = SimpleApolloResponseException(
                        message = "Failed to parse response: ${operation.name()}",
                        cause = e,
                    ),
                    errors = arrayOf(),
                )
            }.let { apolloResponse ->
                SimpleApolloResponse(
                    statusCode = response.statusCode,
                    data = apolloResponse.data,
                    exception = null,
                    errors = apolloResponse.toErrors(statusCode = response.statusCode),
                )
            }
    }
}

suspend fun <D : Operation.Data> JsonHttpClient.executeApolloOperation(
    operation: Operation<D>,
    method: HttpMethod = HttpMethod.Post,
): SimpleApolloResponse<D> = defaultExecuteApolloOperation(operation, method)

fun HttpResponse.toSimpleApolloResponseException(errorMessage: String):
        SimpleApolloResponseException = SimpleApolloResponseException(errorMessage, null)

suspend fun <D : Operation.Data> JsonHttpClient.executeApolloOperationRaw(
    operation: Operation<D>,
    method: HttpMethod = HttpMethod.Post,
): HttpResponse =
    Buffer().let { buffer ->
        operation.composeJsonRequest(BufferedSinkJsonWriter(buffer, null))
        // composeJsonRequest has already written the operation into the buffer, so reading it here
        // yields the complete JSON request body.
        buffer.readUtf8().let { requestBodyJsonString ->
            execute(
                url = defaultUrl,
                body = requestBodyJsonString,
                headers = arrayOf(Header(name = "Content-Type", value = "application/json")),
                method = method,
            )
        }
    }

/**
 * Copies each GraphQL error with the HTTP status attached, treating missing extra fields as an
 * empty map and a null error list as empty.
 */
private fun <D : Operation.Data> ApolloResponse<D>.toErrors(statusCode: Int):
        Array<SimpleApolloResponse.Error> =
    this.errors?.let {
        it.map { error ->
            SimpleApolloResponse.Error(
                statusCode = statusCode,
                message = error.message,
                nonStandardFields = error.nonStandardFields ?: emptyMap(),
            )
        }.toTypedArray()
    } ?: emptyArray()

suspend fun JsonHttpClient.defaultExecute(
    url: String,
    body: String? = null,
    headers: Array<Header> = emptyArray(),
    method: HttpMethod = HttpMethod.Get,
): BytesHttpResponse {
    // The whole body is read into memory as bytes, and the numeric status is kept alongside it.
    try {
        // Headers are applied in order, instance defaults first and then per-call ones; a null
        // body sends no body.
        return httpClient.request {
            url(url)
            body?.let {
                setBody(it)
            }
            this.method = method
            (defaultHeaders + headers).forEach {
                header(it.name, it.value)
            }
        }.let { response ->
            BytesHttpResponse(
                body = response.body<ByteArray>(),
                statusCode = response.status.value,
            )
        }
    } catch (e: Exception) {
        // Every other exception, including errors from the client, is wrapped with the request URL
        // in its message.
        when (e) {
            is CancellationException -> throw e
            else ->
                throw JsonHttpClientException("Failed to execute request: $url", e)
        }
    }
}

/**
 * The ranges are half-open: 400 until 500 covers 400-499, so 500 is a server error, not a client
 * one.
 */
fun Int.isHttpClientRequestError(): Boolean = this in 400 until 500

fun Int.isHttpError(): Boolean = this in 400 until 600

fun Int.isHttpServerError(): Boolean = this in 500 until 600

fun Int.isHttpSuccess(): Boolean = this in 200 until 300
