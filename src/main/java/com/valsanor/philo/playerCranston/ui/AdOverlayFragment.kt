/*
 * Shows the player's ad overlay, driven by a UI-state flow from the activity-scoped
 * PlayerActivityViewModel. onViewCreated starts a collector tied to the view lifecycle and passes
 * each emitted state to handleAdOverlayState. That method switches between a resuming layout,
 * which has a thumbnail and its own remaining time, and a required-ad layout with a plain
 * remaining time. The view fields find ids inside the layout that onCreateView inflates, so they
 * are only read after that inflation.
 */
package com.valsanor.philo.playerCranston.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.model.AdsOverlayUiState
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The class extends the Hilt_ base class named by this annotation so that Hilt can inject into the
 * fragment.
 */
@AndroidEntryPoint(Fragment::class)
class AdOverlayFragment : Hilt_AdOverlayFragment() {

    /**
     * activityViewModels shares one instance with the host activity, so this fragment reads the
     * same state that the player updates.
     */
    val viewModel: PlayerActivityViewModel by activityViewModels()

    private val ffDisabledIcon: View by viewById(R.id.icon_ffwd_disable)
    private val remainingTime: TextView by viewById(R.id.remaining_time)
    /**
     * Declared nullable, so the writes below go through ?. and are skipped when the result is
     * null.
     */
    private val requiredAd: TextView? by viewById(R.id.required_ad)
    private val resumingRemainingTime: TextView by viewById(R.id.resuming_remaining_time)
    private val resumingThumb: ImageView by viewById(R.id.resuming_thumb)
    private val resumingGroup: View by viewById(R.id.resuming_group)
    private val nonResumingTimeGroup: View by viewById(R.id.non_resuming_time_group)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_player_ad_overlay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start, so no update reaches views that are stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.adOverlayUiStateFlo.collect {
                    handleAdOverlayState(it)
                }
            }
        }
    }

    fun handleAdOverlayState(state: AdsOverlayUiState) {
        when (state) {
            is AdsOverlayUiState.AdsResumingState -> {
                ffDisabledIcon.visibility = if (state.showRequiredAdIndicatorIcon) View.VISIBLE else View.GONE
                requiredAd?.text = state.requiredAdText
                // The two branches mirror each other: each shows one time group and hides the
                // other, so after either state only one remaining-time display is visible.
                resumingGroup.visibility = View.VISIBLE
                resumingRemainingTime.text = state.remainingTime
                nonResumingTimeGroup.visibility = View.GONE
                remainingTime.visibility = View.GONE
                Glide
                    .with(resumingThumb.context)
                    .load(state.resumePositionPreviewImageUrl)
                    .into(resumingThumb)
            }
            is AdsOverlayUiState.AdsRequiredState -> {
                ffDisabledIcon.visibility = if (state.showRequiredAdIndicatorIcon) View.VISIBLE else View.GONE
                requiredAd?.text = state.requiredAdText
                remainingTime.text = state.remainingTime
                remainingTime.visibility = View.VISIBLE
                nonResumingTimeGroup.visibility = View.VISIBLE
                resumingGroup.visibility = View.GONE
            }
            // This branch makes no view changes, so the overlay keeps whatever the previous state
            // set.
            AdsOverlayUiState.AdsSkippableState -> {}
        }
    }
}
