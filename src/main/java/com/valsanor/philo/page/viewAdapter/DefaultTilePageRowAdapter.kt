package com.valsanor.philo.page.viewAdapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.image.GlideRequests
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.IRecyclerViewFocusCache
import com.valsanor.philo.R
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.page.itemDecoration.MarginItemDecoration
import com.valsanor.philo.page.viewModel.TilePageViewModel

/** The rows of a page of rows: each row a header over a list of tiles. */
open class DefaultTilePageRowAdapter(
    context: Context,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    recyclerView: CustomFocusRecyclerView
) : TilePageRowAdapter<TileGroupViewHolder>(context, glideRequests, viewModel, recyclerView) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileGroupViewHolder =
        DefaultTileGroupVH(
            itemView = inflator.inflate(R.layout.tile_group_row, parent, false),
            glideRequests = glideRequests,
            focusCache = focusCache,
            recycledViewPool = sharedRecyclerViewPool
        )

    open inner class DefaultTileGroupVH(
        itemView: View,
        glideRequests: GlideRequests,
        focusCache: IRecyclerViewFocusCache,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) : ShadowableTileGroupViewHolder(itemView, glideRequests, focusCache, viewModel, recycledViewPool) {

        override val headerViewHolder: BaseTileGroupHeaderViewHolder =
            TileGroupHeaderViewHolder(
                headerLayoutContainer = itemView.findViewById(R.id.tile_group_row_header_layout),
                glideRequests = glideRequests,
                viewModel = viewModel,
                isInGrid = isInGrid()
            )

        override fun provideViewAdapter(context: Context, glideRequests: GlideRequests) =
            TileItemAdapter(context = context, glideRequests = glideRequests, viewModel = viewModel, isInPortrait = false)

        override fun provideItemDecorations(context: Context): List<RecyclerView.ItemDecoration> =
            listOf(MarginItemDecoration().apply {
                setLastEndMargin(context.resources.getDimensionPixelSize(R.dimen.margin_home_last_tile_end))
            })
    }
}

/** The rows of a big tile's inner page. */
class InnerBigTilePageRowAdapter(
    context: Context,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    recyclerView: CustomFocusRecyclerView
) : DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

/** The rows of the guide, one per channel, preloading each row's channel logo at its header size. */
class GuidePageRowAdapter(
    context: Context,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    recyclerView: CustomFocusRecyclerView
) : BaseGuidePageRowAdapter(
    context,
    glideRequests,
    viewModel,
    context.resources.getDimensionPixelSize(R.dimen.height_channel_logo_guide),
    context.resources.getDimensionPixelSize(R.dimen.width_channel_logo_hero),
    recyclerView
)

/**
 * A page shown as a grid: the tiles of its groups, in one list, laid out in rows of the grid's
 * span. Each tile keeps its group for the clicks on it.
 */
class GridTilePageAdapter(
    context: Context,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    recyclerView: CustomFocusRecyclerView
) : TilePageRowAdapter<TileItemAdapter.TileViewHolder>(context, glideRequests, viewModel, recyclerView) {

    private class GridTile(val tileGroup: TileGroup, val index: Int)

    private val tileAdapters = mutableMapOf<String, TileItemAdapter>()

    override fun itemsOf(page: com.valsanor.philo.data.apollo.TilePage): List<Any> =
        page.allTileGroups.flatMap { group -> group.tiles.indices.map { GridTile(group, it) } }

    override fun itemIdOf(item: Any): Long = (item as GridTile).let { it.tileGroup.tiles[it.index].itemId }

    private fun adapterFor(tileGroup: TileGroup): TileItemAdapter =
        tileAdapters.getOrPut(tileGroup.id) { TileItemAdapter(context, glideRequests, viewModel, false) }
            .also { it.submit(tileGroup) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileItemAdapter.TileViewHolder =
        TileItemAdapter(context, glideRequests, viewModel, false).onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: TileItemAdapter.TileViewHolder, position: Int) {
        val tile = getItem(position) as GridTile
        adapterFor(tile.tileGroup).onBindViewHolder(holder, tile.index)
        // The grid pages its group in as it nears the end of the loaded tiles.
        viewModel.handleHorizontalScroll(tile.tileGroup, tile.index, tile.index)
    }
}
