package com.valsanor.core.page.interactor

/** A value that is being loaded, has loaded, or failed to load. */
sealed class AsyncStatus<out T> {
    data object Loading : AsyncStatus<Nothing>()
    data class Success<T>(val data: T) : AsyncStatus<T>()
    data class Error(val throwable: Throwable?) : AsyncStatus<Nothing>()
}
