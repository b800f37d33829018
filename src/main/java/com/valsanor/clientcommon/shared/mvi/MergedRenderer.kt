/*
 * Each update fills one slot and calls combine, which takes the other slot from saved state, so
 * nothing reaches the handler until both slots hold a value. The subclass decides through
 * shouldRenderNewState whether the change matters, and builds the UI state in toUiState.
 * updateUiState bypasses this path and overwrites the cached UI state.
 */
package com.valsanor.clientcommon.shared.mvi

/**
 * Combines two states into a single UI state, rendering only once both states are available.
 */
abstract class MergedRenderer<STATE1 : Any, STATE2 : Any, UI_STATE>(private val handler:  (UiState : UI_STATE) -> Unit){
    private var savedState1: STATE1? = null
    private var savedState2: STATE2? = null

    private var savedUIState: UI_STATE? = null

    fun updateState1(state1: STATE1) {
        combine(state1, savedState2)
    }

    fun updateState2(state2: STATE2) {
        combine(savedState1, state2)
    }

    private fun combine(state1: STATE1?, state2: STATE2?) {
        val potentialState1 = state1 ?: savedState1
        val potentialState2 = state2 ?: savedState2
        if (potentialState1 != null && potentialState2 != null) {
            // The old states passed here are the previous inputs, because the saved slots are only
            // overwritten below.
            if (shouldRenderNewState(potentialState1, savedState1, potentialState2, savedState2)) {
                val newUIState = toUiState(potentialState1, potentialState2)
                // A null result or one equal to the last delivered UI state is dropped, so
                // repeated identical states reach the handler once.
                if (newUIState != null && newUIState != savedUIState) {
                    handler(newUIState)
                    savedUIState = newUIState
                }
            }
            // The inputs are saved even when nothing was rendered, so the next comparison is made
            // against the latest inputs.
            savedState1 = potentialState1
            savedState2 = potentialState2
        } else {
            savedState1 = potentialState1
            savedState2 = potentialState2
        }
    }

    fun updateUiState(uiState: UI_STATE?){
        // A null clears the cache, so the next combined UI state is delivered even if it equals
        // the earlier one.
        savedUIState = uiState
        if(uiState != null) {
            handler(uiState)
        }
    }

    open protected abstract fun toUiState(state1: STATE1, state2: STATE2): UI_STATE?

    abstract fun shouldRenderNewState(
        newState1: STATE1,
        oldState1: STATE1?,
        newState2: STATE2,
        oldState2: STATE2?
    ): Boolean
}
