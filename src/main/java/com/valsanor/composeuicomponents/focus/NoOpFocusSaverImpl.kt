/*
 * Implements a FocusSaver that remembers nothing. Setting and clearing do nothing, and the last
 * child is always null. Both child lookups return a new no-op saver, so nested containers behave
 * the same way. Parceling stores one int and restores a fresh instance.
 */
package com.valsanor.composeuicomponents.focus

import android.os.Parcel
import android.os.Parcelable

class NoOpFocusSaverImpl : FocusSaver, Parcelable {
  override val lastFocusedChildId: FocusId? = null

  override fun setLastFocusedChild(focusId: FocusId) {}

  override fun clearLastFocusedChild() {}

  override fun getOrCreateChildFocusSaver(focusId: FocusId): FocusSaver = NoOpFocusSaverImpl()
  /**
   * Never returns null, although the interface allows it.
   */
  override fun getChildFocusSaver(focusId: FocusId): FocusSaver = NoOpFocusSaverImpl()

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The int's value carries no data and is discarded when `createFromParcel` reads it back.
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<NoOpFocusSaverImpl> {
    override fun createFromParcel(parcel: Parcel): NoOpFocusSaverImpl {
      parcel.readInt() // reads back the placeholder int written by writeToParcel
      return NoOpFocusSaverImpl()
    }

    override fun newArray(size: Int): Array<NoOpFocusSaverImpl?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NoOpFocusSaverImpl> = Creator()
  }
}
