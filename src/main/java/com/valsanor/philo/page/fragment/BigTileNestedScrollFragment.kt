/*
 * Hosts a big tile page: a list of tile groups, with an inner page fragment in a bottom sheet
 * above it. A bottom sheet callback is added in onViewCreated and onStart and removed in onStop.
 * It sets the overlay's alpha from the sheet state and forwards state changes to bigTileViewModel.
 * The sheet's state is saved into viewModel in onDestroyView and restored in onViewCreated before
 * the callback is added. showInnerNestedScrollFragment swaps the inner fragment by tag and
 * positions the sheet, and collapseInnerFragment lets callers collapse it.
 */
package com.valsanor.philo.page.fragment

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.util.viewById
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.philo.R
import com.valsanor.philo.app.fragment.EmptyFragment
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.page.interactor.BigTileArgs
import com.valsanor.philo.page.interactor.NavigationAction
import com.valsanor.philo.page.interactor.TilePageSpec
import com.valsanor.philo.page.interactor.TilePageState
import com.valsanor.philo.page.viewAdapter.BigTilePageRowAdapter
import com.valsanor.philo.page.viewModel.BigTileViewModel
import com.valsanor.philo.page.viewModel.PendingAction
import com.valsanor.philo.ui.fragment.FragmentArgs
import kotlinx.coroutines.launch

/**
 * Subclasses decide whether the sheet may hide and what the seasons button does; the list, adapter
 * and layout come from the hooks overridden below.
 */
abstract class BigTileNestedScrollFragment : NestedScrollFragment<BigTilePageRowAdapter>(), InnerTileCollapsable {

    companion object {
        /**
         * Every public builder goes through this, so the page link and the big tile arguments
         * always travel together in one spec.
         */
        private fun getFragmentArgs(pageLink: PageLink, bigTileArgs: BigTileArgs): FragmentArgs =
                TilePageSpec.BigTilePageSpec(pageLink, bigTileArgs).toFragmentArgs()

        fun getFragmentArgsForTileGroup(
                pageLink: PageLink,
                tileGroupId: String,
                tileGroupType: TilePageRow.Type,
                tileItemId: Long
        ): FragmentArgs =
                getFragmentArgs(pageLink, BigTileArgs.BigTileGroup(tileGroupId, tileGroupType, tileItemId))

        /**
         * The channel and show builders make the page link from the id and pick a single big tile
         * of the matching row type.
         */
        fun getFragmentArgsForChannel(channelId: String) = getFragmentArgs(
                PageLink(PageType.CHANNEL, channelId),
                BigTileArgs.SingleBigTile(TilePageRow.Type.CHANNEL)
        )

        fun getFragmentArgsForShow(showId: String) = getFragmentArgs(
                PageLink(PageType.SHOW, showId),
                BigTileArgs.SingleBigTile(TilePageRow.Type.SHOW)
        )
    }

    /**
     * Kept so that onStop can remove exactly the callback that was added; null means none is
     * registered, which initializeBottomSheetCallback checks so it never adds a second one.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    protected var isDismissed = false

    protected val bigTileViewModel: BigTileViewModel by viewModels()

    /**
     * Starts at -1, which matches no BottomSheetBehavior state constant, so the first callback can
     * never count as coming from hidden or settling.
     */
    protected var currentBottomSheetState = -1

    private val coordinatorLayout: CoordinatorLayout by viewById(R.id.big_tile_inner_fragment_host_coordinator)

    protected val innerFragmentHost: ViewGroup by viewById(R.id.big_tile_inner_fragment_host)

    /**
     * Looked up from the host view on each call, so it only works while the view exists.
     */
    protected fun getBottomSheetBehavior() =
            BottomSheetBehavior.from(innerFragmentHost)

    protected val innerFragmentOverlayView: ImageView by viewById(R.id.big_tile_inner_fragment_overlay)

