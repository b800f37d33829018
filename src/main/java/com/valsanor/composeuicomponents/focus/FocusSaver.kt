/*
 * Declares how a container remembers its last focused child and hands out savers for nested child
 * containers.
 */
package com.valsanor.composeuicomponents.focus

sealed interface FocusSaver {

  val lastFocusedChildId: FocusId?
  fun setLastFocusedChild(focusId: FocusId)
  fun clearLastFocusedChild()

  fun getOrCreateChildFocusSaver(focusId: FocusId): FocusSaver

  fun getChildFocusSaver(focusId: FocusId): FocusSaver?
}
