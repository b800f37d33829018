package com.valsanor.philo.page.viewAdapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.image.GlideRequests
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.DefaultRecyclerViewFocusSearchDelegate
import com.valsanor.customfocus.IRecyclerViewFocusCache
import com.valsanor.philo.R
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType
import com.valsanor.philo.page.viewModel.TilePageViewModel

/**
 * A row of a tile page: its header over its own list of tiles. The row pages its tiles in as the
 * list scrolls near either end, and keeps the list's scroll state in the page's view model while
 * its view is recycled.
 */
abstract class TileGroupViewHolder(
    itemView: View,
    protected val glideRequests: GlideRequests,
    protected val focusCache: IRecyclerViewFocusCache,
    protected val viewModel: TilePageViewModel,
    private val recycledViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(itemView) {

    abstract val headerViewHolder: BaseTileGroupHeaderViewHolder

    protected val tilesRecyclerView: CustomFocusRecyclerView = itemView.findViewById(R.id.tile_group_row_recycler_view)

    private var tilesAdapter: TileItemAdapter? = null

    var tileGroup: TileGroup? = null
        private set

    abstract fun provideViewAdapter(context: Context, glideRequests: GlideRequests): TileItemAdapter

    open fun provideItemDecorations(context: Context): List<RecyclerView.ItemDecoration> = emptyList()

    /** A scroll of the row's tiles started: reported as the row moving. */
    open fun handleScrollStartedFor(recyclerView: RecyclerView, tileGroup: TileGroup) {
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        viewModel.trackTileGroupMoved(position, tileGroup, isInGrid())
    }

    /** The header's own start padding, before any whitespace is added. */
    private val headerStartPadding by lazy { headerViewHolder.headerLayoutContainer.paddingStart }

    /** The first row leaves room at the far left of its header, below the page's title area. */
    open fun updateFirstRowHeaderWhitespace() {
        val header = headerViewHolder.headerLayoutContainer
        val whitespace = if (bindingAdapterPosition == 0) {
            itemView.resources.getDimensionPixelSize(R.dimen.margin_view_xlarge)
        } else {
            0
        }
        header.setPaddingRelative(headerStartPadding + whitespace, header.paddingTop, header.paddingEnd, header.paddingBottom)
    }

    open fun isInGrid(): Boolean = false

    private fun setUpTiles(): TileItemAdapter {
        val context = itemView.context
        tilesRecyclerView.setRecycledViewPool(recycledViewPool)
        tilesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        provideItemDecorations(context).forEach(tilesRecyclerView::addItemDecoration)
        tilesRecyclerView.delegate = DefaultRecyclerViewFocusSearchDelegate(tilesRecyclerView, focusCache)
        tilesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val group = tileGroup ?: return
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                viewModel.handleHorizontalScroll(group, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val group = tileGroup ?: return
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) handleScrollStartedFor(recyclerView, group)
            }
        })
        return provideViewAdapter(context, glideRequests).also { tilesRecyclerView.adapter = it }
    }

    /** Shows [tileGroup], the row at [position] of the page. */
    fun bind(tileGroup: TileGroup, position: Int) {
        val adapter = tilesAdapter ?: setUpTiles().also { tilesAdapter = it }
        val isNewRow = this.tileGroup?.itemId != tileGroup.itemId
        this.tileGroup = tileGroup
        headerViewHolder.bind(tileGroup, position)
        adapter.submit(tileGroup)
        if (isNewRow) {
            val savedState = viewModel.childRecyclerViewScrollStates[tileGroup.itemId]
            if (savedState != null) {
                tilesRecyclerView.restoreScrollState(savedState)
            } else if (viewModel.rowNeedsInitialScroll(tileGroup.itemId)) {
                tilesRecyclerView.scrollToPosition(tileGroup.initialIndex)
            }
        }
        updateFirstRowHeaderWhitespace()
    }

    /** The row's view goes back to the pool: its scroll state is kept for when the row returns. */
    fun onViewRecycled() {
        val group = tileGroup ?: return
        tilesRecyclerView.parcelizeScrollState()?.let { viewModel.childRecyclerViewScrollStates[group.itemId] = it }
        tileGroup = null
    }
}

