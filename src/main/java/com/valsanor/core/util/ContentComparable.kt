package com.valsanor.core.util

/** Compares optional content: a null value and an empty one count the same. */
object ContentComparable {

    /** Whether [value] holds nothing: null, or an empty or blank text. */
    fun isEmpty(value: Any?): Boolean = value == null || (value is CharSequence && value.isBlank())

    /** Whether [a] and [b] hold the same content; two empty values are the same. */
    fun contentEquals(a: Any?, b: Any?): Boolean = if (isEmpty(a) || isEmpty(b)) isEmpty(a) && isEmpty(b) else a == b
}

/** A list of [value], or an empty list for null. */
fun <T : Any> listOfOrEmpty(value: T?): List<T> = if (value == null) emptyList() else listOf(value)
