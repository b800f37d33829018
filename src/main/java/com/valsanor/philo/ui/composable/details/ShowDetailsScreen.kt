/*
 * Renders the show details page from two lifecycle-aware streams on ShowDetailsViewModel: the show
 * data with any page error, and the ShowPageState that picks one of three layouts. The root focus
 * container takes its default focus from the same values. An error takes focus first; otherwise
 * focus goes to the button row or the tabs, depending on the page state. Back on the root pops the
 * host's back stack and clears the saved focus. The description layout adds its own back handler
 * that returns to the details layout. User actions from the error button, body and tabs go back
 * into the view model through its action and tab callbacks.
 */
package com.valsanor.philo.ui.composable.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.valsanor.composeuicomponents.focus.FocusContainerRoot
import com.valsanor.composeuicomponents.text.BodyMedium
import com.valsanor.philo.page.fragment.NavigationListener
import com.valsanor.philo.page.viewModel.ShowDetailsViewModel
import com.valsanor.philo.page.viewModel.ShowPageState
import com.valsanor.styledictionary.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import philo.tilesdomain.ErrorRetryButton
import unnamed.DetailsLoadingSkeleton
import com.valsanor.composeuicomponents.R as ComponentsR

// Tab index used when no tab is selected.
const val NO_TAB_SELECTED = -1

/**
 * Picks one branch on each recomposition. The error view comes first, even when show data is also
 * present. Next comes a loading skeleton while there is no show. Otherwise the layout for the
 * current page state is shown.
 */
