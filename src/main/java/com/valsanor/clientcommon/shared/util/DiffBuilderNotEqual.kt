/*
 * Function object reporting whether a non-null value differs from another.
 */
package com.valsanor.clientcommon.shared.util

internal object DiffBuilderNotEqual : (Any, Any?) -> Boolean {
    override fun invoke(a: Any, b: Any?) = a != b
}
