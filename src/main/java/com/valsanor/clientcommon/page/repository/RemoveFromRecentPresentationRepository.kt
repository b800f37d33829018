package com.valsanor.clientcommon.page.repository

/**
 * Removes a show from the user's recently watched presentations.
 */
interface RemoveFromRecentPresentationRepository {
    suspend fun removeFromRecentPresentation(showId: String)
}