@Composable
fun ShowDetailsScreen(
    viewModel: ShowDetailsViewModel,
) {
    // The show and the error both come from this one collected value, so a null UI state gives a
    // null show and no error, which leads to the skeleton.
    val uiStateState = viewModel.uiShowDetail.collectAsStateWithLifecycle()
    val uiState = uiStateState.value
    val show = uiState?.showDetailUi

    // Kept as a State rather than unwrapped, so the default-focus lambda and ShowDetailsBody read
    // the page state current at the moment they use it.
    val showPageStateState = viewModel.showPageState.collectAsStateWithLifecycle()

    // Reads the same collected value as uiState, so error and show always come from one snapshot.
    val uiState1 = uiStateState.value
    val error = uiState1?.pageErrorUi

    val context = LocalContext.current

    // Remembered so one requester survives recomposition; it is attached to the root modifier and
    // returned from the back handler.
    val rootFocusRequester = remember { FocusRequester() }
    FocusContainerRoot(
        getDefaultFocusId = {
            if (error != null) {
                ShowDetailsFocusIds.errorId
            } else {
                // DescriptionExpanded returns no default focus id, unlike the other two states.
                when (showPageStateState.value) {
                    is ShowPageState.DescriptionExpanded -> null
                    is ShowPageState.DetailsExpanded -> ShowDetailsFocusIds.buttonRow
                    is ShowPageState.TabsExpanded -> ShowDetailsFocusIds.tabs
                }
            }
        },
        focusSaver = viewModel.focusSaver,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.p_bg_page))
            .focusRequester(rootFocusRequester),
        initiallyFocused = true,
        backHandler = {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext.apply {
                (this as NavigationListener).popBackStack()
            }
            viewModel.focusSaver.clearLastFocusedChild()
            // The screen is closing: focus stays on its root until it goes.
            rootFocusRequester
        },
    ) {
        when {
            error != null -> {
                val errorButton = error.button
                // Retry hands the button's onClickAction to dispatchAction, the same entry point
                // Tabs uses for tile actions.
                TilePageError(
                    message = error.message,
                    button = errorButton,
                    focusId = ShowDetailsFocusIds.errorId,
                    onRetryButtonClickAction = { button: ErrorRetryButton ->
                        viewModel.dispatchAction(button.onClickAction)
                    },
                )
            }

            // The 300.dp top padding places the skeleton well down the page. Horizontally it lines
            // up with the tab padding used by the other layouts.
            show == null -> DetailsLoadingSkeleton(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(
                            ComponentsR.dimen.tab_horizontal_padding,
                        ),
                        top = 300.dp,
                    ),
            )

            else -> {
                // The page state is captured once and passed to ShowDetailsBody and Tabs, so they
                // lay out against the state this branch chose.
                when (val page = showPageStateState.value) {
                    is ShowPageState.DescriptionExpanded -> {
                        // While the description is expanded, back calls expandDetails, which
                        // switches the page to the details layout.
                        BackHandler(onBack = {
                            viewModel.expandDetails()
                        })
                        // The description and tabs layouts draw this blurred image behind their
                        // content; the details layout draws the plain full-screen AsyncImage
                        // instead.
                        BlurredBackgroundImage(
                            imageUrl = show.imageUrl,
                            contentDescription = show.primaryText,
                        )
                        ShowMetadataSection(
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(
                                        ComponentsR.dimen.tab_horizontal_padding,
                                    ),
                                    top = 80.dp,
                                ),
                            primaryText = show.primaryText,
                            secondaryText = show.secondaryText,
                            isDvr = show.isDvr,
                            isNew = show.isNew,
                            duration = show.duration,
                            airTime = show.airTime,
                            releaseYear = show.releaseYear,
                            numberOfSeasons = show.numberOfSeasons,
                            classification = show.classification,
                            advisories = show.advisories, ) {
                            // Description
                            BodyMedium(
                                modifier = Modifier.padding(top = 8.dp),
                                text = show.description,
                                color = colorResource(R.color.p_fg_weak),
                            )
                        }
                    }

                    is ShowPageState.DetailsExpanded -> {
                        // Created per entry into this branch, so leaving DetailsExpanded and
                        // coming back starts it at false. The MutableState itself goes to
                        // ShowDetailsBody, which can read and change it.
                        val loading = remember { mutableStateOf(false) }
                        AsyncImage(
                            modifier = Modifier.fillMaxSize(),
                            model = show.imageUrl,
                            contentDescription = show.primaryText,
                        )
                        // Bottom padding is 28.dp when showInfoBannerMessage is non-null and 60.dp
                        // otherwise. The align call resolves against the scope of
                        // FocusContainerRoot's content, not the gradient box.
                        val detailsModifier = Modifier
                            .padding(
                                start = dimensionResource(
                                    ComponentsR.dimen.tab_horizontal_padding,
                                ),
                                bottom = if (show.showInfoBannerMessage != null) 28.dp else 60.dp,
                            )
                            .align(Alignment.BottomStart)
                        // The body is drawn inside the gradient, over the full-screen image
                        // composed just above.
                        GradientBackgroundBox(
                            contentAlignment = Alignment.BottomStart,
                        ) {
                            ShowDetailsBody(
                                show,
                                detailsModifier,
                                detailsViewModel = viewModel,
                                page,
                                showPageStateState,
                                loading,
                            )
                        }
                    }

                    is ShowPageState.TabsExpanded -> {
                        BlurredBackgroundImage(
                            imageUrl = show.imageUrl,
                            contentDescription = show.primaryText,
                        )
                        // Pinned to the top-start corner so the tabs sit above the blurred image,
                        // 30.dp from the top.
                        Column(
                            Modifier.align(Alignment.TopStart),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Function references route tab focus, tab selection, expanding back
                            // to details and tile actions through the view model, which then
                            // updates the page state this screen collects.
                            Tabs(
                                modifier = Modifier.padding(
                                    top = 30.dp,
                                ),
                                pageSections = show.pageSections,
                                pageState = page,
                                focusId = ShowDetailsFocusIds.tabs,
                                expandDetails = viewModel::expandDetails,
                                dispatchTilePageAction = viewModel::dispatchAction,
                                onTabFocused = viewModel::collapsedTabFocusChange,
                                tabSelected = viewModel::tabSelected,
                            )
                        }
                    }
                }
            }
        }
    }
}
