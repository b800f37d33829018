/*
 * Runs Apollo GraphQL operations and plain HTTP requests inside single-shot flows whose retryWhen
 * handlers decide whether to run them again. The Apollo path turns each response into an
 * ApolloResult through toResult and toError, and signals a retryable error by throwing
 * ApolloResultErrorException. It then catches what escapes, so for any Exception the caller gets
 * an ApolloResult unless the coroutine was cancelled. The two executeWithRetry overloads treat
 * server-error status codes as retryable, return the raw response and let the last exception reach
 * the caller. Retries wait with exponential backoff capped at MAX_RETRY_DELAY, and some also first
 * wait up to ten seconds for isConnectedFlow to report true.
 */
package com.valsanor.clientcommon.shared.util

import com.apollographql.apollo3.api.Operation
import com.valsanor.clientcommon.shared.kextension.MAX_RETRY_DELAY
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlin.ranges.coerceAtMost
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.single

/**
 * In milliseconds, as withTimeoutOrNull takes them, so each connectivity check waits at most ten
 * seconds for isConnectedFlow to emit true.
 */
private const val NETWORK_CHECK_TIMEOUT = 10000L

/**
 * Code and message put on the ApolloResult.Error built when a retry is refused because no
 * connection was seen.
 */
const val PHILO_CODE_SYSTEM_CONNECTIVITY_ERROR = "sys-2"
const val PHILO_CODE_DESCRIPTION_CONNECTIVITY_ERROR = "Network error: Please check your connection and try again."

suspend fun <T : Operation.Data, U : Any?> JsonHttpClient.executeApolloOperationToDomainWithRetry(
    operation: Operation<T>,
    method: HttpMethod = HttpMethod.Post,
    defaultErrorCode: String,
    defaultErrorDescription: String,
    retries: Long = 0,
    isConnectedFlow: Flow<Boolean>,
    toDomainModel: (T) -> U
): ApolloResult<U> {
    return try {
        // Each run emits at most one value. Throwing is how a retryable error reaches retryWhen,
        // which reruns the whole block, including the request.
        flow {
            val response = executeApolloOperation(operation, method)
            val result = response.toResult(defaultErrorCode, defaultErrorDescription) {
                toDomainModel(it)
            }
            when (result) {
                is ApolloResult.Error -> if (result.canSilentlyRetry) {
                    throw ApolloResultErrorException(result)
                } else {
                    emit(result)
                }
                is ApolloResult.Success -> emit(result)
            }
        }
            .retryWhen { cause, attempt ->
                when (cause) {
                    is ApolloResultErrorException -> {
                        println("ResponseHelper.kt - Client Error: ${cause.error}")
                        // Attempt is zero-based, so retries = 0 means a single call and
                        // retries = 2 means up to three calls. With none left the server's error
                        // stands, without waiting for the network.
                        if (attempt >= retries) return@retryWhen false
                        // Waits for the first true from isConnectedFlow. If the flow completes
                        // without one, or ten seconds pass, canRetry is false.
                        val canRetry =
                            withTimeoutOrNull(NETWORK_CHECK_TIMEOUT) { isConnectedFlow.firstOrNull { it } } ?: false
                        when {
                            !canRetry -> {
                                println("ResponseHelper.kt - Cannot retry due to network connection")
                                // Thrown from inside retryWhen, so it ends the flow and lands in
                                // the NetworkException catch below instead of retrying.
                                throw NetworkException()
                            }
                            else -> {
                                // Waits before each retry: attempt 0 waits 2 s, attempt 1 waits 4
                                // s and attempt 2 waits 8 s, each capped at MAX_RETRY_DELAY.
                                println("ResponseHelper.kt - Retrying silently, attempt ${attempt + 1} of $retries failed")
                                // Exponential backoff, capped at MAX_RETRY_DELAY
                                delay((2L shl attempt.toInt()).toDuration(DurationUnit.SECONDS).coerceAtMost(MAX_RETRY_DELAY))
                                true
                            }
                        }
                    }
                    else -> false
                }
            }
            .single()
    } catch (e: ApolloResultErrorException) {
        // Reached when retries are used up. The server's error is rebuilt as Error<U> from the
        // listed fields, and canSilentlyRetry is not passed.
        val error = e.error.let {
            ApolloResult.Error<U>(
                exception = it.exception,
                philoCode = it.philoCode,
                description = it.description,
                detailedErrorName = it.detailedErrorName,
                httpStatusCode = it.httpStatusCode,
                isConnected = it.isConnected,
                isRecoverable = it.isRecoverable
            )
        }
        println("ResponseHelper.kt - Client Error: $error")
        error
    } catch (e: NetworkException) {
        val error = ApolloResult.Error<U>(
            exception = e,
            philoCode = PHILO_CODE_SYSTEM_CONNECTIVITY_ERROR,
            description = PHILO_CODE_DESCRIPTION_CONNECTIVITY_ERROR,
            detailedErrorName = null,
            httpStatusCode = null,
            isConnected = false,
            isRecoverable = false
        )
        println("ResponseHelper.kt - Client Error: $error")
        error
    } catch (e: Exception) {
        // Rethrows if the coroutine was cancelled, so cancellation is not turned into an error
        // result. Other exceptions, such as a failed request, become the caller's default error.
        currentCoroutineContext().ensureActive()
        val error = ApolloResult.Error<U>(
            exception = e,
            philoCode = defaultErrorCode,
            description = defaultErrorDescription,
            detailedErrorName = null,
            httpStatusCode = null,
            isConnected = null,
            isRecoverable = false
        )
        println("ResponseHelper.kt - Client Error: $error")
        error
    }
}

