/*
 * Turns a key function that takes an index and an element into a key lookup over items that takes
 * only an index.
 */
package com.valsanor.composeuicomponents.button

private class SidebarPanelTvKeyLambda(private val key: (Int, Any) -> Any, private val items: Array<Any>): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
