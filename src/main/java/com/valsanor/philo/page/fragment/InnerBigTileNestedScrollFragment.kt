/*
 * Shows the inner rows of a big-tile page inside a bottom sheet, with a horizontal season picker
 * above them, and reacts to that sheet's state. Page data reaches it through
 * handleViewStateChanged, which feeds the picker and reports the row count. Sheet state, peek
 * height and the header presentation all live in a BigTileViewModel shared with the parent
 * fragment. Phones recolor and reshow the header on every sheet state. TV goes through
 * prepareForStateChangeTV, which also hides the title and picker on collapse. onCreate must set
 * backgroundColor and the picker adapter before onViewCreated uses them, and the picker focus
 * delegate exists only from the end of onViewCreated.
 */
package com.valsanor.philo.page.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.SdkHelper
import com.valsanor.core.util.getTAG
import com.valsanor.core.util.kextension.isLandscape
import com.valsanor.core.util.kextension.toTileGroupType
import com.valsanor.core.util.viewById
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.DefaultRecyclerViewFocusSearchDelegate
import com.valsanor.customfocus.TopRecyclerViewFocusCache
import com.valsanor.philo.R
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.gen.apollo.type.TileGroupType
import com.valsanor.philo.page.interactor.DisplayablePageFilter
import com.valsanor.philo.page.interactor.TilePageSpec
import com.valsanor.philo.page.interactor.TilePageState
import com.valsanor.philo.page.viewAdapter.InnerBigTilePageRowAdapter
import com.valsanor.philo.page.viewAdapter.TilePageFiltersAdapter
import com.valsanor.philo.page.viewAdapter.itemId
import com.valsanor.philo.page.viewModel.BigTileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * The annotation argument names NestedScrollFragment as the superclass of the Hilt_ base, whose
 * type argument is the row adapter built in provideViewAdapter.
 */
@AndroidEntryPoint(NestedScrollFragment::class)
class InnerBigTileNestedScrollFragment : Hilt_InnerBigTileNestedScrollFragment<InnerBigTilePageRowAdapter>() {

    /**
     * Scoped to the parent fragment, so this fragment reads and writes the same sheet state, peek
     * height and presentation as the parent.
     */
    private val bigTileViewModel: BigTileViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var seasonPickerAdapter: TilePageFiltersAdapter
    private val tileGroupsContainer: ViewGroup by viewById(R.id.inner_fragment_list_container)
    private val viewsContainer: CustomFocusConstraintLayout by viewById(R.id.inner_fragment_views_container)

    private var titleTextView: TextView? = null
    private var seasonPickerRecyclerView: CustomFocusRecyclerView? = null
    /**
     * Stays null until the end of onViewCreated, so every use goes through ?.run, and picker
     * visibility changes requested earlier are skipped.
     */
    private var seasonPickerFocusDelegate: SeasonPickerFocusDelegate? = null
    /**
     * Reading this before onCreate assigns it throws IllegalStateException; it is the color shown
     * behind the header while the sheet is expanded.
     */
    private var backgroundColor: Int by Delegates.notNull()
    private var topViewsContainerMobile: ViewGroup? = null

    @Inject
    lateinit var deviceInfo: DeviceInfo

    /**
     * Returns no item decorations and a zero snap offset, and turns off the hide-menu rule, the
     * default tab bar setup and screen tracking.
     */
    override fun provideItemDecorations(context: Context): List<RecyclerView.ItemDecoration> =
        emptyList()

    override fun provideSnapOffset(): Int =
        0

    override fun isHideMenuButtonRuleActive(): Boolean =
        false

    override fun configureDefaultTabBar() {
    }

