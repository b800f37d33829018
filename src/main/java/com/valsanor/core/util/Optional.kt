package com.valsanor.core.util

import io.reactivex.Observable

/**
 * Holds a value that may be null, so that it can pass through RxJava 2 streams, which do not
 * carry nulls. `of` accepts null as well, giving an empty Optional.
 */
data class Optional<T>(private val value: T?) {
    val isPresent: Boolean
        get() = value != null

    fun get(): T = value ?: throw NoSuchElementException("No value present")

    fun orNull(): T? = value

    companion object {
        @JvmStatic
        fun <T> of(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> ofNullable(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> empty(): Optional<T> = Optional(null)
    }
}

/** Drops the empty Optionals. */
fun <T> Observable<Optional<T>>.filterIsPresent(): Observable<Optional<T>> = filter { it.isPresent }

// Logging is disabled; the observable is returned unchanged
@SuppressWarnings("kotlin:S6616")
fun <T> Observable<T>.debug(tag: String, prefix: () -> String): Observable<T> = this
