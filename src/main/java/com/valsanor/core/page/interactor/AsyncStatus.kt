package com.valsanor.core.page.interactor

/** A value that is being loaded, is known, is being changed, has changed, or failed. */
sealed class AsyncStatus<out T> {
    data object Loading : AsyncStatus<Nothing>()
    /** A known value, as loaded, before any action of the user's on it. */
    data class Idle<T>(val data: T) : AsyncStatus<T>()
    /** An action of the user's on the value is on its way to the server. */
    data object Working : AsyncStatus<Nothing>()
    data class Success<T>(val data: T) : AsyncStatus<T>()
    data class Error(val throwable: Throwable?) : AsyncStatus<Nothing>()
}
