/*
 * Takes a view intent, resolves it to an app entry point and routes the user to the player or the
 * main screens. On creation it first records push-notification opens. It then starts three
 * collectors, active only while STARTED, that react to the view model's launch events and timeout
 * handling. A player entry point needs a fast user and a verified login first. Otherwise the
 * intent is handed to MainActivity. The companion builds the view intents, so the extras written
 * there are the ones onCreate reads.
 */
package com.valsanor.philo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.nav.AppEntryPoint
import com.valsanor.philo.app.activity.MainActivity
import com.valsanor.philo.notifications.push.PushNotificationViewModel
import com.valsanor.philo.playerCranston.ui.PlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class DeeplinkActivity : Hilt_DeeplinkActivity() {

    private val viewModel: DeepLinkViewModel by viewModels()
    private val pushNotificationViewModel: PushNotificationViewModel by viewModels()

    /**
     * Passed to the resolver together with the launching intent.
     */
    private val defaultEntryPoint: AppEntryPoint.MainEntryPoint by lazy {
        AppEntryPoint.MainEntryPoint()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the boolean extra and ACTION_VIEW must hold, so only intents built with
        // isFromPushNotification set to true are tracked.
        if (isFromPushNotification(intent)) {
            pushNotificationViewModel.trackMessageOpened(
                intent.getStringExtra(KEY_EXTERNAL_ID)
            )
        }
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return. Each player event opens
                // the player and closes this activity.
                viewModel.playerLaunchEvent.collect {
                    PlayerActivity.launch(this@DeeplinkActivity, true)
                    finish()
                }
            }
        }
        // Main entry points open the tabs, likewise only while started.
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mainEntryPointFlo.collect { it.launchAndFinish(this@DeeplinkActivity) }
            }
        }
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The repeat scope is passed in, so work launched there is cancelled whenever the
                // activity leaves STARTED.
                viewModel.handleTimeoutAllocator(this)
            }
        }
        // Resolved once per onCreate from the intent that started the activity.
        val entryPoint = DeepLinkResolver.intentToDeepLinkEntryPoint(intent, defaultEntryPoint)

        lifecycleScope.launch {
            if (entryPoint is AppEntryPoint.PlayerEntryPoint) {
                val assetId = entryPoint.playbackRequestedUiAction.assetId
                // Runs in lifecycleScope, so it is not tied to STARTED. If the check fails, the
                // deep link is not navigated here: the original intent is forwarded to
                // MainActivity and this activity finishes.
                if (viewModel.createFastUserAndVerifyLogin(this, assetId)) {
                    viewModel.handleDeepLinkNavigation(entryPoint)
                } else {
                    val startForegroundActivityIntent = MainActivity.Companion.launchIntent(
                        this@DeeplinkActivity,
                        intent
                    )
                    startActivity(startForegroundActivityIntent)
                    finish()
                }
            } else {
                viewModel.handleDeepLinkNavigation(entryPoint)
            }
        }
    }

    private fun isFromPushNotification(intent: Intent): Boolean {
        return (intent.getBooleanExtra(KEY_IS_FROM_PUSH_NOTIFICATION, false) &&
                intent.action == Intent.ACTION_VIEW)
    }

    companion object {
        @JvmField
        var ACTION_VIEW_FROM_LAUNCHER: String = "com.valsanor.intent.action.VIEW_FROM_LAUNCHER"

        /**
         * Extra keys are prefixed with the class name, giving for example
         * "com.valsanor.philo.DeeplinkActivity.presentation_id".
         */
        private val canonicalName = DeeplinkActivity::class.java.canonicalName!!
        @JvmField
        val EXTRA_PRESENTATION_ID = "$canonicalName.presentation_id"
        @JvmField
        val EXTRA_LOADING_IMAGE_URL = "$canonicalName.image_url"

        fun openDeepLink(context: Context, deepLink: String, flags: Int) {
            context.startActivity(getDeepLinkIntent(context, Uri.parse(deepLink), flags))
        }

        fun getDeepLinkIntent(
            context: Context,
            uri: Uri,
            intentFlags: Int? = Intent.FLAG_ACTIVITY_NEW_TASK,
            isFromPushNotification: Boolean = false,
            externalId: String? = null
        ): Intent {
            return Intent(context, DeeplinkActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                data = uri
                // A null value adds no flags. The default NEW_TASK lets callers without an
                // activity context start this screen.
                intentFlags?.let { addFlags(it) }
                putExtra(KEY_IS_FROM_PUSH_NOTIFICATION, isFromPushNotification)
                // A null externalId is read back as null by getStringExtra and passed on to
                // trackMessageOpened.
                putExtra(KEY_EXTERNAL_ID, externalId)
            }
        }

        const val KEY_IS_FROM_PUSH_NOTIFICATION = "is_from_push"
        private const val KEY_EXTERNAL_ID = "external_id"
    }
}
