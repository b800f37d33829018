/*
 * Wraps nullable String, Int, Boolean and Double values as Primitive analytics values, either as
 * extensions on the value or, for String and Int, as plain functions.
 */
package com.valsanor.clientcommon.shared.analytics

/**
 * An analytics property value of one primitive type, possibly null.
 */
interface Primitive {
    /**
     * The value that toSegmentProperties hands to SegmentProperty when an event is sent; it may be
     * null.
     */
    fun unboxed(): Any?
}

fun String?.toPrimitiveString(): PrimitiveString = PrimitiveString(this)

fun Int?.toPrimitiveInt(): PrimitiveInt = PrimitiveInt(this)

fun Boolean?.toPrimitiveBoolean(): PrimitiveBoolean = PrimitiveBoolean(this)

fun Double?.toPrimitiveDouble(): PrimitiveDouble = PrimitiveDouble(this)

/**
 * Without the JvmName this would clash on the JVM with the String? extension above, since both
 * compile to a static toPrimitiveString taking one String.
 */
@JvmName("primitiveStringOf")
fun toPrimitiveString(value: String?): PrimitiveString = PrimitiveString(value)

@JvmName("primitiveIntOf")
fun toPrimitiveInt(value: Int?): PrimitiveInt = PrimitiveInt(value)
