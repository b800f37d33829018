package com.valsanor.philo.ui.fragment

import android.os.Parcelable
import androidx.annotation.AnimRes
import kotlinx.parcelize.Parcelize

/** The enter and exit animations of a page's fragment transaction. */
@Parcelize
data class FragmentAnimations(@AnimRes val enter: Int, @AnimRes val exit: Int) : Parcelable
