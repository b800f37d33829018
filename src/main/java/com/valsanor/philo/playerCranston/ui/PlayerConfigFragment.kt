/*
 * Shows the player options overlay and turns taps into config overlay actions on the player
 * activity's view model. The captions buttons dispatch enable and disable. The back icon and a tap
 * anywhere on the root view both dispatch the close action.
 */
package com.valsanor.philo.playerCranston.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import philo.player.overlay.actions.ConfigOverlayAction

@AndroidEntryPoint(Fragment::class)
class PlayerConfigFragment : Hilt_PlayerConfigFragment() {

  /**
   * activityViewModels shares one instance with the hosting activity, so actions dispatched here
   * reach the player's view model rather than a fragment-local one.
   */
  internal val viewModel by activityViewModels<PlayerActivityViewModel>()

  internal val captionsOn: View by viewById(R.id.captions_on)
  internal val captionsOff: View by viewById(R.id.captions_off)
  private val exitButton: View by viewById(R.id.player_back_icon)

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_player_options, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycle.coroutineScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      }
    }
    captionsOn.setOnClickListener {
      viewModel.dispatchConfigOverlayAction(ConfigOverlayAction.EnableCaptions)
    }
    captionsOff.setOnClickListener {
      viewModel.dispatchConfigOverlayAction(ConfigOverlayAction.DisableCaptions)
    }
    exitButton.setOnClickListener {
      viewModel.dispatchConfigOverlayAction(ConfigOverlayAction.CloseConfigAction)
    }
    // Child views with their own listeners handle their own clicks, so this close action only
    // fires for taps outside them.
    view.setOnClickListener {
      viewModel.dispatchConfigOverlayAction(ConfigOverlayAction.CloseConfigAction)
    }
    // Requests focus for the root view so that input goes to the overlay once it is shown.
    view.requestFocus()
  }
}
