/*
 * Turns the system's locale-change broadcast into a cold Flow, in which each collector registers
 * its own receiver and unregisters it when collection ends. The JvmName makes the function
 * callable from Java as LanguageSettings.languageSettingsFlow.
 */
@file:JvmName("LanguageSettings")

package com.valsanor.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's locale each time the user changes the language setting, while collected; nothing
 * when collection starts.
 */
fun languageSettingsFlow(context: Context): Flow<Locale> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // trySend does not suspend, which onReceive cannot do; if the buffer is full, the item
            // is dropped.
            trySend(Locale.getDefault())
        }
    }
    ContextCompat.registerReceiver(
        context, receiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
    )
    // Keeps the flow open until the collector cancels, then removes the receiver.
    awaitClose { context.unregisterReceiver(receiver) }
}