fun <T: Operation.Data, U> SimpleApolloResponse<T>.toResult(
    defaultErrorCode: String,
    defaultErrorDescription: String,
    toDomainModel: (T) -> U
): ApolloResult<U> {
    // Only the first GraphQL error is reported, and any further errors are dropped.
    return if (hasErrors()) {
        errors.first().toError()
    } else {
        try {
            ApolloResult.Success(toDomainModel(dataOrThrow()))
        } catch (e: Throwable) {
            ApolloResult.Error(
                exception = e,
                philoCode = defaultErrorCode,
                description = defaultErrorDescription,
                detailedErrorName = null,
                httpStatusCode = statusCode,
                isConnected = if (statusCode != null) true else null,
                canSilentlyRetry = true,
                isRecoverable = false,
            )
        }
    }
}

private fun <T> SimpleApolloResponse.Error.toError(): ApolloResult.Error<T> {
    // The response's errorCode field becomes philoCode and its philoCode field becomes
    // detailedErrorName. A present value that is not a String makes the cast throw.
    val errorCode = nonStandardFields["errorCode"] as String?
    val philoCode = nonStandardFields["philoCode"] as String?
    return ApolloResult.Error(
        exception = SimpleApolloResponseException("response contained errors"),
        philoCode = errorCode ?: "unknown-code",
        description = message,
        detailedErrorName = philoCode,
        httpStatusCode = statusCode,
        isConnected = true,
        canSilentlyRetry = statusCode.isHttpServerError(),
        isRecoverable = true
    )
}

/**
 * Reruns request while it returns a server-error status or throws, up to retries extra calls, and
 * returns the first other response. When retrying stops, the last exception, including
 * HttpServerErrorException, reaches the caller.
 */
suspend fun JsonHttpClient.executeWithRetry(
    request: suspend (JsonHttpClient) -> HttpResponse,
    retries: Long = 0,
    isConnectedFlow: Flow<Boolean>
): HttpResponse {
    return flow {
        val response = request(this@executeWithRetry)
        if (response.statusCode.isHttpServerError()) {
            throw HttpServerErrorException(response.statusCode)
        } else {
            emit(response)
        }
    }
        .retryWhen { cause, attempt ->
            val shouldRetry = cause is HttpServerErrorException || withTimeoutOrNull(NETWORK_CHECK_TIMEOUT) { isConnectedFlow.firstOrNull { it } } ?: false
            println("ResponseHelper.kt - Client error: $cause")
            when{
                !shouldRetry -> {
                    println("ResponseHelper.kt - Cannot retry due to network connection")
                    false
                }
                attempt >= retries -> false
                else -> {
                    println("ResponseHelper.kt - Retrying silently, attempt ${attempt + 1} of $retries failed")
                    delay((2L shl attempt.toInt()).toDuration(DurationUnit.SECONDS).coerceAtMost(MAX_RETRY_DELAY))
                    true
                }
            }
        }
        .single()
}

/**
 * Follows the same retry rules as the JsonHttpClient overload, reading the Ktor status code from
 * status.value.
 */
suspend fun HttpClient.executeWithRetry(
    request: suspend (HttpClient) -> io.ktor.client.statement.HttpResponse,
    retries: Long = 0,
    isConnectedFlow: Flow<Boolean>
): io.ktor.client.statement.HttpResponse {
    return flow {
        val response = request(this@executeWithRetry)
        if (response.status.value.isHttpServerError()) {
            throw HttpServerErrorException(response.status.value)
        } else {
            emit(response)
        }
    }
        .retryWhen { cause, attempt ->
            val shouldRetry = cause is HttpServerErrorException || withTimeoutOrNull(NETWORK_CHECK_TIMEOUT) { isConnectedFlow.firstOrNull { it } } ?: false
            println("ResponseHelper.kt - Client error: $cause")
            when{
                !shouldRetry -> {
                    println("ResponseHelper.kt - Cannot retry due to network connection")
                    false
                }
                attempt >= retries -> false
                else -> {
                    println("ResponseHelper.kt - Retrying silently, attempt ${attempt + 1} of $retries failed")
                    delay((2L shl attempt.toInt()).toDuration(DurationUnit.SECONDS).coerceAtMost(MAX_RETRY_DELAY))
                    true
                }
            }
        }
        .single()
}
