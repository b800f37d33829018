/*
 * Wraps Store access in checkIllegalDispatcherAccessViolation. Each call passes a verifier that
 * the store is not disposed, the real operation, and a lazily built IllegalStateException.
 * acceptSafe sends an intent, statesSafe and labelsSafe return the coroutine flows, and the get
 * functions expose the same flows to Java under explicit JVM names.
 */
package com.valsanor.clientcommon.shared.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.valsanor.clientcommon.strictmode.checkIllegalDispatcherAccessViolation
import kotlinx.coroutines.flow.Flow

fun <INTENT: Any> Store<in INTENT, *, *>.acceptSafe(intent: INTENT){
    checkIllegalDispatcherAccessViolation(
        stateVerifier = {
            !isDisposed
        },
        action = { accept(intent) },
        message = {
            IllegalStateException("Attempting to add an intent on a disposed store!")
        }
    )
}

/**
 * As a getter, the check runs again on every read rather than once.
 */
val <State : Any> Store<*, out State, *>.statesSafe : Flow<State>
    get() {
        return checkIllegalDispatcherAccessViolation(
            stateVerifier = {
                !isDisposed
            },
            action = { states },
            message = {
                IllegalStateException("Attempting to setup a state flow on a disposed store!")
            }
        )
    }

/**
 * The explicit JVM name avoids a signature clash with the getStatesSafe getter that the statesSafe
 * property already produces.
 */
@JvmName("statesSafeFlow")
fun <State : Any> Store<*, out State, *>.getStatesSafe(): Flow<State> = statesSafe

@JvmName("labelsSafeFlow")
fun <Label : Any> Store<*, *, out Label>.getLabelsSafe(): Flow<Label> = labelsSafe

val <Label: Any> Store<*, *, out Label>.labelsSafe : Flow<Label>
    get() {
        return checkIllegalDispatcherAccessViolation(
            stateVerifier = {
                !isDisposed
            },
            action = { labels },
            message = {
                IllegalStateException("Attempting to setup a label flow on a disposed store!")
            }
        )
    }
