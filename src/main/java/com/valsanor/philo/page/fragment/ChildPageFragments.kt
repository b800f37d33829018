/*
 * Two fragments each show a collection or group page inside its grid-or-row page, one as rows and
 * one as a grid. Each gives the base fragment an adapter tied to its view model and its list. Each
 * also returns an empty screen event name and switches screen tracking off. The grid fragment
 * replaces the view model with a GridPageViewModel, and its layout manager takes the column count
 * from it.
 */
package com.valsanor.philo.page.fragment

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsanor.core.image.GlideRequests
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.philo.page.viewAdapter.DefaultTilePageRowAdapter
import com.valsanor.philo.page.viewAdapter.GridTilePageAdapter
import com.valsanor.philo.page.viewModel.GridPageViewModel
import dagger.hilt.android.AndroidEntryPoint

/** A collection or group page laid out as rows, inside its grid-or-row page. */
@AndroidEntryPoint(NestedScrollFragment::class)
class ChildRowPageFragment : Hilt_ChildRowPageFragment<DefaultTilePageRowAdapter>() {

    /**
     * The rows adapter gets the base TilePageViewModel, which this fragment keeps.
     */
    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun getAnalyticsScreenEventName(): String = ""

    override fun isScreenTrackingEnabled(): Boolean = false
}

/** A collection or group page laid out as a grid of its tiles, inside its grid-or-row page. */
@AndroidEntryPoint(NestedScrollFragment::class)
class ChildGridPageFragment : Hilt_ChildGridPageFragment<GridTilePageAdapter>() {

    /**
     * Overrides the base view model, so the wiring in the base onViewCreated also uses this
     * GridPageViewModel: the focus cache, the filters adapter and the page states.
     */
    override val viewModel: GridPageViewModel by viewModels()

    /**
     * A GridLayoutManager is a LinearLayoutManager, which is what the base scroll listener and
     * scrollToRow cast to. Its column count is spanCountHorizontal.
     */
    override fun provideLayoutManager(context: Context): LinearLayoutManager =
        GridLayoutManager(context, viewModel.spanCountHorizontal)

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        GridTilePageAdapter(context, glideRequests, viewModel, recyclerView)

    override fun getAnalyticsScreenEventName(): String = ""

    override fun isScreenTrackingEnabled(): Boolean = false
}
