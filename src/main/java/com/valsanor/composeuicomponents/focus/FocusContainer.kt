/*
 * Compose focus containers that pass focus from a container box to one of its children: first to
 * the child the saver recorded as last focused, otherwise to the id that getDefaultFocusId picks
 * from the child ids in childFocusRequesters. Each container puts its FocusContainerState into a
 * composition local. A nested container reads its parent from there and takes a child saver from
 * the parent's saver, keyed by its own focusId. The root must be given a saver directly, and every
 * other container must sit inside a root.
 */
package com.valsanor.composeuicomponents.focus

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged

/**
 * A null value means no container encloses the caller, and FocusContainerInternal then needs an
 * explicit saver.
 */
val LocalFocusContainerState: ProvidableCompositionLocal<FocusContainerState?> =
    compositionLocalOf<FocusContainerState?> { null }

@Composable
fun FocusContainerRoot(
    getDefaultFocusId: (Set<FocusId>) -> FocusId?,
    focusSaver: FocusSaver,
    modifier: Modifier = Modifier,
    initiallyFocused: Boolean = false,
    backHandler: () -> FocusRequester,
    content: @Composable BoxScope.() -> Unit,
) {
    // The root has no parent to derive a saver from, so it passes its own saver and RootFocusId.
    FocusContainerInternal(
        getDefaultFocusId = getDefaultFocusId,
        saver = focusSaver,
        modifier = modifier,
        initiallyFocused = initiallyFocused,
        clearSaverOnExit = false,
        focusId = RootFocusId,
        backHandler = backHandler,
        content = content,
    )
}

@Composable
fun FocusContainer(
    getDefaultFocusId: (Set<FocusId>) -> FocusId?,
    focusId: FocusId,
    modifier: Modifier = Modifier,
    clearSaverOnExit: Boolean = false,
    backHandler: (() -> FocusRequester?)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // A null saver makes FocusContainerInternal use the parent's child saver, so calling this
    // outside any container throws.
    FocusContainerInternal(
        getDefaultFocusId = getDefaultFocusId,
        saver = null,
        modifier = modifier,
        initiallyFocused = false,
        clearSaverOnExit = clearSaverOnExit,
        focusId = focusId,
        backHandler = backHandler,
        content = content,
    )
}

@Composable
private fun FocusContainerInternal(
    getDefaultFocusId: (Set<FocusId>) -> FocusId?,
    saver: FocusSaver?,
    modifier: Modifier,
    initiallyFocused: Boolean,
    clearSaverOnExit: Boolean,
    focusId: FocusId,
    backHandler: (() -> FocusRequester?)?,
    content: @Composable BoxScope.() -> Unit,
) {
    val parentContainerState = LocalFocusContainerState.current

    // An explicit saver wins, then the parent's child saver for this focusId; with neither,
    // composition fails.
    val focusSaver = saver
        ?: parentContainerState?.focusSaver?.getOrCreateChildFocusSaver(focusId)
        ?: throw IllegalStateException("FocusSaver must be provided for root")

    var isFocused by remember {
        mutableStateOf(false)
    }

    // The state is created once, but the copy below refreshes the saver, backHandler and parent on
    // every recomposition, while focusId keeps its first value.
    var containerState by remember {
        mutableStateOf(
            FocusContainerState(
                focusSaver = focusSaver,
                focusId = focusId,
                backHandler = backHandler,
                parentState = parentContainerState,
            )
        )
    }

    containerState =
        containerState.copy(
            focusSaver = focusSaver,
            backHandler = backHandler,
            parentState = parentContainerState,
        )

    // Only nested containers tag their box with focusId, which lets the parent address them as a
    // child.
    val boxModifier =
        (if (parentContainerState != null) modifier.focusId(focusId) else modifier)
            .wrapContentSize()
            .focusProperties {
                // Returning FocusRequester.Default lets focus leave as usual. Clearing the saver
                // means the next entry falls back to the default id.
                exit = {
                    focusLogger { "exiting focus container: $focusId" }
                    if (clearSaverOnExit) {
                        focusSaver.clearLastFocusedChild()
                    }
                    FocusRequester.Default
                }
            }
            .onFocusChanged { isFocused = it.isFocused }
            .focusable()

    Box(modifier = boxModifier) {
        CompositionLocalProvider(LocalFocusContainerState provides containerState) {
            // When the box gains focus, the recomposition with isFocused true passes focus
            // straight on to a child.
            HandleFocusChange(
                defaultFocusId = getDefaultFocusId,
                isFocused = isFocused
            )
            content()
            // The effect runs once after the first composition, by which point content has been
            // composed.
            LaunchedEffect(true) {
                if (initiallyFocused) {
                    containerState.requestFocus(getDefaultFocusId)
                }
            }
        }
    }
}

@Composable
private fun HandleFocusChange(
    defaultFocusId: (Set<FocusId>) -> FocusId?,
    isFocused: Boolean,
) {
    if (isFocused) {
        val containerState = LocalFocusContainerState.current
            ?: throw IllegalStateException("FocusContainerState not found")

        containerState.requestFocus(defaultFocusId)
    }
}

/**
 * For example, if the saver holds B but only A and C have requesters, B is skipped and
 * getDefaultFocusId({A, C}) decides. If it returns null or an id with no requester, focus stays
 * put and only a log line is written.
 */
internal fun FocusContainerState.requestFocus(
    getDefaultFocusId: (Set<FocusId>) -> FocusId?,
) {
    var focused = false
    when (val lastFocusedChildId = focusSaver.lastFocusedChildId) {
        null -> Unit
        else -> {
            focusLogger {
                "#requestFocus for $focusId lastFocusChildId: $lastFocusedChildId, hasFocusRequester: ${childFocusRequesters[lastFocusedChildId] != null}"
            }
            childFocusRequesters[lastFocusedChildId]?.run {
                requestFocus()
                focused = true
            }
        }
    }
    if (!focused) {
        when (val defaultFocusId = getDefaultFocusId(childFocusRequesters.keys)) {
            null -> Unit
            else -> {
                focusLogger {
                    "#requestFocus for $focusId defaultFocusId: $defaultFocusId, hasFocusRequester: ${childFocusRequesters[defaultFocusId] != null}"
                }
                childFocusRequesters[defaultFocusId]?.run {
                    requestFocus()
                    focused = true
                }
            }
        }
    }

    if (!focused) {
        focusLogger {
            "#requestFocus for $focusId failed to find a focusable child"
        }
    }
}
