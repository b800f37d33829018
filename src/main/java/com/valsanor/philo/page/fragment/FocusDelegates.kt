package com.valsanor.philo.page.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.IEntryFocusDelegate
import com.valsanor.philo.page.viewAdapter.firstShown
import com.valsanor.philo.page.viewModel.BigTileViewModel

/** Focus entering a big tile's buttons goes to the first shown of play, upsell, episodes, channel, save, DVR upgrade. */
class BigTileDefaultEntryFocusDelegate(
    private vararg val candidates: View?
) : IEntryFocusDelegate {
    override fun getEntryFocusView(direction: Int): View? = firstShown(candidates)
}

/**
 * The season picker of a big tile's inner page: it shows when the page has seasons to pick
 * ([seasonPickerVisibility]), and a click on the big tile's season button sends focus to it.
 */
class SeasonPickerFocusDelegate(
    lifecycleOwner: LifecycleOwner,
    private val viewsContainer: CustomFocusConstraintLayout,
    bigTileViewModel: BigTileViewModel,
    private val seasonPickerRecyclerView: CustomFocusRecyclerView
) {
    /** The picker's visibility as the page's filters decide it. */
    var seasonPickerVisibility: Int = View.GONE

    init {
        bigTileViewModel.seasonPickerRequests.observe(lifecycleOwner) {
            if (seasonPickerVisibility == View.VISIBLE) {
                seasonPickerRecyclerView.visibility = View.VISIBLE
                viewsContainer.post { seasonPickerRecyclerView.requestFocus() }
            }
        }
    }
}
