/*
 * The type, message and code are each read once, while the view model is built, so later changes
 * to the handle are not seen.
 */
package com.valsanor.philo.app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valsanor.philo.app.view.ErrorView
import javax.inject.Inject

/** The error an error screen shows, read from the screen's arguments. */
class ErrorViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * A missing type falls back to AUTH. A string that names no ErrorView.Type makes valueOf
     * throw, and the view model is not built.
     */
    val errorType: ErrorView.Type =
        savedStateHandle.get<String>(KEY_ERROR_TYPE)?.let { ErrorView.Type.valueOf(it) } ?: ErrorView.Type.AUTH

    /**
     * Null when the arguments carry no message or code.
     */
    val message: String? = savedStateHandle.get<String>(KEY_ERROR_MESSAGE)

    val code: String? = savedStateHandle.get<String>(KEY_ERROR_CODE)

    /**
     * MobileErrorDialogViewModel reads its type under KEY_ERROR_TYPE too, so both screens take the
     * same argument key.
     */
    companion object {
        const val KEY_ERROR_TYPE = "error_type"
        const val KEY_ERROR_MESSAGE = "error_message"
        const val KEY_ERROR_CODE = "error_code"
    }
}
