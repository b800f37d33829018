package com.valsanor.philo.page.interactor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The kind of device a page is laid out for. */
enum class FormFactor { TV, MOBILE }

/** The size of the screen a page is shown on, in pixels, and the kind of device. */
@Parcelize
data class ScreenSize(
    val width: Int = 0,
    val height: Int = 0,
    val formFactor: FormFactor = FormFactor.TV
) : Parcelable
