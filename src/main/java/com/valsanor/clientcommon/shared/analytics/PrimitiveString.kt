/*
 * Wraps a nullable String as a Primitive, and unboxed returns it, null included.
 */
package com.valsanor.clientcommon.shared.analytics

@JvmInline
value class PrimitiveString(val value: String?) : Primitive {
    override fun unboxed(): Any? = value
}
