package com.valsanor.philo.ui.activity

import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.nav.Page
import com.valsanor.philo.R
import com.valsanor.philo.gen.apollo.type.PageType

/** The tab bar's pages: the tab view of each page tag, its title, and the tile page it opens. */
object Pages {
    val tagToViewIdMap: Map<String, Int> = linkedMapOf(
        Page.HOME.tag to R.id.tab_home,
        Page.GUIDE.tag to R.id.tab_guide,
        Page.TOP.tag to R.id.tab_top,
        Page.SAVED.tag to R.id.tab_saved,
        Page.SEARCH.tag to R.id.tab_search,
        Page.USER_INFO.tag to R.id.tab_profile,
    )

    val tagToTitleResId: Map<String, Int> = mapOf(
        Page.HOME.tag to R.string.tab_text_1,
        Page.GUIDE.tag to R.string.tab_text_guide,
        Page.TOP.tag to R.string.tab_text_top,
        Page.SAVED.tag to R.string.tab_text_3,
        Page.SEARCH.tag to R.string.tab_text_4,
        Page.USER_INFO.tag to R.string.tab_text_5,
    )

    /** The tile page a tab opens; null for a tab that is no tile page (the profile). */
    fun tagToPageLink(tag: String): PageLink? = when (tag) {
        Page.HOME.tag -> PageLink(PageType.HOME)
        Page.GUIDE.tag -> PageLink(PageType.GUIDE)
        Page.TOP.tag -> PageLink(PageType.TOP)
        Page.SAVED.tag -> PageLink(PageType.SAVED)
        Page.SEARCH.tag -> PageLink(PageType.SEARCH)
        else -> null
    }

    /** The page type a link's page tag names; a search with a filter shows recent search results. */
    fun pageTagToPageType(tag: String, filter: String?): PageType? = when (tag) {
        Page.HOME.tag -> PageType.HOME
        Page.GUIDE.tag -> PageType.GUIDE
        Page.TOP.tag -> PageType.TOP
        Page.SAVED.tag -> PageType.SAVED
        Page.SEARCH.tag -> if (filter.isNullOrEmpty()) PageType.SEARCH else PageType.RECENT_SEARCH_RESULTS
        Page.SHOW.tag -> PageType.SHOW
        Page.PRESENTATION.tag -> PageType.PRESENTATION
        Page.CHANNEL.tag -> PageType.CHANNEL
        Page.COLLECTION.tag -> PageType.TILE_GROUP
        Page.COLLECTION_GROUP.tag -> PageType.COLLECTION_GROUP
        else -> null
    }
}
