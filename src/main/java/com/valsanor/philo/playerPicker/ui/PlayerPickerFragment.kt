/*
 * Shows the Philo Connect button and the list of players, both driven by the state flow from
 * PlayerPickerViewModel. Each state updates the button's visibility and either opens the list
 * dialog or closes it. Clicks, item choices and cancelling the dialog go back to the view model as
 * actions. setRootVisibility lets a host hide the whole picker. It shares isRootVisible and
 * lastState with the state handler, so the button's visibility depends on both.
 */
package com.valsanor.philo.playerPicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.philo.databinding.ScenePlayerpickerButtonBinding
import com.valsanor.philo.playerPicker.PlayerPickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import philo.connect.PhiloConnectUiState
import philo.connect.PhiloConnectUiState.PhiloConnectIconVisibility

/**
 * The Philo Connect button and, when Philo Connect asks for it, the list of players to play on:
 * choosing one targets it (or untargets the selected one), dismissing the list closes it.
 */
@AndroidEntryPoint(Fragment::class)
class PlayerPickerFragment : Hilt_PlayerPickerFragment() {

    private val viewModel: PlayerPickerViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: ScenePlayerpickerButtonBinding? = null
    private var playerListDialog: AlertDialog? = null
    /**
     * Starts true, so the button follows Philo Connect's state until a host hides the picker.
     */
    private var isRootVisible = true
    /**
     * Lets setRootVisibility recompute the button without waiting for the next state.
     */
    private var lastState: PhiloConnectUiState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScenePlayerpickerButtonBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.playerpickerButton?.setOnClickListener { viewModel.onButtonClicked() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and restarts from the beginning
            // when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.philoConnectUiStateFlo.collect { handleState(it) }
            }
        }
    }

    /** Shows or hides the whole picker, whatever Philo Connect shows. */
    fun setRootVisibility(isVisible: Boolean) {
        isRootVisible = isVisible
        // When there is no view yet, only the flag is stored, and the next state applies it.
        view?.visibility = if (isVisible) View.VISIBLE else View.GONE
        lastState?.let { updateButtonVisibility(it) }
    }

    /** The button shows while the picker is visible and Philo Connect shows it. */
    private fun updateButtonVisibility(state: PhiloConnectUiState) {
        binding?.playerpickerButton?.visibility =
            if (isRootVisible && state.buttonState.visibility != PhiloConnectIconVisibility.NONE) View.VISIBLE else View.GONE
    }

    private fun handleState(state: PhiloConnectUiState) {
        lastState = state
        updateButtonVisibility(state)
        // Every state whose list visibility is LIST rebuilds the dialog, so a new player list
        // replaces the open one.
        if (state.playerPickerListState.visibility == PhiloConnectIconVisibility.LIST) {
            showPlayerList(state.playerPickerListState.players)
        } else {
            // Any other visibility closes a list still showing.
            playerListDialog?.dismiss()
            playerListDialog = null
        }
    }

    private fun showPlayerList(players: Array<PhiloConnectUiState.UIPlayer>) {
        playerListDialog?.dismiss()
        playerListDialog = AlertDialog.Builder(requireContext())
            .setItems(players.map { "${it.title}\n${it.subtitle}" }.toTypedArray()) { _, which ->
                viewModel.onPlayerClicked(players[which])
            }
            .setOnCancelListener { viewModel.onListDismissed() }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the dialog along with the view, so it does not outlive the window it was shown
        // in.
        playerListDialog?.dismiss()
        playerListDialog = null
        binding = null
    }
}
