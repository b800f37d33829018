package com.valsanor.clientcommon.page.repository.model

/**
 * Renaming a constant changes its name() and any string built from it.
 */
enum class TilePageCapability {
    COLLECTION_TILE_GROUPS,
    HERO_PROMOTION,
    MOVIE_SHOWINGS,
    GUIDE_FILTERS,
    SHOW_PAGE_V2, //opting into V2 of the show page
    SEARCH_PAGE_RECS, //search page personalized recommendations
    UNIFIED_SHOWS_MOVIES_SEARCH_RESULTS, //unified search for shows and movies
    COLLECTION_GROUPS,
    TILE_GROUP_POSTER_TYPE
}
