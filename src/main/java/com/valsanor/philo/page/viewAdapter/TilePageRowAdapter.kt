package com.valsanor.philo.page.viewAdapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.image.GlideRequests
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.IRecyclerViewFocusCache
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.page.viewModel.TilePageViewModel

/**
 * The adapter of a tile page's list: by default one item per row of the page. Items keep stable
 * ids, so a row keeps its view, scroll and focus when the page updates. The rows' own lists share
 * one view pool and one focus cache, and the rows that do not hold focus are shaded.
 */
abstract class TilePageRowAdapter<VH : RecyclerView.ViewHolder>(
    protected val context: Context,
    val glideRequests: GlideRequests,
    val viewModel: TilePageViewModel,
    protected val recyclerView: CustomFocusRecyclerView
) : RecyclerView.Adapter<VH>() {

    protected val inflator: LayoutInflater = LayoutInflater.from(context)

    /** The focus cache of the rows' own lists. */
    val focusCache: IRecyclerViewFocusCache = viewModel.getChildRecyclerViewFocusCache(recyclerView)

    /** The view pool the rows' own lists share. */
    val sharedRecyclerViewPool = RecyclerView.RecycledViewPool()

    /** The page shown. */
    var tilePage: TilePage? = null
        private set

    private var items: List<Any> = emptyList()

    init {
        setHasStableIds(true)
        recyclerView.addOnLastChildFocusChangedListener { oldChild, newChild ->
            oldChild?.let { (recyclerView.findContainingViewHolder(it) as? ShadowableTileGroupViewHolder)?.setShadowed(true) }
            newChild?.let { (recyclerView.findContainingViewHolder(it) as? ShadowableTileGroupViewHolder)?.setShadowed(false) }
        }
    }

    /** The items of [page]: its rows. */
    protected open fun itemsOf(page: TilePage): List<Any> = page.rows

    /** The stable id of an item. */
    protected open fun itemIdOf(item: Any): Long = (item as TilePageRow).itemId

    /** Shows [page] (none: an empty list); [onCommitted] runs once the list holds it. */
    fun submitPage(page: TilePage?, onCommitted: () -> Unit = {}) {
        tilePage = page
        val oldItems = items
        val newItems = page?.let(::itemsOf).orEmpty()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemIdOf(oldItems[oldItemPosition]) == itemIdOf(newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition] == newItems[newItemPosition]
        })
        items = newItems
        diff.dispatchUpdatesTo(this)
        onCommitted()
    }

    fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = itemIdOf(items[position])

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        if (holder is TileGroupViewHolder && item is TileGroup) {
            holder.bind(item, position)
            if (holder is ShadowableTileGroupViewHolder) holder.setShadowed(recyclerView.hasFocus() && !holder.itemView.hasFocus())
        }
    }

    override fun onViewRecycled(holder: VH) {
        (holder as? TileGroupViewHolder)?.onViewRecycled()
    }
}
