package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.events.PlayerEvent

/**
 * Reads the store's current state.
 */
typealias GetState = () -> PlayerStore.State

/**
 * Hands a message to the store's reducer.
 */
typealias Dispatch = (PlayerStore.Msg) -> Unit

/**
 * Publishes an event to the store's label flow.
 */
typealias Publish = (PlayerEvent) -> Unit
