/*
 * Defines the parcelable ids that tell focus containers apart, either an Int or a String.
 */
package com.valsanor.composeuicomponents.focus

import android.os.Parcel
import android.os.Parcelable

sealed interface FocusId : Parcelable {

  /**
   * Parcels as one int and reads it back into a new wrapper.
   */
  @JvmInline
  value class IntFocusId(val id: Int) : FocusId {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(id)
    }

    class Creator : Parcelable.Creator<IntFocusId> {
      override fun createFromParcel(parcel: Parcel): IntFocusId =
        IntFocusId(id = parcel.readInt())

      override fun newArray(size: Int): Array<IntFocusId?> =
        arrayOfNulls(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<IntFocusId> = Creator()
    }
  }

  @JvmInline
  value class StringFocusId(val id: String) : FocusId {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(id)
    }

    class Creator : Parcelable.Creator<StringFocusId> {
      /**
       * Reads back the string written by `writeToParcel`. If the read returns null, `!!` throws a
       * NullPointerException.
       */
      override fun createFromParcel(parcel: Parcel): StringFocusId =
        StringFocusId(parcel.readString()!!)

      override fun newArray(size: Int): Array<StringFocusId?> =
        arrayOfNulls(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<StringFocusId> = Creator()
    }
  }
}
