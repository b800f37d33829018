/*
 * Extends plain arrays with binary searches over sorted data and with collection operations that
 * return typed Arrays instead of Lists. The lenient finders all decode the binary search's
 * negative result, -(insertion point + 1), into neighbouring indices, so each requires the array
 * to be sorted ascending by the same key it searches on. Several filtering helpers return the
 * receiver itself when nothing is removed, so the result may share storage with the input.
 */
@file:JvmName("ArrayExtKt")

package com.valsanor.clientcommon.shared.kextension

import kotlin.collections.requireNoNulls
import kotlin.math.abs

/**
 * Compares selector(item) to key with compareValues, under which a null selected key ranks below
 * every non-null key, so items with null keys must sit at the start of the sorted array.
 */
fun <T, K : Comparable<K>> Array<T>.binarySearchBy(
    key: K,
    fromIndex: Int = 0,
    toIndex: Int = size,
    selector: (T) -> K?,
): Int = binarySearch(fromIndex, toIndex) { compareValues(selector(it), key) }

fun <T> Array<T>.binarySearch(
    fromIndex: Int = 0,
    toIndex: Int = size,
    comparison: (T) -> Int,
): Int {
    // Returns the found index or -(insertion point + 1); for keys [10, 20, 30] searching 25, low
    // ends at 2 and the result is -3.
    rangeCheck(size, fromIndex, toIndex)

    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        // The unsigned shift halves the sum correctly even when low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = this[mid]
        val cmp = comparison(midVal)

        if (cmp < 0)
            low = mid + 1
        else if (cmp > 0)
            high = mid - 1
        else
            return mid
    }
    return -(low + 1)
}

/**
 * Finds an item by the key, or one immediately before it.
 * This is more lenient than matching the key exactly
 *
 */
fun <T, K : Comparable<K>> Array<T>.findItemBefore(
    key: K,
    selector: (T) -> K?,
): T? {
    if (isEmpty()) return null
    val index = binarySearchBy(key, selector = selector)
    // With duplicate keys an exact hit may land on any of the equal items, not necessarily the
    // first.
    if (index >= 0) return this[index]
    // This is the insertion point minus one: searching 25 in [10, 20, 30] gives -3, so index 1
    // (20); a key below every item gives -1 and returns null.
    val targetIndex = -index - 2
    if (targetIndex < 0) return null
    return this[targetIndex]
}

/**
 * Finds an item by the key, or one immediately after it.
 * This is more lenient than matching the key exactly
 */
fun <T, K : Comparable<K>> Array<T>.findItemAfter(
    key: K,
    selector: (T) -> K?,
): T? {
    if (isEmpty()) return null
    val index = binarySearchBy(key, selector = selector)
    if (index >= 0) return this[index]
    // This is the insertion point: searching 25 gives index 2 (30); a key above every item gives
    // size, which fails the indices check and returns null.
    val targetIndex = -index - 1
    if (targetIndex !in indices) return null
    return this[targetIndex]
}

/**
 * Finds an index of the first item matching the key, or the first item immediately after it.
 * This is more lenient than matching the key exactly
 */
fun <T, K : Comparable<K>> Array<T>.findFirstIndexAfter(
    key: K,
    selector: (T) -> K?,
): Int? {
    if (isEmpty()) return null
    val searchResult = binarySearchBy(key, selector = selector)
    val index = searchResult.let {
        if (it >= 0) it else null
    }
    // After a hit, top is negative and never in indices, so the found index is used; after a miss
    // it is the insertion point, and an insertion point past the end leaves both null.
    val top = -searchResult - 1
    val targetIndex = if (top in indices) {
        top
    } else {
        index
    } ?: return null
    val comparator = selector(this[targetIndex])
    var first = targetIndex
    // Walks left over items whose key equals the target's, since the search may land on any
    // duplicate; keys [1, 2, 2, 2] searching 2 hit index 1, then stop at the 1 and return 1.
    while (first > 0) {
        if (selector(this[first - 1]) != comparator) break
        first--
    }
    return first
}

/**
 * Finds the item whose selected value is closest to the key; on a tie the earlier item wins.
 *
 * @throws NoSuchElementException if the array is empty
 */
fun <T> Array<T>.findClosestDouble(
    key: Double,
    selector: (T) -> Double,
): T {
    if (isEmpty()) throw NoSuchElementException("findClosestItem: empty Array")

    val index = binarySearch { selector(it).compareTo(key) }
    if (index >= 0) return this[index]

    // These are the items on either side of the insertion point.
    val prevIndex = -index - 2
    val nextIndex = -index - 1

    // A key below every item picks the first item; a key above every item picks the last.
    if (nextIndex == 0) return this[0]
    if (nextIndex == size) return this[prevIndex]
    val prevItem = this[prevIndex]
    val nextItem = this[nextIndex]
    // Using <= sends a tie to the earlier item: keys [1.0, 3.0] searching 2.0 give distances 1 and
    // 1, so the first wins.
    return if (abs(selector(prevItem) - key) <= (abs(selector(nextItem) - key))) prevItem else nextItem
}

fun <T> Array<T>.findFromIndexOrNull(startIndex: Int, predicate: (T) -> Boolean): T? {
    // A start outside indices, which includes any start on an empty array, gives null instead of
    // throwing.
    if (startIndex !in indices) {
        return null
    }
    for (i in startIndex until size) {
        val element = this[i]
        if (predicate(element)) {
            return element
        }
    }
    return null
}

