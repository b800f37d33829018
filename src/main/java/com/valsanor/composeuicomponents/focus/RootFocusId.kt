/*
 * Defines the singleton id that `FocusContainerState` uses by default. It parcels as one int, and
 * reading that int back returns the same object, so identity checks against `RootFocusId` still
 * hold after a restore.
 */
package com.valsanor.composeuicomponents.focus

import android.os.Parcel
import android.os.Parcelable

internal object RootFocusId : FocusId {
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }
  class Creator : Parcelable.Creator<RootFocusId> {
    override fun createFromParcel(parcel: Parcel): RootFocusId {
      parcel.readInt() // reads back the placeholder int written by writeToParcel
      return RootFocusId
    }

    override fun newArray(size: Int): Array<RootFocusId?> = arrayOfNulls(size)
  }
  @JvmField
  val CREATOR: Parcelable.Creator<RootFocusId> = Creator()
}
