/*
 * Hosts the show details screen as a Compose view and turns the view model's page events into
 * playback, navigation, snackbar and upsell calls on the host activity. The host activity must
 * implement NavigationListener, which onCreate checks, and every navigation step goes through it.
 * onViewCreated collects pageEventFlow only while the view is started, and onResume reports the
 * foreground state to the view model. A save that needs credentials starts capture with a
 * PendingActionSave, and handlePendingActionPostCredentialsCapture re-initializes the view model
 * from that action's show entry point.
 */
package com.valsanor.philo.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.composeuicomponents.focus.FocusTrappingComposeView
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.page.viewModel.PendingAction
import com.valsanor.philo.page.viewModel.ShowDetailsViewModel
import com.valsanor.philo.ui.composable.details.ShowDetailsScreen
import com.valsanor.philo.ui.composable.theme.AppTheme
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.widgets.CustomSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import philo.connect.PhiloConnectUiAction
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.OpenPlayerEvent
import philo.tilesdomain.PageEventType
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.TilePageOnForeground

/**
 * A fragment responsible for laying out the Show Details screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShowDetailsFragment : Hilt_ShowDetailsFragment() {

    /**
     * Scoped to the activity, so this is the same instance the activity and its other fragments
     * use.
     */
    private val appNavViewModel: AppNavViewModel   by activityViewModels()
    /**
     * Assigned in onCreate, so any navigation call made before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationListener: NavigationListener

    /**
     * Scoped to this fragment and created lazily on first access, which may be from the Compose
     * content or the event collector.
     */
    internal val showDetailsViewModel: ShowDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast when the host lacks NavigationListener, because every navigation path below
        // depends on it.
        when (val activity = requireActivity()) {
            is NavigationListener -> navigationListener = activity
            else -> throw RuntimeException("onCreate(): $activity should implement NavigationListener")
        }
    }

    /**
     * Only save actions are handled, and any other pending action is ignored. A save without a
     * showDetailEntryPoint also does nothing.
     */
    override fun handlePendingActionPostCredentialsCapture(pendingAction: PendingAction) {
        when (pendingAction) {
            is PendingAction.PendingActionSave -> {
                pendingAction.showDetailEntryPoint?.let { showDetailEntryPoint ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        showDetailsViewModel.initializeDispatcher(showDetailEntryPoint)
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideMenuIndicator()

        Log.d(TAG, "onCreateView() called")
        // FocusTrappingComposeView hosts the Compose content, so the whole screen is drawn by
        // ShowDetailsScreen.
        return FocusTrappingComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ShowDetailsScreen(viewModel = showDetailsViewModel)
                }
            }
            // A generated id gives the root view a unique id at runtime.
            id = View.generateViewId()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so collection stops when the view is destroyed even if the
        // fragment lives on.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled on STOPPED,
            // so events are not handled while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showDetailsViewModel.pageEventFlow
                    .collect { event ->
                        when (event.pageEventType) {
                            PageEventType.OPEN_PLAYER_EVENT -> event.openPlayerEvent?.let { openPlayerEvent -> openPlayer(openPlayerEvent) }
                            PageEventType.OPEN_PAGE_EVENT -> {
                                Log.d(TAG, "page event flow, page entry point received ${event.openPageEvent}")
                                // A channel entry point wins over a show entry point. The show
                                // path runs only when the channel entry point is null, because
                                // navigateToChannelDetails returns Unit and not null.
                                event.openPageEvent?.channelPageEntryPoint?.let { channelPageEntryPoint -> navigateToChannelDetails(channelPageEntryPoint) }
                                    ?: event.openPageEvent?.showDetailEntryPoint?.let { showDetailsEntryPoint -> navigateToShowDetails(showDetailsEntryPoint) }
                            }
                            PageEventType.OPEN_PANEL_EVENT -> Log.wtf(TAG, "TODO implement OPEN_PANEL_EVENT")
                            PageEventType.DISPLAY_TOAST_EVENT -> {
                                // Label and action are joined by a space and parsed as HTML, so
                                // markup in them is rendered. If makeToast returns null, nothing
                                // is shown.
                                event.displayToastEvent?.let { displayToastEvent ->
                                    CustomSnackbar.makeToast(
                                        view,
                                        HtmlCompat.fromHtml(
                                            "${displayToastEvent.label} ${displayToastEvent.action}",
                                            HtmlCompat.FROM_HTML_MODE_LEGACY
                                        )
                                    )?.show()
                                }
                            }
                            PageEventType.LAUNCH_CREDENTIAL_CAPTURE -> {
                                // The show id is paired with a save carrying the whole entry
                                // point, which is the value
                                // handlePendingActionPostCredentialsCapture later needs to
                                // re-initialize.
                                event.credentialCaptureEvent?.captureCompleteEntryPoint?.showDetailEntryPoint?.let { showDetailEntryPoint ->
                                    startCredentialsCaptureForPendingAction(
                                        Pair(
                                            showDetailEntryPoint.showId,
                                            PendingAction.PendingActionSave(showDetailEntryPoint.showId, showDetailEntryPoint = showDetailEntryPoint)
                                        )
                                    )
                                }
                            }
                            PageEventType.DISPLAY_UPSELL_PROMPT -> showUpsellPrompt()
                            PageEventType.CLOSE_UPSELL_PROMPT -> Log.wtf(TAG, "TODO implement CLOSE_UPSELL_PROMPT")
                            // Plan and DVR upsell events both lead to the same paywall.
                            PageEventType.PLAN_UPSELL_EVENT -> navigateToUpsellPaywall()
                            PageEventType.DVR_UPSELL_EVENT -> navigateToUpsellPaywall()
                            else -> {}
                        }
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, so each return to this screen notifies the view model again.
        showDetailsViewModel.dispatchAction(TilePageOnForeground(false))
    }

    /*
    * given an OpenPlayerEvent object,
    * extract playable content ID and content tile group ID
    * and pass to a host activity/fragment to complete the play action
    * */
    private fun openPlayer(openPlayerEvent: OpenPlayerEvent) {
        // Copies the event's asset id, tile group id and metadata one-to-one into the playback
        // request, and the listener carries it out.
        navigationListener.onClickPlay(
            PhiloConnectUiAction.PlaybackRequestedUiAction(
                assetId = openPlayerEvent.assetId,
                tileGroupId = openPlayerEvent.tileGroupId,
                assetMetadata = openPlayerEvent.assetMetadata
            )
        )
    }

    private fun navigateToUpsellPaywall() {
        navigationListener.onDisplayUpsellPaywall()
    }

    private fun showUpsellPrompt() {
        navigationListener.showUpsellMessage()
    }

    private fun navigateToShowDetails(showDetailsEntryPoint: ShowDetailEntryPoint) {
        // Only the show id is passed on, and the rest of the entry point is dropped.
        navigationListener.onClickShowProfile(showDetailsEntryPoint.showId)
    }

    private fun navigateToChannelDetails(channelPageEntryPoint: ChannelPageEntryPoint) {
        // Only the channel id is passed on.
        navigationListener.onClickChannel(channelPageEntryPoint.channelId)
    }

    private fun hideMenuIndicator() {
        // Applies rule 2 through the activity-scoped view model, then sets the returned view to
        // GONE so it takes no layout space.
        appNavViewModel.setRule(2, true)
            .setVisibility(View.GONE)
    }

    companion object {
        const val SHOW_ID = "SHOW_ID"
        const val FILTER_ID = "FILTER_ID"

        @JvmStatic
        fun newInstance(entry: FragmentEntry): ShowDetailsFragment {
            // The entry's bundle becomes the fragment arguments, which the framework restores when
            // it recreates the fragment.
            return ShowDetailsFragment().apply {
                arguments = entry.bundle
            }
        }
    }

    /**
     * A fixed name that this screen reports for analytics.
     */
    override fun getAnalyticsScreenEventName(): String = "showDetail"

}
