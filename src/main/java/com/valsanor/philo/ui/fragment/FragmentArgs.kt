package com.valsanor.philo.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page's arguments and the key that identifies the page instance they open. */
@Parcelize
data class FragmentArgs(val bundle: Bundle, val key: String) : Parcelable {
    companion object {
        fun emptyWithKey(key: String): FragmentArgs = FragmentArgs(Bundle(), key)
    }
}
