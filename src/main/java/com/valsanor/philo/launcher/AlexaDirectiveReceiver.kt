/*
 * Answers Alexa directive broadcasts by opening deep links and reporting back whether each
 * directive was handled. A matching action is processed in a coroutine on the Default dispatcher.
 * The coroutine reads the directive name and payload extras and opens DeeplinkActivity for the
 * search directives. It then sends a boolean status through the PendingIntent that the broadcast
 * carries. Any other action gets an immediate false reply.
 */
package com.valsanor.philo.launcher

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.DeeplinkActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlexaDirectiveReceiver : BroadcastReceiver(), CoroutineScope {
    /**
     * The scope's context is only this dispatcher, with no parent job, so launched coroutines are
     * not cancelled along with the receiver.
     */
    private val coroutineScope by lazy { Dispatchers.Default }
    override val coroutineContext: CoroutineDispatcher
        get() = coroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent returns without sending any reply.
        if (context == null || intent == null) return

        val action = intent.action
        val isAlexaDirectiveAgentApiEvent =
            action == "com.amazon.alexa.vsk_app_agent_api.ACTION_ALEXA_DIRECTIVE"

        if (isAlexaDirectiveAgentApiEvent) {
            // onReceive returns before this coroutine finishes.
            launch { handleAlexaDirective(context, intent) }
        } else {
            sendPendingIntentResponse(context, intent, false)
        }
    }

    private fun handleAlexaDirective(context: Context, intent: Intent) {
        val directivePayload: String? =
            intent.getStringExtra("EXTRA_DIRECTIVE_PAYLOAD")
        val directiveName: String? = intent.getStringExtra("EXTRA_DIRECTIVE_NAME")
        directiveName
            ?: return
        Log.i(TAG, "directive: $directiveName -> payload : $directivePayload")

        var handled = false
        // Only these two names can succeed, so any other name is reported as false.
        if (directiveName == "SearchAndPlay" || directiveName == "SearchAndDisplayResults") {
            val deepLink = getDeepLink(directiveName, directivePayload)
            // If no deep link is built, handled stays false.
            if (deepLink != null) {
                // NEW_TASK is required because the receiver context is not an activity.
                DeeplinkActivity.openDeepLink(context, deepLink, Intent.FLAG_ACTIVITY_NEW_TASK)
                handled = true
            }
        }

        // Report the directive execution status back to Alexa
        sendPendingIntentResponse(context, intent, handled)
    }

    private fun sendPendingIntentResponse(
        context: Context,
        intent: Intent,
        directiveExecutionStatus: Boolean
    ) {

        // API 33 and above use the typed getParcelableExtra, and older versions use the untyped
        // overload.
        val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT",
                PendingIntent::class.java
            )
        } else {
            intent.getParcelableExtra("EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT")
        }

        // Without a pending intent in the extras, no status is reported.
        pendingIntent?.let {
            try {
                // The fill-in intent adds EXTRA_DIRECTIVE_STATUS to the sender's pending intent,
                // using request code 0.
                it.send(
                    context,
                    0,
                    Intent().putExtra(
                        "EXTRA_DIRECTIVE_STATUS",
                        directiveExecutionStatus
                    )
                )
            } catch (e: PendingIntent.CanceledException) {
                // Can't do much
            }
        }
    }

}
