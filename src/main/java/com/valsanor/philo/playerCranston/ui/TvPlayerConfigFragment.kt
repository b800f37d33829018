/*
 * Hosts the TV captions and audio options panel as a Compose view. The panel reads the activity's
 * player view model.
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
import com.valsanor.philo.playerCranston.ui.composable.TvPlayerConfig
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import com.valsanor.philo.ui.composable.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The player options panel on TV (captions and audio), drawn in Compose.
 */
@AndroidEntryPoint(Fragment::class)
class TvPlayerConfigFragment : Hilt_TvPlayerConfigFragment() {

    /**
     * Scoped to the activity, so choices made in this panel reach the same view model instance
     * that the player reads.
     */
    private val activityViewModel: PlayerActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, so recreating the view builds
            // a new one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    TvPlayerConfig(activityViewModel)
                }
            }
        }
}
