/*
 * Hosts the auto-play countdown overlay as a Compose view. The overlay reads the activity's player
 * view model.
 */
package com.valsanor.philo.playerCranston.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valsanor.philo.playerCranston.ui.composable.AutoPlayOverlay
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import com.valsanor.philo.ui.composable.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The auto-play overlay on TV: the next asset counting down, drawn in Compose.
 */
@AndroidEntryPoint(Fragment::class)
class TvAutoPlayFragment : Hilt_TvAutoPlayFragment() {

    /**
     * Scoped to the activity, so the overlay reads the same player view model instance as the
     * activity's other fragments.
     */
    private val activityViewModel: PlayerActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, which is this fragment's view
            // lifecycle. It is therefore disposed when the view is destroyed, even if the fragment
            // lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AutoPlayOverlay(activityViewModel)
                }
            }
        }
}
