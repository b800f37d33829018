package com.valsanor.clientcommon.follow.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the latest id; setting the same id again emits nothing.
 */
class ActiveShowRepositoryImpl : ActiveShowRepository {
    private val showId = MutableStateFlow<String?>(null)

    override val activeShowId: StateFlow<String?> = showId.asStateFlow()

    override fun updateShowId(showId: String?) {
        this.showId.value = showId
    }
}
