package com.valsanor.philo.auth.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the credentials screen shows for the current action: the input's background, its label
 * and the title, the submit button's image, and the visibility of the submit button, of the
 * switch-input-type button, of the disclaimer and of the version label.
 */
data class AuthCredentialsUi(
    @DrawableRes val backgroundImageResId: Int,
    @StringRes val promptTextResId: Int,
    @StringRes val titleResId: Int,
    @DrawableRes val editButtonResId: Int,
    val editButtonVisibility: Int,
    val inputTypeButtonTextVisibility: Int,
    val disclaimerVisibility: Int,
    val versionVisibility: Int
)
