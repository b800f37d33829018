package com.valsanor.philo.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.valsanor.philo.app.view.ErrorView
import javax.inject.Inject

/** Tells the activity that the user took an error screen's action, once for each press. */
class ErrorLiveEventViewModel @Inject constructor() : ViewModel() {
    private val _errorActionLiveData = LiveEvent<ErrorView.Type>()
    val errorActionLiveData: LiveData<ErrorView.Type> = _errorActionLiveData

    fun onErrorAction(errorType: ErrorView.Type) {
        _errorActionLiveData.setValue(errorType)
    }
}
