package com.valsanor.philo.page.interactor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.philo.ui.fragment.FragmentArgs
import kotlinx.parcelize.Parcelize

/**
 * What a tile page fragment shows: the page its link names, laid out as a page of rows, as a big
 * tile page, or as the inner page of a big tile. It travels in the fragment's arguments under
 * [KEY_TILE_PAGE_SPEC].
 */
sealed class TilePageSpec : Parcelable {
    abstract val pageLink: PageLink
    abstract val screenSize: ScreenSize

    @Parcelize
    data class PageTilePageSpec(
        override val pageLink: PageLink,
        override val screenSize: ScreenSize = ScreenSize()
    ) : TilePageSpec()

    @Parcelize
    data class BigTilePageSpec(
        override val pageLink: PageLink,
        val bigTileArgs: BigTileArgs,
        override val screenSize: ScreenSize = ScreenSize()
    ) : TilePageSpec()

    @Parcelize
    data class InnerTilePageSpec(
        override val pageLink: PageLink,
        override val screenSize: ScreenSize = ScreenSize()
    ) : TilePageSpec()

    fun copyWithNewPageLink(pageLink: PageLink): TilePageSpec = when (this) {
        is PageTilePageSpec -> copy(pageLink = pageLink)
        is BigTilePageSpec -> copy(pageLink = pageLink)
        is InnerTilePageSpec -> copy(pageLink = pageLink)
    }

    fun copyWithScreenSize(screenSize: ScreenSize): TilePageSpec = when (this) {
        is PageTilePageSpec -> copy(screenSize = screenSize)
        is BigTilePageSpec -> copy(screenSize = screenSize)
        is InnerTilePageSpec -> copy(screenSize = screenSize)
    }

    /** The number of rows a long scroll moves by. */
    fun provideJumpCount(): Int = JUMP_COUNT

    /** The key of the page instance: a big tile page is keyed apart from the page of its link. */
    val key: String
        get() = when (this) {
            is PageTilePageSpec -> pageLink.getFragmentKey()
            is BigTilePageSpec -> "big_tile/${pageLink.getFragmentKey()}/$bigTileArgs"
            is InnerTilePageSpec -> "inner/${pageLink.getFragmentKey()}"
        }

    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY_TILE_PAGE_SPEC, this@TilePageSpec) }

    fun toFragmentArgs(): FragmentArgs = FragmentArgs(toBundle(), key)

    companion object {
        const val KEY_TILE_PAGE_SPEC = "TILE_PAGE_SPEC"
        private const val JUMP_COUNT = 2

        fun fromSavedStateHandle(savedState: SavedStateHandle): TilePageSpec =
            checkNotNull(savedState.get<TilePageSpec>(KEY_TILE_PAGE_SPEC)) { "No $KEY_TILE_PAGE_SPEC in the page's arguments" }
    }
}

/** The spec of the page this link names, laid out as a page of rows. */
fun PageLink.toTilePageSpec(): TilePageSpec = TilePageSpec.PageTilePageSpec(this)
