package com.valsanor.philo.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.image.GlideApp
import com.valsanor.core.image.GlideRequests
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.DefaultRecyclerViewFocusSearchDelegate
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.page.interactor.TilePageState
import com.valsanor.philo.page.view.TilePageRecyclerView
import com.valsanor.philo.page.viewAdapter.TilePageFiltersAdapter
import com.valsanor.philo.page.viewAdapter.TilePageRowAdapter
import com.valsanor.philo.page.viewModel.TilePageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tile page shown as a list: the page's rows, or its tiles, with its filter bar, loader and empty
 * view. The page's view model loads the page; this fragment shows each state, keeps the list's
 * scroll and focus in the view model across its views, and hands the navigations the page asks for
 * to the activity.
 */
abstract class NestedScrollFragment<A : TilePageRowAdapter<*>> : BaseFragment() {

    open val viewModel: TilePageViewModel by viewModels()

    val appNavViewModel: AppNavViewModel by activityViewModels()

    lateinit var navigationListener: NavigationListener
        private set

    lateinit var recyclerView: CustomFocusRecyclerView
        private set

    lateinit var viewAdapter: A
        private set

    private var loaderView: View? = null
    private var emptyViewContainer: ViewGroup? = null
    private var filtersRecyclerView: CustomFocusRecyclerView? = null
    private var filtersAdapter: TilePageFiltersAdapter? = null
    private var isScrollStateRestored = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = requireActivity() as? NavigationListener
            ?: throw IllegalStateException("${requireActivity()} should implement NavigationListener")
    }

    open fun provideLayoutResourceId(): Int = R.layout.fragment_tile_page

    open fun provideRecyclerViewId(): Int = R.id.tile_groups

    open fun provideItemDecorations(context: Context): List<RecyclerView.ItemDecoration> = emptyList()

    open fun provideLayoutManager(context: Context): LinearLayoutManager = LinearLayoutManager(context)

    abstract fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView): A

    /** The distance from the top of the list at which a row scrolled to comes to rest. */
    open fun provideSnapOffset(): Int = resources.getDimensionPixelOffset(R.dimen.main_tab_bar_reserved)

    /** Whether scrolling the page down hides the tab bar's menu button. */
    open fun isHideMenuButtonRuleActive(): Boolean = true

    /** Shows the tab bar as the page wants it. */
    open fun configureDefaultTabBar() {
        appNavViewModel.setVisibility(View.VISIBLE)
    }

    /** Called as the list scrolls, with the positions of the first and last items shown. */
    open fun handleScrollToPosition(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val offset = recyclerView.computeVerticalScrollOffset()
        appNavViewModel.setScrollOffset(offset)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(provideLayoutResourceId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        recyclerView = view.findViewById(provideRecyclerViewId())
        loaderView = view.findViewById(R.id.loader_icon)
        emptyViewContainer = view.findViewById(R.id.tile_page_empty_view_container)
        filtersRecyclerView = view.findViewById(R.id.tile_page_filters)

        recyclerView.layoutManager = provideLayoutManager(context)
        provideItemDecorations(context).forEach(recyclerView::addItemDecoration)
        recyclerView.delegate = DefaultRecyclerViewFocusSearchDelegate(recyclerView, viewModel.parentRecyclerViewFocusCache)
        viewAdapter = provideViewAdapter(context, GlideApp.with(this), recyclerView)
        recyclerView.adapter = viewAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                handleScrollToPosition(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.setLongScroll(newState != RecyclerView.SCROLL_STATE_IDLE)
            }
        })

        (recyclerView as? TilePageRecyclerView)?.onJumpRequested = { row, backwards -> viewModel.jumpVerticalScroll(row, backwards) }

        filtersRecyclerView?.let { filters ->
            val adapter = TilePageFiltersAdapter(viewModel, resources)
            filters.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            filters.adapter = adapter
            filtersAdapter = adapter
        }

        isScrollStateRestored = false
        configureDefaultTabBar()
        appNavViewModel.setRule(HIDE_MENU_BUTTON_RULE, isHideMenuButtonRuleActive())

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupPageFlows()
            }
        }
        viewModel.onPageForeground()
    }

    /**
     * Starts following the page while the view is started: its states, scrolls and toasts, the
     * navigations it asks for, and the actions that wait on the user signing in.
     */
    protected open fun CoroutineScope.setupPageFlows() {
        launch { setupForTilePageFragment(this@NestedScrollFragment) }
        launch { setupForLinkActionHandling(this@NestedScrollFragment) }
        launch { setupForFragmentWithPendingActionHandling(this@NestedScrollFragment) }
        launch { viewModel.credentialRequiredForAction.collect { startCredentialsCaptureForPendingAction(it) } }
    }

    /** Shows [tilePageState]: the loader while loading, the rows when ready, the empty view otherwise. */
    open fun handleViewStateChanged(tilePageState: TilePageState) {
        loaderView?.visibility = if (tilePageState is TilePageState.PageLoading) View.VISIBLE else View.GONE
        filtersAdapter?.submitList(tilePageState.displayablePageFilters)
        filtersRecyclerView?.visibility = tilePageState.filtersVisibility()
        when (tilePageState) {
            is TilePageState.PageReady -> {
                hideEmptyView()
                recyclerView.visibility = View.VISIBLE
                viewAdapter.submitPage(tilePageState.tilePage) {
                    if (!isScrollStateRestored) {
                        isScrollStateRestored = true
                        recyclerView.restoreScrollState(viewModel.parentRecyclerViewScrollState)
                    }
                }
            }
            is TilePageState.PageEmpty, is TilePageState.PageError -> {
                viewAdapter.submitPage(null)
                showEmptyView(tilePageState)
            }
            is TilePageState.PageLoading -> hideEmptyView()
        }
    }

    private fun showEmptyView(tilePageState: TilePageState) {
        val container = emptyViewContainer ?: return
        container.removeAllViews()
        val emptyView = layoutInflater.inflate(viewModel.provideEmptyLayoutId(), container, false)
        viewModel.provideEmptyRecyclerViewText(tilePageState.displayablePageFilters)?.let { text ->
            emptyView.findViewById<TextView>(R.id.empty_view_text)?.text = text
        }
        emptyView.setOnClickListener { viewModel.handleEmptyLayoutClick() }
        container.addView(emptyView)
        container.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        emptyViewContainer?.visibility = View.GONE
    }

    /** Scrolls the list so the row at [rowIndex] rests at the snap offset, and focuses it. */
    fun scrollToRow(rowIndex: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(rowIndex, provideSnapOffset())
        recyclerView.scrollToAndFocusPosition(rowIndex)
    }

    override fun onDestroyView() {
        viewModel.parentRecyclerViewScrollState = recyclerView.parcelizeScrollState()
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && isRemoving) viewModel.onPageDestroyed()
    }

    companion object {
        /** The tab bar rule: scrolling the page hides the menu button. */
        const val HIDE_MENU_BUTTON_RULE = 1
    }
}