/**
 * A row that is shaded while another row of the page holds focus, unless its group asks not to be
 * dimmed.
 */
abstract class ShadowableTileGroupViewHolder(
    itemView: View,
    glideRequests: GlideRequests,
    focusCache: IRecyclerViewFocusCache,
    viewModel: TilePageViewModel,
    recycledViewPool: RecyclerView.RecycledViewPool
) : TileGroupViewHolder(itemView, glideRequests, focusCache, viewModel, recycledViewPool) {

    fun setShadowed(isShadowed: Boolean) {
        val dim = isShadowed && tileGroup?.behaviors?.contains(TileGroupBehaviorType.DISABLE_DIM) != true
        itemView.alpha = if (dim) SHADOWED_ALPHA else 1f
    }

    private companion object {
        const val SHADOWED_ALPHA = 0.6f
    }
}

/**
 * The header of a row: its title, and, when the group links to a page of its own, a click that
 * opens it.
 */
abstract class BaseTileGroupHeaderViewHolder(
    val headerLayoutContainer: View,
    protected val glideRequests: GlideRequests,
    protected val viewModel: TilePageViewModel,
    protected val isInGrid: Boolean
) {
    protected val titleView: TextView? = headerLayoutContainer.findViewById(R.id.tile_group_row_title)
    protected val logoView: ImageView? = headerLayoutContainer.findViewById(R.id.tile_group_row_logo)

    open fun bind(tileGroup: TileGroup, position: Int) {
        titleView?.text = tileGroup.headerTitle ?: tileGroup.title
        headerLayoutContainer.visibility = if (titleView?.text.isNullOrEmpty() && logoView == null) View.GONE else View.VISIBLE
        if (tileGroup.pageLink != null || tileGroup.channelId != null) {
            headerLayoutContainer.isFocusable = true
            headerLayoutContainer.setOnClickListener { viewModel.onClickTileGroupHeader(tileGroup) }
        } else {
            headerLayoutContainer.isFocusable = false
            headerLayoutContainer.setOnClickListener(null)
        }
    }
}

/** The header of a row of a page of rows. */
class TileGroupHeaderViewHolder(
    headerLayoutContainer: View,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    isInGrid: Boolean
) : BaseTileGroupHeaderViewHolder(headerLayoutContainer, glideRequests, viewModel, isInGrid) {

    override fun bind(tileGroup: TileGroup, position: Int) {
        super.bind(tileGroup, position)
        logoView?.visibility = View.GONE
        // A row linking to no page of its own has no header to click.
        headerLayoutContainer.isFocusable = tileGroup.pageLink != null && !isInGrid
    }
}

/** The header of a guide row: the logo and name of the channel the row stands for. */
class GuideTileGroupHeaderViewHolder(
    headerLayoutContainer: View,
    glideRequests: GlideRequests,
    viewModel: TilePageViewModel,
    isInGrid: Boolean
) : BaseTileGroupHeaderViewHolder(headerLayoutContainer, glideRequests, viewModel, isInGrid) {

    override fun bind(tileGroup: TileGroup, position: Int) {
        super.bind(tileGroup, position)
        val channel = tileGroup.channel as? Presentation
        titleView?.text = channel?.channelDisplayName ?: tileGroup.title
        logoView?.let { logo ->
            val logoUrl = channel?.channelLogoUrlWhiteLarge ?: channel?.channelLogoUrlWhite
            if (logoUrl != null) {
                logo.visibility = View.VISIBLE
                glideRequests.load(logoUrl).fitCenter().into(logo)
            } else {
                glideRequests.clear(logo)
                logo.visibility = View.GONE
            }
        }
    }
}
