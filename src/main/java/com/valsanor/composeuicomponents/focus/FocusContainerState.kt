/*
 * Holds one focus container's data: its saver, a live map of child focus requesters, its own id,
 * an optional back handler and the parent state, which lets a chain lead back to the root.
 */
package com.valsanor.composeuicomponents.focus

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester

data class FocusContainerState(
  val focusSaver: FocusSaver = NoOpFocusSaverImpl(),
  val childFocusRequesters: SnapshotStateMap<FocusId, FocusRequester> = mutableStateMapOf(),
  val focusId: FocusId = RootFocusId,
  val backHandler: (() -> FocusRequester?)? = { null },
  val parentState: FocusContainerState?,
)
