/*
 * A shared no-argument callback object that does nothing when invoked.
 */
package com.valsanor.composeuicomponents.button

private object FilterItemLambda: () -> Unit {
    override fun invoke() = Unit
}
