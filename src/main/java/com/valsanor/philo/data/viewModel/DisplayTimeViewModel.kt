package com.valsanor.philo.data.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valsanor.core.data.repository.DisplayTimeRepository
import javax.inject.Inject

/** The server's display time (epoch milliseconds), for the clock of the tab bar. */
class DisplayTimeViewModel @Inject constructor(
    displayTimeRepository: DisplayTimeRepository,
) : ViewModel() {

    val displayTime: LiveData<Long> = displayTimeRepository.displayTimeFlo.asLiveData()
}
