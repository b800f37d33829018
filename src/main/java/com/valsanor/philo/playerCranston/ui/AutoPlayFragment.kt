/*
 * Shows the auto-play overlay by feeding the activity-scoped view model's auto-play state into an
 * AutoPlayView. A click on that view becomes a jump-to-next action sent back to the same view
 * model. Because the view model is shared, this fragment reads and writes the same player state as
 * the activity's other fragments.
 */
package com.valsanor.philo.playerCranston.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import philo.player.overlay.actions.ControlsOverlayAction

/**
 * The auto-play overlay on phones and tablets: the next asset counting down. Choosing it jumps to
 * the next asset at once.
 */
@AndroidEntryPoint(Fragment::class)
class AutoPlayFragment : Hilt_AutoPlayFragment() {

    private val viewModel: PlayerActivityViewModel by activityViewModels()

    private val autoPlayView: AutoPlayView by viewById(R.id.auto_play_view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_auto_play, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least STARTED and is cancelled when it drops
        // below. No update then reaches a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.autoPlayOverlayStateFlo.collect { autoPlayView.update(it.nextAssetMetadata) }
            }
        }
        autoPlayView.setOnClickListener {
            viewModel.dispatchControlsOverlayAction(ControlsOverlayAction.JumpToNextClicked)
        }
        // Taking focus here lets a key press on the view, not only a touch, reach the click
        // listener above.
        autoPlayView.requestFocus()
    }
}
