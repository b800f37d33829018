package com.valsanor.philo.page.fragment

import com.valsanor.core.nav.Page
import dagger.hilt.android.AndroidEntryPoint

/** A collection's page: its tiles, as a grid or as rows. */
@AndroidEntryPoint(BaseGridOrRowPageFragment::class)
class TileCollectionFragment : Hilt_TileCollectionFragment() {
    override fun getAnalyticsScreenEventName(): String = Page.COLLECTION.tag
}

/** A tile group's own page (a row's "see all"): its tiles, as a grid or as rows. */
@AndroidEntryPoint(BaseGridOrRowPageFragment::class)
class TileGroupFragment : Hilt_TileGroupFragment() {
    override fun getAnalyticsScreenEventName(): String = Page.GROUP.tag
}
