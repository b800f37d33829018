package com.valsanor.philo.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.gen.apollo.type.TileGroupLayout
import com.valsanor.philo.page.interactor.TilePageState
import com.valsanor.philo.page.viewModel.TilePageViewModel
import kotlinx.coroutines.launch

/**
 * Base class for any parent page fragment
 * that delegates work to a row or grid page fragment child
 */
abstract class BaseGridOrRowPageFragment : BaseFragment() {

    private val fragmentHost by viewById<View>(R.id.grid_or_row_fragment_host)
    private val loader by viewById<View>(R.id.loader_icon)

    internal val viewModel: TilePageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_grid_or_row, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collect the view state from the view model while the view lifecycle is at least STARTED
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Collection pauses below STARTED and restarts when the view returns to STARTED.
            // handleViewStateChanged can then see the current state again.
            viewModel.viewStateFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED).collect { loadableData ->
                handleViewStateChanged(loadableData)
            }
        }
        viewModel.onPageForeground()
    }

    internal fun handleViewStateChanged(viewState: TilePageState) {
        when (viewState) {
            is TilePageState.PageEmpty, is TilePageState.PageError -> {
                // Empty and error states fall back to the row layout.
                showFragment(TileGroupLayout.ROW)
                loader.visibility = View.GONE
            }
            is TilePageState.PageLoading -> {
                // Loading only shows the loader. Any child already shown stays in place.
                loader.visibility = View.VISIBLE
            }
            is TilePageState.PageReady -> {
                showFragment(viewState.tilePage.tilePageLayoutType)
                loader.visibility = View.GONE
            }
        }
    }

    private fun showFragment(tileGroupLayoutType: TileGroupLayout) {
        // The layout name is the tag, so at most one child per layout type is looked up. A ready
        // page with the same layout as the shown child causes no replacement.
        val tag = tileGroupLayoutType.toString()
        val existingFragment = childFragmentManager.findFragmentByTag(tag)
        val fragment: NestedScrollFragment<*> = when (tileGroupLayoutType) {
            TileGroupLayout.GRID -> ChildGridPageFragment()
            TileGroupLayout.ROW -> ChildRowPageFragment()
            // An unrecognised layout is shown as a row.
            TileGroupLayout.UNKNOWN__ -> ChildRowPageFragment()
        }
        // The child receives the parent's arguments Bundle, not a new one.
        fragment.apply { arguments = this@BaseGridOrRowPageFragment.arguments }

        // Put the fragment in the view
        // We check if the fragment exists because if it does, we don't want to add it
        // and run lifecycle events on it again
        if (existingFragment == null) {
            // The commit runs synchronously, so the child is attached before focus is requested.
            // Committing is also allowed after state has been saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.grid_or_row_fragment_host, fragment, tag).commitNowAllowingStateLoss()
            fragmentHost.requestFocus()
        }
    }
}
