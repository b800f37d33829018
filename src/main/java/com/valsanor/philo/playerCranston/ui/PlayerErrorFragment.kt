/*
 * Shows a playback error's message and code and lets the user dismiss it. The text comes from the
 * shared view model's errorOverlayStateFlo while the view is at least STARTED. Dismissing sends a
 * BackPressed navigation action, and on non-TV devices a contact link opens the support page in
 * WebViewActivity.
 */
package com.valsanor.philo.playerCranston.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import com.valsanor.philo.ui.activity.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import philo.player.navigation.actions.PlayerNavigationAction

@AndroidEntryPoint(Fragment::class)
class PlayerErrorFragment : Hilt_PlayerErrorFragment() {

    /**
     * Hilt injects this when the fragment attaches, before onViewCreated reads isTv.
     */
    @Inject
    lateinit var deviceInfo: DeviceInfo
    private val viewModel: PlayerActivityViewModel by activityViewModels()

    private val errorDescription: TextView by viewById(R.id.description)
    private val okButton: TextView by viewById(R.id.button_playback_error_dismiss)
    private val contactLink: TextView by viewById(R.id.contact_link)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_player_error_cranston, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Message and code are joined with one space, so message "Playback failed" with
                // code 42 shows "Playback failed 42".
                launch { viewModel.errorOverlayStateFlo.collect { state -> errorDescription.text = "${state.message} ${state.code}" } }
            }
        }

        okButton.setOnClickListener { viewModel.dispatchNavigationAction(PlayerNavigationAction.BackPressed) }
        // requestFocusFromTouch focuses the button even in touch mode, so a remote or D-pad can
        // confirm at once.
        okButton.requestFocusFromTouch()

        // On TV no listener is set, so tapping the contact link does nothing.
        if (!deviceInfo.isTv) {
            contactLink.setOnClickListener {
                WebViewActivity.launch(requireActivity(), Uri.parse(requireContext().getString(R.string.action_contact_support_url)))
            }
        }
    }

}
