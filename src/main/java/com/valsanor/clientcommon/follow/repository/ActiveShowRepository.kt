package com.valsanor.clientcommon.follow.repository

import kotlinx.coroutines.flow.Flow

/**
 * The show whose follow state is shown, or null when there is none.
 */
interface ActiveShowRepository {
    val activeShowId: Flow<String?>

    fun updateShowId(showId: String?)
}