    internal val bigTileBackground: View by viewById(R.id.big_tile_fragment_background)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the arguments held by the page view model to bigTileViewModel before any view or
        // adapter is built.
        bigTileViewModel.setBigTileArgs(viewModel.bigTileArgs)
    }

    /**
     * Replays the action that needed credentials once they are captured; only save and favorite do
     * work here, while the add profile and upsell cases do nothing.
     */
    override fun handlePendingActionPostCredentialsCapture(pendingAction: PendingAction) {
        when (pendingAction) {
            is PendingAction.PendingActionSave ->
                viewModel.toggleShowFollow(pendingAction.showId, pendingAction.fastDVRAccessType)
            is PendingAction.PendingActionFavorite ->
                viewModel.toggleChannelFavorite(pendingAction.channelId)
            is PendingAction.PendingActionAddProfile ->
                Unit
            is PendingAction.PendingActionUpsell ->
                Unit
        }
    }

    override fun configureDefaultTabBar() {
        appNavViewModel.setVisibility(View.GONE)
    }

    override fun provideRecyclerViewId() = R.id.big_tile_tile_groups

    /**
     * No decorations are drawn between the tile group rows.
     */
    override fun provideItemDecorations(context: Context): List<RecyclerView.ItemDecoration> =
            emptyList()

    override fun provideLayoutResourceId() = R.layout.fragment_big_tile_nested_scroll

    override fun provideViewAdapter(
            context: Context,
            glideRequests: GlideRequests,
            recyclerView: CustomFocusRecyclerView
    ) = BigTilePageRowAdapter(
            bigTileViewModel, context, recyclerView, glideRequests, viewModel, appNavViewModel
    )

    override fun onStart() {
        super.onStart()
        // onViewCreated has already added the callback on first start, so the null check makes
        // this call do nothing; it matters after onStop has removed the callback.
        initializeBottomSheetCallback()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the field after removal lets the next onStart register a new callback.
        bottomSheetCallback?.also { getBottomSheetBehavior().removeBottomSheetCallback(it) }
        bottomSheetCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        innerFragmentHost.isFocusable = true
        // When the subclass returns false, showInnerNestedScrollFragment never moves the sheet to
        // hidden.
        getBottomSheetBehavior().isHideable = provideIsBottomSheetHideable()

        // A single channel tile puts default focus on the inner sheet; every other argument
        // focuses the tile group list.
        val arg = viewModel.bigTileArgs
        (view as CustomFocusConstraintLayout).setDefaultFocusId(
                if (arg is BigTileArgs.SingleBigTile && arg.tileGroupType == TilePageRow.Type.CHANNEL) {
                    R.id.big_tile_inner_fragment_host
                } else {
                    R.id.big_tile_tile_groups
                }
        )

        // Child changes in the host animate, but the parent chain is not animated along with them.
        innerFragmentHost.layoutTransition = LayoutTransition().apply { setAnimateParentHierarchy(false) }

        // Each setup runs in its own coroutine that restarts whenever the view reaches STARTED and
        // is cancelled below it, so one long collector cannot block the others.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupForBigTileFragment(this@BigTileNestedScrollFragment)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupForTilePageFragment(this@BigTileNestedScrollFragment)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupForFragmentWithPendingActionHandling(this@BigTileNestedScrollFragment)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupForLinkActionHandling(this@BigTileNestedScrollFragment)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each credential request from the page view model starts credential capture; the
                // result comes back through handlePendingActionPostCredentialsCapture.
                viewModel.credentialRequiredForAction.collect {
                    startCredentialsCaptureForPendingAction(it)
                }
            }
        }

        setupListeners()

        // This runs before the callback is added on the last line, so the restored state is pushed
        // to bigTileViewModel by hand. For example, a saved collapsed sheet calls
        // onPrepareBottomSheetStateChange(true) and then records STATE_COLLAPSED.
        viewModel.bigTileBottomSheetState?.let {
            getBottomSheetBehavior().onRestoreInstanceState(coordinatorLayout, innerFragmentHost, it)
            bigTileViewModel.onPrepareBottomSheetStateChange(getBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED)
            onBottomSheetStateUpdated(getBottomSheetBehavior().state)
        }

        initializeBottomSheetCallback()
    }

    override fun onDestroyView() {
        // Stored in the view model, which outlives the view, so a recreated view gets the same
        // sheet position back.
        viewModel.bigTileBottomSheetState =
                getBottomSheetBehavior().onSaveInstanceState(coordinatorLayout, innerFragmentHost)
        super.onDestroyView()
    }

    fun dismissAllBigTiles() {
        // Set before navigating, so subclasses can tell that the dismissal began here.
        isDismissed = true
        viewModel.doNavigationAction(NavigationAction.DismissAllBigTiles)
    }

    private fun initializeBottomSheetCallback() {
        if (bottomSheetCallback != null) return

        val callback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Overlay alpha at half expanded; collapsed uses 0 and expanded uses 0.75.
            val alphaForHalfExpanded: Float = 0.57f
            // False until the first state change has been handled; it gates forwarding below.
            var initialized = false

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        this@BigTileNestedScrollFragment.innerFragmentOverlayView.alpha = 0f
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // onSlide sets alpha from the slide offset while dragging. If the sheet
                        // then settles at half expanded with alpha still above 0.57, for example
                        // 0.7, it is sent on to collapsed. The return skips the view model update;
                        // the following COLLAPSED callback sends it.
                        if (currentBottomSheetState == BottomSheetBehavior.STATE_SETTLING && this@BigTileNestedScrollFragment.innerFragmentOverlayView.alpha > alphaForHalfExpanded) {
                            // The bottom sheet was dragged back into a collapsed state and the user stopped manually
                            // dragging the view slightly above the half-expanded state. We want the bottom sheet to completely
                            // collapse.
                            currentBottomSheetState = newState
                            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
                            return
                        } else {
                            this@BigTileNestedScrollFragment.innerFragmentOverlayView.alpha = alphaForHalfExpanded
                        }
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        this@BigTileNestedScrollFragment.innerFragmentOverlayView.alpha = 0.75f
                    }
                }

                // COLLAPSED is always forwarded. Other states are skipped on the very first
                // callback and on a hidden to settling change. Example: the first callback is
                // EXPANDED and is not forwarded; a later EXPANDED is.
                if ((!isFirstStateChange(newState) && initialized) || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bigTileViewModel.onBottomSheetStateChanged(newState)
                }

                currentBottomSheetState = newState
                initialized = true
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // While dragging, the overlay follows the offset, from 0 at collapsed to 1 at
                // expanded; a negative offset, below collapsed toward hidden, clears it; settling
                // leaves alpha unchanged.
                if (getBottomSheetBehavior().state == BottomSheetBehavior.STATE_DRAGGING && slideOffset >= 0.0f) {
                    this@BigTileNestedScrollFragment.innerFragmentOverlayView.alpha = slideOffset
                } else if (slideOffset < 0) {
                    this@BigTileNestedScrollFragment.innerFragmentOverlayView.alpha = 0f
                }
            }

            /**
             * Whether the sheet starts settling straight out of the hidden state.
             */
            private fun isFirstStateChange(newState: Int) =
                    currentBottomSheetState == BottomSheetBehavior.STATE_HIDDEN && newState == BottomSheetBehavior.STATE_SETTLING
        }
        getBottomSheetBehavior().addBottomSheetCallback(callback)
        bottomSheetCallback = callback
    }

    private fun onPrepareEmptyFragment() {
        // Records the hidden state without moving the sheet, so bigTileViewModel treats the inner
        // area as gone.
        onBottomSheetStateUpdated(BottomSheetBehavior.STATE_HIDDEN)
    }

    open fun setupListeners() {
        bigTileViewModel.getBottomSheetHalfExpandedLiveData().observe(viewLifecycleOwner) {
            // The !! throws if the live data ever holds null.
            getBottomSheetBehavior().halfExpandedRatio = it!!
        }
    }

    internal fun showInnerNestedScrollFragment(presentation: Presentation?) {
        // Without a presentation there is no page link, which leads to an EmptyFragment below.
        val linkedPage = if (presentation != null) getPageLink(presentation) else null
        viewModel.innerTilePageLinkChanged(linkedPage, presentation)

        val newFragment = linkedPage?.let { InnerBigTileNestedScrollFragment.newInstance(it) } ?: EmptyFragment.newInstance()
        // The tag is the universal URL with its query dropped: "a/b?x=1" gives "a/b". A null
        // presentation or URL gives an empty tag.
        val tag = presentation?.universalUrl?.split("?")?.first().orEmpty()
        val findFragmentByTag = childFragmentManager.findFragmentByTag(tag)

        // If a fragment with this tag is already attached, nothing is replaced and the sheet is
        // left alone.
        if (findFragmentByTag == null) {
            val isEmptyFragment = newFragment is EmptyFragment

            if (isEmptyFragment) {
                onPrepareEmptyFragment()
                innerFragmentHost.isFocusable = false
            } else {
                innerFragmentHost.isFocusable = true
            }

            val innerFragmentHostBehaviour = BottomSheetBehavior.from(innerFragmentHost)

            val isValidNavigationAction = linkedPage != null

            // The peek height follows the view model's value for as long as the view lives.
            bigTileViewModel.getPeekHeight().observe(viewLifecycleOwner) {
                innerFragmentHostBehaviour.peekHeight = it
            }

            // An expanded sheet keeps its state. Otherwise a real link collapses the sheet with a
            // 0.35 half-expanded ratio, and fit to contents is turned off, which the half-expanded
            // state needs. No link hides the sheet only if it is hideable.
            if (getBottomSheetBehavior().state != BottomSheetBehavior.STATE_EXPANDED) {
                if (isValidNavigationAction) {
                    // Collapse the sheet when the inner fragment is replaced while:
                    // 1) The Big Tile fragment is not fully expanded.
                    // 2) A valid link destination exists.
                    innerFragmentHostBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    innerFragmentHostBehaviour.halfExpandedRatio = 0.35f
                    innerFragmentHostBehaviour.isFitToContents = false
                } else if (innerFragmentHostBehaviour.isHideable) {
                    innerFragmentHostBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            childFragmentManager
                    .beginTransaction()
                    .replace(innerFragmentHost.id, newFragment, tag)
                    .commitNowAllowingStateLoss()
        }
    }

    override fun provideLayoutManager(context: Context): LinearLayoutManager =
            object : LinearLayoutManager(context) {}

    /**
     * Used where the code sets the state itself, so bigTileViewModel stays in step even when the
     * callback does not forward it.
     */
    private fun onBottomSheetStateUpdated(newBottomSheetState: Int) {
        currentBottomSheetState = newBottomSheetState
        bigTileViewModel.onBottomSheetStateChanged(newBottomSheetState)
    }

    /**
     * Collapse the inner fragment and return a boolean indicating whether the inner fragment was expanded.
     */
    override fun collapseInnerFragment(): Boolean {
        // Half expanded, expanded, dragging and settling all count as expanded here.
        val isExpanded = getBottomSheetBehavior().state != BottomSheetBehavior.STATE_COLLAPSED
                && getBottomSheetBehavior().state != BottomSheetBehavior.STATE_HIDDEN
        if (isExpanded) {
            // Tells bigTileViewModel that a collapse is coming before the sheet actually moves.
            bigTileViewModel.onPrepareBottomSheetStateChange(true)
            BottomSheetBehavior.from(innerFragmentHost).state = BottomSheetBehavior.STATE_COLLAPSED
            onBottomSheetStateUpdated(BottomSheetBehavior.STATE_COLLAPSED)
        }
        return isExpanded
    }

    override fun getAnalyticsScreenEventName(): String = ""

    /**
     * The screen sends no tracking events, so the empty event name is never used for tracking.
     */
    override fun isScreenTrackingEnabled(): Boolean = false

    /**
     * A solid background is used while the inner area is empty; a transparent one lets the page
     * show through.
     */
    fun updateInnerFragmentHostBackground(solid: Boolean) {
        innerFragmentHost.setBackgroundResource(
                if (solid) {
                    R.color.philo_blueblack
                } else {
                    android.R.color.transparent
                }
        )
    }

    /**
     * Any state other than PageReady hides the inner host and gives it a solid background;
     * PageReady shows it with a transparent background. The background is set after the superclass
     * has handled the state.
     */
    override fun handleViewStateChanged(tilePageState: TilePageState) {
        var isEmptyFragment = false
        when (tilePageState) {
            is TilePageState.PageReady ->
                this.innerFragmentHost.alpha = 1f
            else -> {
                this.innerFragmentHost.alpha = 0f
                isEmptyFragment = true
            }
        }
        super.handleViewStateChanged(tilePageState)
        updateInnerFragmentHostBackground(isEmptyFragment)
    }

    override fun isHideMenuButtonRuleActive(): Boolean = false

    abstract fun handleOnSeasonsButtonClicked()

    abstract fun provideIsBottomSheetHideable(): Boolean
}
