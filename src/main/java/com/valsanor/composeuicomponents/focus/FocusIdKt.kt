/*
 * Connects FocusId keys to the FocusContainerState provided by LocalFocusContainerState.
 * Modifier.focusId registers one FocusRequester per id in the container's childFocusRequesters map
 * and removes it on dispose. When the element is focused, it also records the id as the last
 * focused child in the container's focusSaver. asFocusRequester reads that map back, and
 * getFocusSaver climbs parentState links to find a saver for an id. The lazy list and grid helpers
 * turn that saver's last IntFocusId into a starting index, and the defaultFocusId functions build
 * selectors that pick one id from the available set.
 */
@file:JvmName("FocusIdKt")

package com.valsanor.composeuicomponents.focus

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

import kotlinx.coroutines.CoroutineScope

/**
 * To be used within a [FocusContainer].
 * Intended for use from a parent of a [FocusContainer] to request [Modifier.focusId].
 */
@Composable
fun FocusId.asFocusRequester(): FocusRequester? {
    val focusContainerState = LocalFocusContainerState.current
        ?: throw IllegalStateException("asFocusRequester must be used within a FocusContainer")
    // The remember call has no keys, so the derived state captured on first composition is reused
    // afterwards; the result is null until a child with this id has applied Modifier.focusId.
    return remember {
        derivedStateOf { focusContainerState.childFocusRequesters }
    }.value[this]
}

/**
 * To be used within a [FocusContainer].
 */
@Composable
fun FocusId.getFocusSaver(): FocusSaver? {
    var currentFocusState = LocalFocusContainerState.current
        ?: throw IllegalStateException("clearFocusHistory must be used within a FocusContainer")
    // Starts at the nearest container and climbs parentState, returning the first non-null saver;
    // reaching a container with no parent yields null.
    while(true) {
        val saver = currentFocusState.focusSaver.getChildFocusSaver(this@getFocusSaver)
        if (saver != null) {
            return saver
        } else {
            currentFocusState = currentFocusState.parentState ?: return null
        }
    }
}

@Composable
fun FocusId.lazyListStateWithDefaultIndex(
    initialFocusIndex: Int,
    key: Any?,
    offset: Int = 0,
): LazyListState {
    // Only an IntFocusId is used as an index; a StringFocusId or no saved id falls back to
    // initialFocusIndex, e.g. last focused 5 starts the list at item 5, otherwise at
    // initialFocusIndex.
    val listFocusIndex = getFocusSaver()?.lastFocusedChildId
        .let { it as? FocusId.IntFocusId }?.id ?: initialFocusIndex
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = listFocusIndex,
        initialFirstVisibleItemScrollOffset = offset
    )
    // The block is rebuilt when the state, index or offset changes, so the effect below restarts
    // and scrolls again on those changes as well as when key changes.
    val listScrollBlock: suspend CoroutineScope.() -> Unit = remember(listState, listFocusIndex, offset) {
        {
            listState.scrollToItem(listFocusIndex, offset)
        }
    }
    LaunchedEffect(key, listScrollBlock)
    return listState
}

@Composable
fun FocusId.lazyGridStateWithDefaultIndex(
    initialFocusIndex: Int,
    key: Any?,
): LazyGridState {
    val gridFocusIndex = getFocusSaver()?.lastFocusedChildId
        .let { it as? FocusId.IntFocusId }?.id ?: initialFocusIndex
    val gridState = rememberLazyGridState(
        initialFirstVisibleItemIndex = gridFocusIndex,
        initialFirstVisibleItemScrollOffset = 0
    )
    // Same as the list version, but with the offset fixed at 0.
    val gridScrollBlock: suspend CoroutineScope.() -> Unit = remember(gridState, gridFocusIndex) {
        {
            gridState.scrollToItem(gridFocusIndex, 0)
        }
    }
    LaunchedEffect(key, gridScrollBlock)
    return gridState
}


fun String.asFocusId(): FocusId {
    return FocusId.StringFocusId(this)
}

fun Int.asFocusId(): FocusId {
    return FocusId.IntFocusId(this)
}

/**
 * To be used within a [FocusContainer].
 */
@Composable
fun Modifier.focusId(
    id: FocusId,
): Modifier {
    val focusContainerState = LocalFocusContainerState.current
        ?: throw IllegalStateException("FocusId must be used within a FocusContainer")

    focusContainerState.apply {
        // getOrPut keeps one requester per id across recompositions, so the same instance stays
        // attached to this element.
        val focusRequester = childFocusRequesters.getOrPut(id) {
            FocusRequester()
        }
        DisposableEffect(id) {
            onDispose {
                // Runs when the element leaves composition or id changes, removing the entry for
                // the id captured at that time.
                childFocusRequesters.remove(id)
            }
        }

        // Resolved at composition from the nearest ancestor that defines a back handler.
        val backHandlerFromAncestors: () -> FocusRequester? = backHandlerFromAncestors(focusContainerState)

        return this@focusId
            .focusRequester(focusRequester)
            .onFocusChanged {
                if (it.isFocused || it.hasFocus) {
                    focusLogger {
                        "Focus changed for ${focusContainerState.parentState?.focusId}/$id " +
                                "isFocused: ${it.isFocused} hasFocus: ${it.hasFocus}"
                    }
                }
                // Only direct focus is saved, not hasFocus, so a focused descendant does not
                // overwrite this element's history.
                if (it.isFocused) {
                    focusSaver.setLastFocusedChild(id)
                }
            }
            .backHandler(backHandlerFromAncestors)
    }

}

fun defaultFocusIdForList(
    lazyListState: LazyListState,
    defaultIndex: Int
): (Set<FocusId>) -> FocusId? {
    // Preference order: defaultIndex, then the first visible item, then any id. For example, with
    // ids {2, 7, "a"} and defaultIndex 9, a first visible index of 2 picks 2; a first visible
    // index of 4 picks the set's first element.
    return { availableIds ->
        val availableIndices = availableIds.filterIsInstance<FocusId.IntFocusId>()
        availableIndices.firstOrNull {
            it.id == defaultIndex
        } ?: availableIndices.firstOrNull {
            it.id == lazyListState.firstVisibleItemIndex
        } ?: availableIds.firstOrNull()
    }
}

fun defaultFocusIdForGrid(
    lazyGridState: LazyGridState,
    defaultIndex: Int
): (Set<FocusId>) -> FocusId? {
    return { availableIds ->
        val availableIndices = availableIds.filterIsInstance<FocusId.IntFocusId>()
        availableIndices.firstOrNull {
            it.id == defaultIndex
        } ?: availableIndices.firstOrNull {
            it.id == lazyGridState.firstVisibleItemIndex
        } ?: availableIds.firstOrNull()
    }
}

/**
 * Returns the first prioritized id present in the set, else the set's first element, or null when
 * the set is empty.
 */
fun defaultFocusIdFirstOf(
    vararg prioritizedFocusId: FocusId
): (Set<FocusId>) -> FocusId? {
    return { availableIds ->
        prioritizedFocusId.firstOrNull { availableIds.contains(it) }
            ?: availableIds.firstOrNull()
    }
}

// Nearest back handler found walking up the container chain, or one that yields no requester.
private fun backHandlerFromAncestors(focusContainerState: FocusContainerState?): () -> FocusRequester? {
    var currentFocusState = focusContainerState
    while (currentFocusState != null) {
        val backHandler = currentFocusState.backHandler
        if (backHandler != null) {
            return backHandler
        }
        currentFocusState = currentFocusState.parentState
    }
    // When no container in the chain defines a back handler, the returned handler yields no
    // requester.
    return { null }
}
