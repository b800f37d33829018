package com.valsanor.philo.data.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import javax.inject.Inject

/** The display time (epoch milliseconds) as the shared client layer follows it. */
class DisplayTimeFromRailsViewModel @Inject constructor() : ViewModel() {

    val displayTime: LiveData<Long> = liveData {
        ClientCommonCoreKoinContext.koin.get<DisplayTimeRepository>().subscribe().collect { emit(it.philoTimeLong) }
    }
}
