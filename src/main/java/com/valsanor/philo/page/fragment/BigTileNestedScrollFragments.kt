package com.valsanor.philo.page.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope

/**
 * The big tile page on TV. The inner page's sheet never hides; the season button expands it so the
 * season picker shows.
 */
@AndroidEntryPoint(BigTileNestedScrollFragment::class)
class TVBigTileNestedScrollFragment : Hilt_TVBigTileNestedScrollFragment() {

    override fun provideIsBottomSheetHideable(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bigTileViewModel.seasonPickerRequests.observe(viewLifecycleOwner) { handleOnSeasonsButtonClicked() }
    }

    override fun handleOnSeasonsButtonClicked() {
        bigTileViewModel.onPrepareBottomSheetStateChange(false)
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The big tile page follows its page itself, in onViewCreated. */
    override fun CoroutineScope.setupPageFlows() = Unit
}

/**
 * The big tile page on phones and tablets. With no page to show below a tile, its sheet hides;
 * the season button expands it to half the screen.
 */
@AndroidEntryPoint(BigTileNestedScrollFragment::class)
class MobileBigTileNestedScrollFragment : Hilt_MobileBigTileNestedScrollFragment() {

    override fun provideIsBottomSheetHideable(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bigTileViewModel.seasonPickerRequests.observe(viewLifecycleOwner) { handleOnSeasonsButtonClicked() }
    }

    override fun handleOnSeasonsButtonClicked() {
        bigTileViewModel.onPrepareBottomSheetStateChange(false)
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /** The big tile page follows its page itself, in onViewCreated. */
    override fun CoroutineScope.setupPageFlows() = Unit
}
