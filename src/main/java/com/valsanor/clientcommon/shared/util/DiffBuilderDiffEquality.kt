/*
 * Function object reporting whether two nullable values are equal by equals().
 */
package com.valsanor.clientcommon.shared.util

internal object DiffBuilderDiffEquality : (Any?, Any?) -> Boolean {
    override fun invoke(a: Any?, b: Any?) = a == b
}
