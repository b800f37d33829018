/*
 * Wraps a nullable Double as a Primitive, and unboxed returns it, null included.
 */
package com.valsanor.clientcommon.shared.analytics

@JvmInline
value class PrimitiveDouble(val value: Double?) : Primitive {
    override fun unboxed(): Any? = value
}