    override fun isScreenTrackingEnabled(): Boolean =
        false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backgroundColor = ResourcesCompat.getColor(resources, R.color.philo_blueblack, null)
        // Built here so it already exists when onViewCreated attaches it to the picker list and
        // when updateSeasonPicker submits filters.
        seasonPickerAdapter = TilePageFiltersAdapter(viewModel, resources)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored before the comparison below, so a recreated fragment compares the new color
        // with the one it had saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(keyBackgroundColor)) {
            backgroundColor = savedInstanceState.getInt(keyBackgroundColor)
        }
        val isTablet = recyclerView.resources.getBoolean(R.bool.isTablet)
        val isTelevision = recyclerView.resources.getBoolean(R.bool.isTelevision)

        seasonPickerRecyclerView = view.findViewById(R.id.inner_nested_scroll_season_picker_recycler_view)
        titleTextView = view.findViewById(R.id.inner_nested_scroll_title)

        // Runs only when the shared model holds a presentation; inside, this is that presentation,
        // which supplies hero, isMovie and analyticsId.
        bigTileViewModel.firstVisiblePresentation?.apply {
            val availableColor = ContextCompat.getColor(view.context, R.color.big_tile_background)

            // Only portrait mobile gets the big tile background on the root view.
            if (!deviceInfo.isTv() && !resources.isLandscape()) {
                view.setBackgroundColor(availableColor)
            }
            // On first creation this compares philo_blueblack with big_tile_background. If they
            // differ and the sheet is already expanded, TV re-applies the expanded visuals with
            // the new color, and phones return early.
            val backgroundColorChanged = backgroundColor != availableColor
            backgroundColor = availableColor
            val currentState = bigTileViewModel.bottomSheetStateLiveData.value
            if (backgroundColorChanged && currentState == BottomSheetBehavior.STATE_EXPANDED) {
                prepareForStateChangeTV(true)
            }

            // A promoted channel hero uses the channel peek height. Otherwise only phones on a
            // non-channel page pick the movie or default collapsed height.
            if (Presentation.isPromotedChannelHero(
                    TileGroupType.HERO,
                    hero
                )
            ) {
                setPeekHeightForChannel()
            } else if (!isTelevision && !isTablet && bigTileViewModel.type != TilePageRow.Type.CHANNEL) {
                val peekHeightResource = if (isMovie) {
                    R.dimen.big_tile_inner_fragment_collapsed_peek_height_movie
                } else {
                    R.dimen.big_tile_inner_fragment_collapsed_peek_height
                }
                bigTileViewModel.setPeekHeight(resources.getDimensionPixelOffset(peekHeightResource))
            }

            titleTextView?.run {
                text = bigTileViewModel.getInnerBigTileTitle(this@apply, bigTileViewModel.type, getString(R.string.msg_back))
            }

            getPageLink(this)?.let { pageLink ->
                bigTileViewModel.bigTileScreenEvent(pageLink, this.analyticsId)
            }
        }

        // The bottom-sheet state observer drives the phone visuals, while the collapsed flag
        // drives TV with the flag inverted into willExpand.
        bigTileViewModel.bottomSheetStateLiveData
            .observe(viewLifecycleOwner) { handleBottomSheetStateChange(it) }

        bigTileViewModel.isBottomSheetCollapsedLiveData
            .observe(viewLifecycleOwner) { isCollapsed ->
                prepareForStateChangeTV(!isCollapsed)
            }

        // With a threshold of 1, focusing row 1 while the sheet is collapsed or hidden expands the
        // TV visuals, but row 0 does not. The position is reported to the model either way.
        recyclerView.addOnLastChildFocusChangedListener { _, newChild ->
            newChild?.let {
                val newPosition = recyclerView.getChildAdapterPosition(it)
                val shouldExpand = newPosition >= bigTileViewModel.rowIndexThresholdForExpandingInnerTile
                val currentState = bigTileViewModel.bottomSheetStateLiveData.value
                if ((currentState == BottomSheetBehavior.STATE_COLLAPSED || currentState == BottomSheetBehavior.STATE_HIDDEN) && shouldExpand) {
                    prepareForStateChangeTV(true)
                }
                bigTileViewModel.onInnerTileRowFocusChanged(newPosition)
            }
        }

        recyclerView.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_view_medium))

        // Runs after the presentation block, so on TV or tablet this overrides any height set
        // there. For example, a 1080 px tall display gives 1080 × 0.14 = 151.2, which toInt makes
        // 151. Phones with a presentation keep the earlier value.
        when {
            bigTileViewModel.type == TilePageRow.Type.CHANNEL -> setPeekHeightForChannel()
            isTelevision || isTablet -> bigTileViewModel.setPeekHeight((requireActivity().resources.displayMetrics.heightPixels * 0.14).toInt())
            bigTileViewModel.firstVisiblePresentation == null -> bigTileViewModel.setPeekHeight(resources.getDimensionPixelOffset(R.dimen.big_tile_inner_fragment_collapsed_peek_height))
        }

        seasonPickerRecyclerView?.apply {
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            // If the transparent drawable fails to load, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(context.resources, R.drawable.horizontal_item_decoration_transparent, null)?.let {
                itemDecoration.setDrawable(it)
            }

            // Focus searches in the picker go through a default delegate backed by a focus cache,
            // and item animations are turned off.
            val focusCache = TopRecyclerViewFocusCache()
            delegate = DefaultRecyclerViewFocusSearchDelegate(this, focusCache)
            adapter = seasonPickerAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            addItemDecoration(itemDecoration)

            // Created last, once the picker list has its adapter and layout manager.
            seasonPickerFocusDelegate =
                SeasonPickerFocusDelegate(viewLifecycleOwner, viewsContainer, bigTileViewModel, this)
        }
    }

    private fun setPeekHeightForChannel() {
        bigTileViewModel.setPeekHeight(resources.getDimensionPixelOffset(R.dimen.channel_big_tile_inner_fragment_collapsed_peek_height))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a recreated fragment keeps the color instead of starting again from
        // philo_blueblack.
        outState.putInt(keyBackgroundColor, backgroundColor)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Fragment calls this after onViewCreated, so a saved color replaces the one assigned
        // there from the presentation.
        if (savedInstanceState != null && savedInstanceState.containsKey(keyBackgroundColor)) {
            backgroundColor = savedInstanceState.getInt(keyBackgroundColor)
        }
    }

    override fun handleScrollToPosition(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // Only logs here; the positions drive nothing else in this fragment.
        Log.d(this.getTAG(), "firstVisibleItemPosition: $firstVisibleItemPosition")
    }

    /**
     * The header presentation is set before the base class handles the ready page, and the picker
     * is refreshed for both ready and loading states. Other states leave the picker as it was. The
     * row count goes to the model only after the base class has run.
     */
    override fun handleViewStateChanged(tilePageState: TilePageState) {
        val pageReady = tilePageState is TilePageState.PageReady
        if (pageReady) {
            (tilePageState as TilePageState.PageReady).tilePage.headerPresentation =
                bigTileViewModel.firstVisiblePresentation
            updateSeasonPicker(tilePageState.displayablePageFilters, tilePageState.filtersVisibility())
        } else if (tilePageState is TilePageState.PageLoading) {
            updateSeasonPicker(tilePageState.displayablePageFilters, tilePageState.filtersVisibility())
        }
        super.handleViewStateChanged(tilePageState)

        if (pageReady) {
            bigTileViewModel.onInnerBigTilePageLoaded((tilePageState as TilePageState.PageReady).tilePage.rows.size)
        }
    }

    override fun provideViewAdapter(
        context: Context,
        glideRequests: GlideRequests,
        recyclerView: CustomFocusRecyclerView
    ): InnerBigTilePageRowAdapter {
        return InnerBigTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)
    }

    /**
     * TV always uses the default layout. Elsewhere, a channel page link in the arguments selects
     * the channel layout, and missing arguments or a missing spec fall back to the default.
     */
    override fun provideLayoutResourceId(): Int {
        if (deviceInfo.isTv()) {
            return R.layout.fragment_inner_nested_scroll
        }
        val tileSpec =
            arguments?.let { if (SdkHelper.isNewerThanTiramisu()) it.getParcelable("TILE_PAGE_SPEC", TilePageSpec.InnerTilePageSpec::class.java) else it.getParcelable<TilePageSpec.InnerTilePageSpec>(
                "TILE_PAGE_SPEC") }
        val type = tileSpec?.pageLink?.type
        return when (type) {
            PageType.CHANNEL -> R.layout.fragment_inner_nested_scroll_channel
            else -> R.layout.fragment_inner_nested_scroll
        }
    }

    /**
     * Only SHOW tile groups get a named screen event.
     */
    override fun getAnalyticsScreenEventName() =
        when (bigTileViewModel.bigTileArgs?.tileGroupType?.toTileGroupType()) {
            TileGroupType.SHOW -> "showDetail"
            else -> ""
        }

    /**
     * Collapsed and hidden show through as transparent, and every other state, such as expanded,
     * dragging or settling, uses backgroundColor.
     */
    private fun handleBackgroundChangeMobile(newState: Int) {
        if (deviceInfo.isTv()) {
            return
        }
        viewsContainer.setBackgroundColor(
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                Color.TRANSPARENT
            } else {
                backgroundColor
            }
        )
    }

    /**
     * The TV counterpart sets a new ColorDrawable each time instead of a color on the existing
     * background.
     */
    private fun handleBackgroundChangeTV(willExpand: Boolean) {
        viewsContainer.background = ColorDrawable(if (willExpand) backgroundColor else Color.TRANSPARENT)
    }

    private fun handleBottomSheetStateChange(newState: Int) {
        // Returns early when the fragment has no view at callback time.
        view ?: return

        if (!deviceInfo.isTv()) {
            topViewsContainerMobile?.visibility = View.VISIBLE
            titleTextView?.visibility = View.VISIBLE
            seasonPickerFocusDelegate?.run { setSeasonPickerRecyclerViewVisibility(seasonPickerVisibility) }
        }
        handleBackgroundChangeMobile(newState)
    }

    /**
     * Moving focus up from the tile list goes to the picker while it is visible, and otherwise to
     * the delegate_focus_to_parent target.
     */
    private fun setSeasonPickerRecyclerViewVisibility(visibility: Int) {
        seasonPickerRecyclerView?.run { this.visibility = visibility }
        if (seasonPickerRecyclerView?.visibility == View.VISIBLE) {
            tileGroupsContainer.nextFocusUpId = R.id.inner_nested_scroll_season_picker_recycler_view
        } else {
            tileGroupsContainer.nextFocusUpId = R.id.delegate_focus_to_parent
        }
    }

    /**
     * Applies to TV only. Collapsing hides the title and picker (GONE). Expanding restores the
     * picker to its stored visibility, so filters that hide it keep it hidden.
     */
    private fun prepareForStateChangeTV(willExpand: Boolean) {
        if (!deviceInfo.isTv()) {
            return
        }
        val visibility = if (willExpand) {
            View.VISIBLE
        } else {
            View.GONE
        }

        titleTextView?.visibility = visibility
        seasonPickerFocusDelegate?.run {
            setSeasonPickerRecyclerViewVisibility(if (visibility == View.VISIBLE) seasonPickerVisibility else visibility)
        }

        handleBackgroundChangeTV(willExpand)

        // With a threshold of 1, collapsing while the list holds focus pulls focus back to row 0,
        // because any later row would expand the sheet again.
        if (!willExpand && recyclerView.hasFocus() && bigTileViewModel.rowIndexThresholdForExpandingInnerTile == 1) {
            (recyclerView as CustomFocusRecyclerView).scrollToAndFocusPosition(0)
        }
    }

    /**
     * The visibility is stored first so later sheet changes reuse it. Phones apply it at once, and
     * TV applies it through prepareForStateChangeTV depending on whether the sheet is currently
     * expanded.
     */
    private fun updateSeasonPicker(displayablePageFilters: List<DisplayablePageFilter>, seasonPickerVisibility: Int) {
        seasonPickerFocusDelegate?.run { this.seasonPickerVisibility = seasonPickerVisibility }

        if (!deviceInfo.isTv()) {
            setSeasonPickerRecyclerViewVisibility(seasonPickerVisibility)
        }
        seasonPickerAdapter.submitList(displayablePageFilters)
        // The active filter becomes the picker's default focus; with none active, the earlier
        // defaultFocusId stays.
        displayablePageFilters.find { it.isActive }?.run {
            seasonPickerRecyclerView?.defaultFocusId = this.itemId
        }

        val willExpand = bigTileViewModel.bottomSheetStateLiveData.value == BottomSheetBehavior.STATE_EXPANDED
        prepareForStateChangeTV(willExpand)
    }

    companion object {

        private const val keyBackgroundColor = "key_background_color"

        /**
         * The arguments carry the InnerTilePageSpec that provideLayoutResourceId reads back to
         * choose a layout.
         */
        fun newInstance(pageLink: PageLink): InnerBigTileNestedScrollFragment =
            with(InnerBigTileNestedScrollFragment()) {
                arguments = TilePageSpec.InnerTilePageSpec(pageLink).toBundle()
                this
            }
    }
}
