/*
 * Binds a suspend block to one argument, so invoking the object runs the block on that argument.
 */
package com.valsanor.clientcommon.page.repository

private class TilePageRepositoryCacheImplAlsoInBackground1 constructor(
    private val alsoBlock: suspend (Any) -> Unit,
    private val input: Any
) {
    suspend operator fun invoke(): Unit {
        alsoBlock(input)
    }
}
