/*
 * Shows a page's filters and sorters as chips in a ListAdapter, which diffs each new list against
 * the old. A click sends the chip's id to TilePageViewModel as a sorter or a filter choice,
 * depending on isSorter. Each chip's activated state and spoken description follow the filter's
 * isActive.
 */
package com.valsanor.philo.page.viewAdapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.philo.R
import com.valsanor.philo.page.interactor.DisplayablePageFilter
import com.valsanor.philo.page.viewModel.TilePageViewModel

/** The stable item id of a filter, for the filter bar's list and its default focus. */
val DisplayablePageFilter.itemId: Long
    get() = (if (isSorter) "sorter:$id" else "filter:$id").hashCode().toLong()

/**
 * The filter bar of a page (the guide's days, a show's seasons): one chip per filter or sorter,
 * the active one marked. Choosing one shows the page with it.
 */
class TilePageFiltersAdapter(
    private val viewModel: TilePageViewModel,
    private val resources: Resources
) : ListAdapter<DisplayablePageFilter, TilePageFiltersAdapter.FilterViewHolder>(DIFF) {

    init {
        // Ids come from itemId, which hashes a prefixed string, so a filter and a sorter sharing
        // id 2 hash "filter:2" and "sorter:2" and get different ids.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).itemId

    // The cast requires the root of tile_page_filter_item to be a TextView; any other root throws
    // ClassCastException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tile_page_filter_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FilterViewHolder(private val chip: TextView) : RecyclerView.ViewHolder(chip) {
        fun bind(filter: DisplayablePageFilter) {
            chip.text = filter.label
            // Activated state lets drawables and colours with state_activated mark the active
            // chip.
            chip.isActivated = filter.isActive
            // Only the active chip's description is built from acc_filter_active with the label;
            // the others read just the label.
            chip.contentDescription = if (filter.isActive) {
                resources.getString(R.string.acc_filter_active, filter.label)
            } else {
                filter.label
            }
            chip.setOnClickListener {
                // Sorters and filters go to separate view-model setters, so isSorter decides which
                // choice changes.
                if (filter.isSorter) viewModel.updateSorterId(filter.id) else viewModel.updateFilterId(filter.id)
            }
        }
    }

    private companion object {
        /**
         * Items match by the same hashed itemId the adapter uses as its stable id. Contents
         * compare with ==, so a chip rebinds whenever its filter's equals reports a change, for
         * example in label or isActive.
         */
        val DIFF = object : DiffUtil.ItemCallback<DisplayablePageFilter>() {
            override fun areItemsTheSame(oldItem: DisplayablePageFilter, newItem: DisplayablePageFilter) = oldItem.itemId == newItem.itemId
            override fun areContentsTheSame(oldItem: DisplayablePageFilter, newItem: DisplayablePageFilter) = oldItem == newItem
        }
    }
}
