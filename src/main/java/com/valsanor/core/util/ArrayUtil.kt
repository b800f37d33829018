/*
 * Array helpers: a nearest-value lookup over a sorted LongArray built on binary search, and an
 * order-sensitive hash of any values kept in a Long.
 */
package com.valsanor.core.util

object ArrayUtil {

    @JvmStatic
    fun findClosestLong(values: LongArray, target: Long): Int {
        // Requires values sorted ascending; a miss returns minus the insertion point minus one.
        val closestLongResult = values.binarySearch(toIndex = values.size, element = target)
        return if (closestLongResult == values.size) {
            values.size - 1
        } else if (closestLongResult < 0) {
            // Convert the negative insertion point returned by binarySearch into an index
            val calcIndex = -closestLongResult - 1
            Log.assert(calcIndex >= 0, TAG) { "Assertion failed: $calcIndex, $target, $values" }
            if (calcIndex > 0 && calcIndex <= values.size - 1) {
                // For [10, 20, 30] and target 24 the insertion point is 2, so 4 < 6 picks index 1;
                // for 25 the tie picks index 2.
                if (target - values[calcIndex - 1] < values[calcIndex] - target) {
                    // When difference of target from previous is smaller than difference from after, then -1 (select previous)
                    calcIndex - 1
                } else {
                    calcIndex
                }
            } else if (calcIndex > values.size - 1) {
                // Target exceeds every element, so the last index wins; an empty array also lands
                // here and yields -1.
                values.size - 1
            } else {
                0
            }
        } else {
            closestLongResult
        }
    }

    @JvmStatic
    fun hashCodeLong(vararg values: Any?): Long =
        if (values.isNotEmpty()) {
            var result = 0L
            // Null elements add 0, the Long may wrap silently, and reordering changes the result.
            values.forEach { element ->
                result = result * 31 + element.hashCode()
            }
            result
        } else {
            0L
        }
}
