/*
 * Wraps a nullable Boolean as a Primitive, and unboxed returns it, null included.
 */
package com.valsanor.clientcommon.shared.analytics

@JvmInline
value class PrimitiveBoolean(val value: Boolean?) : Primitive {
    override fun unboxed(): Any? = value
}