fun <T> Array<T>.findFromIndexOrNullReversed(startIndex: Int, predicate: (T) -> Boolean): T? {
    if (startIndex !in indices) {
        return null
    }
    // Scans backward from startIndex down to index 0, both inclusive.
    for (i in startIndex downTo 0) {
        val element = this[i]
        if (predicate(element)) {
            return element
        }
    }
    return null
}

/**
 * Builds an Array of the reified type R where the standard map would return a List.
 */
inline fun <T, reified R> Array<T>.map(transform: (T) -> R): Array<R> =
    Array(size) { index ->
        transform(this[index])
    }

inline fun <reified T> Array<T>.dropFirst(): Array<T> {
    // Returns the receiver itself when empty; otherwise a new array one element shorter.
    if (this.isEmpty()) return this
    return Array(this.size - 1) { index ->
        this[index + 1]
    }
}

inline fun <T> Array<out T>.anyIndexed(predicate: (Int, T) -> Boolean): Boolean {
    for (i in indices) {
        if (predicate(i, this[i])) {
            return true
        }
    }
    return false
}

inline fun <T, reified R> Array<out T>.mapIndexed(transform: (Int, T) -> R): Array<R> =
    Array(size) { index ->
        transform(index, this[index])
    }

// The predicate is evaluated twice per element: once to size the result, once to fill it.
inline fun <reified T> Array<T>.filterIndexed(predicate: (Int, T) -> Boolean): Array<T> {
    if (isEmpty()) return this
    var count = 0
    for (index in this.indices) {
        if (predicate(index, this[index])) {
            count++
        }
    }
    // When every element passes, the receiver itself is returned, so later writes to either array
    // show in both.
    if (count == this.size) return this
    // The first pass sizes this array; the unchecked cast holds only if the predicate answers the
    // same in both passes, so that exactly count slots are filled.
    val destination = arrayOfNulls<T>(count)
    var position = 0
    for (index in this.indices) {
        val element = this[index]
        if (predicate(index, element)) {
            destination[position] = element
            position++
        }
    }
    @Suppress("UNCHECKED_CAST")
    return destination as Array<T>
}

// The predicate is evaluated twice per element: once to size the result, once to fill it.
inline fun <reified T> Array<T>.filter(predicate: (T) -> Boolean): Array<T> {
    if (isEmpty()) return this
    var count = 0
    for (element in this) {
        if (predicate(element)) {
            count++
        }
    }
    // As in filterIndexed, the receiver itself is returned when nothing is dropped.
    if (count == this.size) return this
    val destination = arrayOfNulls<T>(count)
    var position = 0
    for (element in this) {
        if (predicate(element)) {
            destination[position] = element
            position++
        }
    }
    @Suppress("UNCHECKED_CAST")
    return destination as Array<T>
}

inline fun <reified T : Any> Array<T?>.filterNotNull(): Array<T> {
    val list = arrayListOf<T?>()
    for (item in this) {
        if (item != null) {
            list.add(item)
        }
    }
    // Returns the receiver when it holds no nulls; requireNoNulls only retypes the result as
    // Array<T>, since no null can remain here.
    return (if (list.size == size) this else Array(list.size) { list[it] }).requireNoNulls()
}

// toIndex is exclusive
private fun rangeCheck(size: Int, fromIndex: Int, toIndex: Int) {
    // Order is checked first, so fromIndex 5 with toIndex 2 raises IllegalArgumentException even
    // if an index is also out of bounds.
    when {
        fromIndex > toIndex -> throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
        fromIndex < 0 -> throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
        toIndex > size -> throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Drops null arguments: arrayOfNotNull(a, null, b) gives [a, b].
 */
inline fun <reified T : Any> arrayOfNotNull(
    vararg items: T?
): Array<T> =
    items.filterNotNull().toTypedArray()

/**
 * Builds a new array with the receiver's elements first, then value's: [1, 2] + [3] gives [1, 2,
 * 3].
 */
inline operator fun <reified T> Array<T>.plus(
    value: Array<T>
): Array<T> = Array(this.size + value.size) { index ->
    if (index < this.size) {
        this[index]
    } else {
        value[index - this.size]
    }
}

inline fun <reified T, K> Array<T>.distinctBy(selector: (T) -> K?): Array<T> {
    // Keeps the first element for each key in original order; the HashSet accepts a null key, so
    // null counts as one key.
    val set = HashSet<K?>()
    val list = arrayListOf<T>()

    for (e in this) {
        val key = selector(e)
        if (set.add(key)) {
            list.add(e)
        }
    }
    return Array(list.size) { list[it] }
}

inline fun <T> Array<T>.findWithIndex(
    predicate: (T) -> Boolean
): IndexedValue<T>? {
    // Returns the first match together with its index.
    for (index in indices) {
        if (predicate(this[index])) {
            return IndexedValue(index, this[index])
        }
    }
    return null
}

inline fun <T, K> Array<T>.associateBy(keySelector: (T) -> K): LinkedHashMap<K, T> {
    val map = LinkedHashMap<K, T>()
    for (element in this) {
        // On a duplicate key the later element replaces the value, while LinkedHashMap keeps the
        // key at its first insertion position.
        map[keySelector(element)] = element
    }
    return map
}

/**
 * Sorts a copy with compareValues, so null keys come first, and the stable sort keeps elements
 * with equal keys in their input order.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R : Comparable<R>> Array<T>.sortedBy(selector: (T) -> R?): Array<T> =
    this.sortedArrayWith(Comparator { a, b -> compareValues(selector(a), selector(b)) }) as Array<T>
