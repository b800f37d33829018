package com.valsanor.composeuicomponents.button

private class SidebarPanelTvItemTypeLambda(private val items: Array<Any>): (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items.
        items[index]
        // all items share the same content type
        return null
    }
}
