/*
 * Keeps up to size cache keys in a fixed ring of slots and calls invalidateBlock on a key when it
 * is dropped. By default that removes the key from appCache, or does nothing if appCache is null.
 * append fills the next free slot from the shared cursor, index, and evicts an item once the ring
 * is full. The other methods invalidate keys in bulk: all at once, by conditional key, or by
 * staging items first.
 */
package com.valsanor.clientcommon.cache

class InvalidationArray(
    private val size: Int,
    appCache: ClientApplicationCacheInternal<String, Any>? = null,
    private val invalidateBlock: suspend (String) -> Unit = { appCache?.remove(it) }
) {
    private val array = arrayOfNulls<ArrayItem>(size)
    private var index = 0

    suspend fun append(key: String, conditionalKey: String? = null) {
        var currSizeChecked = 1
        var currItem: ArrayItem?

        // Look for a free slot; when every slot is taken, the item at the current index is invalidated and replaced
        while (array[index].also { currItem = it } != null && currSizeChecked <= size) {
            currSizeChecked++
            advanceIndex()
        }

        currItem?.also { invalidateBlock(it.key) }

        array[index] = ArrayItem(key, conditionalKey)
        advanceIndex()
    }

    private fun advanceIndex() {
        index = (index + 1) % size
    }

    suspend fun invalidateAll(resetItem: Boolean = true, stageInvalidation: Boolean = false) {
        for (i in 0 until size) {
            array[i]?.also {
                if (stageInvalidation) {
                    // Staging only marks the item; the key stays cached until
                    // invalidateStagedItems runs.
                    array[i] = it.copy(stagedForInvalidated = true)
                } else {
                    invalidateBlock(it.key)
                    if (resetItem) {
                        array[i] = null
                    }
                }
            }
        }

        // The cursor rewinds only when slots were actually emptied.
        if (resetItem && !stageInvalidation) {
            index = 0
        }
    }

    suspend fun invalidateStagedItems() {
        for (i in 0 until size) {
            array[i]?.takeIf { it.stagedForInvalidated }?.also { invalidateBlock(it.key) }
        }
    }

    suspend fun invalidateIf(conditionToInvalidate: String, resetItem: Boolean = true) {
        for (i in 0 until size) {
            array[i]?.also { currItem ->
                if (conditionToInvalidate == currItem.conditionalKey) {
                    invalidateBlock(currItem.key)
                    if (resetItem) {
                        array[i] = null
                    }
                }
            }
        }
    }

    internal fun getArray() = Array(array.size) { array[it]?.key }

    data class ArrayItem(
        val key: String,
        val conditionalKey: String?,
        val stagedForInvalidated: Boolean = false
    )
}
