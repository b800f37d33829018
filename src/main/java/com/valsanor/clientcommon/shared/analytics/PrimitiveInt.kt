/*
 * Wraps a nullable Int as a Primitive, and unboxed returns it, null included.
 */
package com.valsanor.clientcommon.shared.analytics

@JvmInline
value class PrimitiveInt(val value: Int?) : Primitive {
    override fun unboxed(): Any? = value
}
