package com.valsanor.philo.app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valsanor.philo.app.view.ErrorView
import javax.inject.Inject

/** The error dialog's type and whether the user may close it, read from the dialog's arguments. */
class MobileErrorDialogViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    val errorType: ErrorView.Type =
        savedStateHandle.get<String>(ErrorViewModel.KEY_ERROR_TYPE)?.let { ErrorView.Type.valueOf(it) } ?: ErrorView.Type.AUTH

    val isCancelable: Boolean = savedStateHandle.get<Boolean>(KEY_CANCELABLE) ?: false

    companion object {
        const val KEY_CANCELABLE = "cancelable"
    }
}
