/*
 * Adapter for guide-page rows: each row is a tile-group view holder whose inner list of tiles is
 * backed by a TileItemAdapter. It also acts as Glide's ListPreloader model provider, preloading
 * each row's channel logo at a fixed pixel size. onCreateViewHolder picks the holder variant from
 * the current page state. When page filters are displayable, it uses the variant that skips
 * first-row header whitespace. Both variants inflate the same layout and share the adapter's focus
 * cache and recycled view pool, and the inner classes read the adapter's viewModel.
 */
package com.valsanor.philo.page.viewAdapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.util.listOfOrEmpty
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.IRecyclerViewFocusCache
import com.valsanor.philo.R
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.page.interactor.TilePageState
import com.valsanor.philo.page.itemDecoration.MarginItemDecoration
import com.valsanor.philo.page.viewModel.TilePageViewModel

/**
 * imageHeightPixels and imageWidthPixels are used only for the preload override. Glide caches by
 * size, so a preloaded logo is reused only when the displayed request uses the same dimensions.
 */
abstract class BaseGuidePageRowAdapter(
    context: Context,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    private val imageHeightPixels: Int,
    private val imageWidthPixels: Int,
    recyclerView: CustomFocusRecyclerView
) : TilePageRowAdapter<TileGroupViewHolder>(
    context,
    glideRequests,
    viewModel,
    recyclerView
), ListPreloader.PreloadModelProvider<Uri> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShadowableTileGroupViewHolder {
        // The state value is cast to TilePageState, so any other state type throws. The variant is
        // chosen when the holder is created, so recycled holders keep their variant even if the
        // filters change later.
        val vh =
            if ((viewModel.viewStateFlow.value as TilePageState).displayablePageFilters.isNotEmpty()) {
                NoWhitespaceGuideTileGroupVH(
                    itemView = inflator.inflate(R.layout.guide_tile_row, parent, false),
                    glideRequests = glideRequests,
                    focusCache = focusCache,
                    recycledViewPool = sharedRecyclerViewPool
                )
            } else {
                DefaultGuideTileGroupVH(
                    itemView = inflator.inflate(R.layout.guide_tile_row, parent, false),
                    glideRequests = glideRequests,
                    focusCache = focusCache,
                    recycledViewPool = sharedRecyclerViewPool
                )
            }

        return vh
    }

    /**
     * Used by ListPreloader to preload images when scrolling.
     */
    override fun getPreloadItems(position: Int): List<Uri> {
        val item = getItem(position)
        // Items that are not TileGroups give null, and the `?: emptyList()` turns that into no
        // preload. A channel that is not a Presentation passes null to listOfOrEmpty.
        val tileGroup = if (item is TileGroup) item else null
        return tileGroup?.let { listOfOrEmpty((it.channel as? Presentation)?.channelLogoUrlWhiteLarge) }
            ?: emptyList()
    }

    /**
     * Used by ListPreloader to preload images when scrolling.
     */
    override fun getPreloadRequestBuilder(item: Uri): RequestBuilder<*> =
        glideRequests.load(item)
            .fitCenter()
            .override(imageWidthPixels, imageHeightPixels)

    open inner class DefaultGuideTileGroupVH(
        itemView: View,
        glideRequests: GlideRequests,
        focusCache: IRecyclerViewFocusCache,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) : ShadowableTileGroupViewHolder(
        itemView = itemView,
        glideRequests = glideRequests,
        focusCache = focusCache,
        viewModel = viewModel,
        recycledViewPool = recycledViewPool,
    ) {
        // The header holder is created when the row holder is constructed, using the header
        // container found in the inflated row.
        override val headerViewHolder: BaseTileGroupHeaderViewHolder =
            GuideTileGroupHeaderViewHolder(
                headerLayoutContainer = itemView.findViewById(R.id.tile_group_row_header_layout),
                glideRequests = glideRequests,
                viewModel = viewModel,
                isInGrid = isInGrid()
            )

        // Guide rows always build their tile adapter with isInPortrait = false.
        override fun provideViewAdapter(context: Context, glideRequests: GlideRequests) =
            TileItemAdapter(
                context = context,
                glideRequests = glideRequests,
                viewModel = viewModel,
                isInPortrait = false
            )

        // In right-to-left layouts an empty list is returned, so those rows get no edge margins.
        override fun provideItemDecorations(context: Context): List<RecyclerView.ItemDecoration> {
            val resources = context.resources

            // Skip for right-to-left layouts
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) return listOf()

            val itemDecorations = mutableListOf<RecyclerView.ItemDecoration>()

            // Only the first item's start margin, taken from the header-end dimension, and the
            // last item's end margin, taken from the last-tile dimension, are set.
            val headerEdgeMargin = resources.getDimensionPixelSize(R.dimen.margin_tile_group_header_end)
            val tileEdgeMargin = resources.getDimensionPixelSize(R.dimen.margin_home_last_tile_end)
            itemDecorations.add(
                MarginItemDecoration().apply {
                    setFirstStartMargin(headerEdgeMargin)
                    setLastEndMargin(tileEdgeMargin)
                }
            )

            return itemDecorations
        }

        // Scroll starts in guide rows are ignored.
        override fun handleScrollStartedFor(recyclerView: RecyclerView, tileGroup: TileGroup) = Unit
    }

    /**
     * Same as the default holder, except updateFirstRowHeaderWhitespace is a no-op. It is chosen
     * when filter chips are displayable.
     */
    inner class NoWhitespaceGuideTileGroupVH(
        itemView: View,
        glideRequests: GlideRequests,
        focusCache: IRecyclerViewFocusCache,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) : DefaultGuideTileGroupVH(
        itemView = itemView,
        glideRequests = glideRequests,
        focusCache = focusCache,
        recycledViewPool = recycledViewPool
    ) {
        /**
         * Whitespace only appears to the far left of the first row
         * when there is no filter chip visible.
         */
        override fun updateFirstRowHeaderWhitespace() = Unit
    }
}
