/*
 * Lays out every Presentation tile of a TilePage's groups as one item, each paired with its group
 * so the view type and renderer can read the group. A PagerSnapHelper settles scrolling on a
 * single tile. When scrolling goes idle, or after the layout that follows the opening jump,
 * reportVisibleTile writes the tile at rest into bigTileViewModel. Each holder owns a
 * BigTileVHRenderer that binds the background, the close button and the content, and is told when
 * its view is recycled.
 */
package com.valsanor.philo.page.viewAdapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.image.GlideRequests
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.page.viewModel.BigTileViewModel
import com.valsanor.philo.page.viewModel.TilePageViewModel

/**
 * The big tiles of a big tile page: one full-height tile per tile of the page's group, paged one
 * at a time. The page opens at the tile that was clicked, and each tile that comes to rest on
 * screen becomes the big tile view model's visible presentation.
 */
class BigTilePageRowAdapter(
    private val bigTileViewModel: BigTileViewModel,
    context: Context,
    recyclerView: CustomFocusRecyclerView,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    private val appNavViewModel: AppNavViewModel
) : TilePageRowAdapter<BigTilePageRowAdapter.BigTileViewHolder>(context, glideRequests, viewModel, recyclerView) {

    /** A tile of the page and the group it is in. */
    private class BigTileItem(val tile: Presentation, val tileGroup: TileGroup)

    /**
     * Read once at construction and passed to every renderer, so a later configuration change does
     * not reach them.
     */
    private val screenHeightDp = context.resources.configuration.screenHeightDp
    /**
     * Set by the first bind and never reset here, so the opening jump runs once per adapter, even
     * if the page is submitted again.
     */
    private var isInitialPositionSet = false

    init {
        // Snapping brings each fling to rest with one tile aligned, which is the state the idle
        // callback reports.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state is reported, so tiles passed during a fling never become the
                // visible presentation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportVisibleTile()
            }
        })
    }

    /**
     * Tiles that are not Presentation are skipped, and groups are joined in order: groups with 3
     * and 2 presentations give positions 0 to 4, with 3 being the second group's first tile.
     */
    override fun itemsOf(page: TilePage): List<Any> =
        page.allTileGroups.flatMap { group -> group.tiles.filterIsInstance<Presentation>().map { BigTileItem(it, group) } }

    override fun itemIdOf(item: Any): Long = (item as BigTileItem).tile.itemId

    override fun getItemViewType(position: Int): Int =
        when ((getItem(position) as BigTileItem).tileGroup.type) {
            TilePageRow.Type.CHANNEL, TilePageRow.Type.CHANNEL_HERO -> VIEW_TYPE_CHANNEL
            TilePageRow.Type.SHOW -> VIEW_TYPE_SHOW
            TilePageRow.Type.SHOW_HERO -> VIEW_TYPE_SHOW_HERO
            else -> VIEW_TYPE_DEFAULT
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigTileViewHolder =
        BigTileViewHolder(inflator.inflate(R.layout.big_tile_item, parent, false), viewType)

    override fun onBindViewHolder(holder: BigTileViewHolder, position: Int) {
        val item = getItem(position) as BigTileItem
        holder.bind(item.tile, checkNotNull(tilePage), item.tileGroup)
        if (!isInitialPositionSet) {
            // The page opens at the clicked tile: the group's initial tile.
            isInitialPositionSet = true
            // Clamped to the list: an index of 7 with 5 items scrolls to 4, and a negative index
            // scrolls to 0.
            val initial = item.tileGroup.initialIndex.coerceIn(0, itemCount - 1)
            // a scroll asked for in the layout that binds is dropped as that layout completes: ask after it
            recyclerView.post {
                recyclerView.scrollToPosition(initial)
                // A jump by scrollToPosition passes through no idle state for the listener above,
                // so the tile is reported once layout has placed it.
                recyclerView.doOnNextLayout { reportVisibleTile() }
            }
        }
    }

    override fun onViewRecycled(holder: BigTileViewHolder) {
        holder.renderer.onViewRecycled()
    }

    private fun reportVisibleTile() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // A fully visible tile is preferred; while a snap is in progress none may be complete, so
        // the first partly visible tile is used instead.
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
        // Guards against a layout position beyond a list that has since shrunk.
        if (position == RecyclerView.NO_POSITION || position >= itemCount) return
        bigTileViewModel.firstVisiblePresentation = (getItem(position) as BigTileItem).tile
    }

    inner class BigTileViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val renderer = BigTileVHRenderer(itemView, viewModel, screenHeightDp, glideRequests, viewType, appNavViewModel)
        /**
         * Created once per holder and handed to every bind.
         */
        private val onTouchIgnoreListener = renderer.setupTouchListeners()

        fun bind(tile: Presentation, page: TilePage, tileGroup: TileGroup) {
            // Falls back to the show's XL iconic image when the tile has none of its own.
            renderer.bindBackgroundImage(tile.imageUrl ?: tile.xlIconicShowImageUrl)
            renderer.bindCloseButton(bigTileViewModel)
            renderer.bind(tile, page, tileGroup, onTouchIgnoreListener, bigTileViewModel)
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_SHOW = 1
        const val VIEW_TYPE_CHANNEL = 4
        const val VIEW_TYPE_SHOW_HERO = 8
    }
}
