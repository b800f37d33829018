/*
 * Checks that the guide reducer keeps the loaded page's tile groups when it stores a new display
 * time. A one-group page goes into a READY state, which is reduced once with a message whose group
 * array is empty, and the test then asserts both the time and the surviving group ids.
 */
package com.valsanor.clientcommon.page.store.guide

import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.store.GuideDisplayTimeUpdatedMessage
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import com.valsanor.clientcommon.shared.models.toPhiloTime
import com.valsanor.gql.type.PageType
import com.valsanor.gql.type.TileGroupLayout
import com.valsanor.gql.type.TileGroupType
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import philo.tilesdomain.GuideEntryPoint

class GuidePageReducerTest {
    /**
     * No cursors and no page before or after; the group and the page both use it.
     */
    private val noPages = PaginationInfo(endCursor = null, startCursor = null, hasNextPage = false, hasPreviousPage = false)

    /**
     * A display time refresh that began before the page loaded carries no groups, and must not
     * empty the page that loaded meanwhile.
     */
    @Test
    fun aRefreshFromBeforeThePageLoadedKeepsItsGroups() {
        val group = TileGroup("tg-guide", TileGroupLayout.ROW, emptyArray(), header = null, tileGroupType = TileGroupType.GUIDE,
            channel = null, paginationInfo = noPages, totalCount = 3, tiles = emptyArray(), initialItemId = null)
        val page = TilePage(GuideEntryPoint(), PageType.GUIDE, noPages, tileGroups = arrayOf(group), focusedItemId = null,
            fastDvrAccessType = null, showLongDescription = null, showDescription = null)
        val time = Clock.System.now().toPhiloTime()
        // with makes the reducer the receiver, so reduce can be called on the state inside the
        // block.
        val state = with(GuidePageReducer()) {
            TilePageState(TilePageStateStatus.READY, tilePage = page).reduce(GuideDisplayTimeUpdatedMessage(time, emptyArray()))
        }
        assertEquals(time, state.displayTime)
        // The message's empty array must not replace the page's groups, so the one id "tg-guide"
        // has to remain.
        assertEquals(listOf("tg-guide"), state.tilePage!!.tileGroups.map { it.id })
    }
}
