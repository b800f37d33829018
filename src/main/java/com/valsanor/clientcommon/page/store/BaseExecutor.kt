package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse

// Fetches the tiles following the group's end cursor, or null when there is no cursor.
suspend fun TileGroup.fetchNextTiles(
    tilePageRepository: TilePageRepository
): TilesRepositoryResponse? {
    return paginationInfo.endCursor?.let {
        // The group's own id goes with its cursor, so the returned tiles continue this same group.
        tilePageRepository.fetchTilesAfter(id, it, 9)
    }
}
