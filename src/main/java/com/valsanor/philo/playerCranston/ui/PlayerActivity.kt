/*
 * Runs full-screen playback by binding to MediaPlaybackService, passing the dispatcher its binder
 * creates to PlayerActivityViewModel, and then collecting the view model's flows. Those flows add
 * or remove fragments in the player and overlay hosts, update the play/pause button and set
 * picture-in-picture params. A failed identity check, lost content access and the back button all
 * dispatch the same BackPressed action to the view model. Every collector runs only while the
 * activity is STARTED. The overridden finish() removes the task and may start MainTabbedActivity.
 */
package com.valsanor.philo.playerCranston.ui

import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.playerCranston.IdentityCheck
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackService
import com.valsanor.philo.playerCranston.mediasession.PlayerDispatcherIoBinder
import com.valsanor.philo.playerCranston.viewModel.PlayPauseIndicatorEvent
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.ui.activity.ConnectionMonitorActivity
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.philo.util.kextension.flashAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import philo.player.navigation.actions.PlayerNavigationAction
import javax.inject.Inject

/**
 * The Hilt-generated base Hilt_PlayerActivity extends ConnectionMonitorActivity, which supplies
 * the overridden handleUserSubscriptionStateChanged.
 */
@AndroidEntryPoint(ConnectionMonitorActivity::class)
class PlayerActivity : Hilt_PlayerActivity() {

    @Inject lateinit var playerActivityFragmentProvider: PlayerActivityFragmentProvider

    internal val viewModel: PlayerActivityViewModel by viewModels()

    @Inject lateinit var identityCheckFlo: MutableSharedFlow<IdentityCheck>

    private val playPauseButton: ImageView by viewById(R.id.play_pause_button)

    /**
     * Set from the result of bindService, so onDestroy calls unbindService only for a connection
     * that was registered; unbinding one that is not registered throws IllegalArgumentException.
     */
    private var isMediaServiceBound: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_cranston)

        fragmentManager.setFragmentProvider(playerActivityFragmentProvider)

        startUserSubscriptionMonitor()

        setFullscreenMode()

        // repeatOnLifecycle cancels this collector on stop and relaunches it on start, so
        // handleIdentityCheck runs only while the UI is visible.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                identityCheckFlo.collect { identityCheck ->
                    handleIdentityCheck(identityCheck)
                }
            }
        }

        // Bind to the MediaPlaybackService
        val serviceIntent = MediaPlaybackService.createIntent(this, intent.extras)
        // connection is declared further down, but property initializers run at construction, so
        // it is already set by the time onCreate binds.
        isMediaServiceBound = bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)

        // Registering this callback stops the default back behaviour from finishing the activity,
        // so closing depends on how the view model handles BackPressed.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.dispatchNavigationAction(PlayerNavigationAction.BackPressed)
        }
    }

    internal fun handleIdentityCheck(identityCheck: IdentityCheck) {
        if (!identityCheck.isAuthorized) {
            // If the user is not authorized, then we finish the activity; otherwise we don't do anything.
            finishPlayer()
        }
    }

    internal fun handleDismissOverlay() {
        supportFragmentManager.removeAll(R.id.fragment_host_overlay)
    }

    /**
     * replace clears whatever is in the overlay host first, so the host holds only the fragment
     * from the latest call.
     */
    internal fun handleLaunchOverlay(fragmentClass: Class<out Fragment>) {
        supportFragmentManager.commit {
            replace(R.id.fragment_host_overlay, fragmentClass, null)
        }
    }

    /**
     * The player fragments are removed before finish, which runs the overridden finish below.
     */
    internal fun handleDismissPlayer() {
        supportFragmentManager.removeAll(R.id.player_fragment_host)
        finish()
    }

    internal fun handleLaunchPlayer() {
        supportFragmentManager.commit {
            add(R.id.player_fragment_host, PlayerFragment::class.java, null)
        }
    }

    /**
     * The icon and accessibility text are set before the flash animation starts, so the animation
     * plays on the new state.
     */
    internal fun handlePlayPauseIndicatorEvent(playPauseEvent: PlayPauseIndicatorEvent) {
        playPauseButton.setImageResource(playPauseEvent.iconResourceId)
        playPauseButton.contentDescription = playPauseEvent.accessibilityDescription
        playPauseButton
            .animate()
            .flashAnimation(playPauseEvent)
            .start()
    }

    /**
     * Each unmet check returns silently, and an exception from the platform call is logged rather
     * than rethrown, so a bad params object never crashes playback.
     */
    internal fun handlePictureInPictureParams(pictureInPictureParams: PictureInPictureParams) {
        if (!deviceSupportsPictureInPictureMode(this)) return
        if (!apiSupportsPictureInPictureMode()) return
        if (!hasPictureInPicturePermission(this)) return

        try {
            setPictureInPictureParams(pictureInPictureParams)
        } catch (e: Exception) {
            Log.e(TAG, "issue setting picture in picture params", e)
        }
    }

    /**
     * Losing content access closes the player through the same BackPressed path as the back
     * button.
     */
    override fun handleUserSubscriptionStateChanged(userSubscriptionState: UserSubscriptionStore.UserSubscriptionState) {
        if (!userSubscriptionState.subscriptionState.hasContentAccess) {
            finishPlayer()
        }
    }

    /**
     * The activity is not finished directly here; whether and how it closes is decided by the view
     * model's handling of BackPressed.
     */
    private fun finishPlayer() {
        viewModel.dispatchNavigationAction(PlayerNavigationAction.BackPressed)
    }

    private fun setFullscreenMode() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide again, without
        // clearing these flags.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * The view model gets the first chance at the key; only if it returns false does the default
     * handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
            viewModel.onKeyDown(event) || super.onKeyDown(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean =
            viewModel.onKeyUp(event) || super.onKeyUp(keyCode, event)

    /**
     * Finishing whenever state is saved means the player is never recreated from this bundle
     * later.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        finish()
    }

    /**
     * finishAndRemoveTask ends the whole task; MainTabbedActivity is started afterwards only when
     * launchToMain returns true for the launching intent.
     */
    override fun finish() {
        finishAndRemoveTask()
        if (viewModel.launchToMain(intent)) {
            startActivity(Intent(this, MainTabbedActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Picture mode is reported as off, so the view model does not keep that state once the
        // activity is gone.
        viewModel.pictureModeChanged(false)

        if (isMediaServiceBound) {
            unbindService(connection)
        }
    }

    /**
     * Forwarded to the view model instead of handled here; super is not called.
     */
    override fun onUserLeaveHint() {
        viewModel.onUserLeaveHint()
    }

    // Hands the player dispatcher from MediaPlaybackService to the view model and starts collecting its events
    private val connection = object : ServiceConnection {
        // A binder of any other type is ignored, and no collectors start. A null dispatcher
        // finishes the activity. The flows are collected only after initPlayerDispatcherIo, so no
        // handler runs before the dispatcher is set.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // We've bound to MediaPlaybackService, cast the IBinder and set the
            // pipe connection with the service
            val binder = service as? PlayerDispatcherIoBinder ?: return
            val dispatcherIo = binder.createPlayerDispatcherIo(deviceInfo.isTv) ?: run {
                finish()
                return
            }
            viewModel.initPlayerDispatcherIo(dispatcherIo)

            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.dismissOverlayFlo.collect {
                        handleDismissOverlay()
                    }
                }
            }

            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.launchOverlayFlo.collect { fragmentClass ->
                        handleLaunchOverlay(fragmentClass)
                    }
                }
            }

            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.dismissPlayerFlo.collect {
                        handleDismissPlayer()
                    }
                }
            }

            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.launchPlayerFlo.collect {
                        handleLaunchPlayer()
                    }
                }
            }

            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.pictureInPictureParamsFlo.collect { pictureInPictureParams ->
                        handlePictureInPictureParams(pictureInPictureParams)
                    }
                }
            }

            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.playPauseIndicatorEventFlo.collect { playPauseEvent ->
                        handlePlayPauseIndicatorEvent(playPauseEvent)
                    }
                }
            }
        }

        // Left empty: a null binding leaves the view model's dispatcher and collectors as they
        // are.
        override fun onNullBinding(name: ComponentName) {

        }

        // Left empty: a binding that dies leaves the view model's dispatcher and collectors as
        // they are.
        override fun onBindingDied(name: ComponentName) {


        }

        // Left empty: a disconnect does not reset isMediaServiceBound, so onDestroy still unbinds.
        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    companion object {

        const val EXIT_APP_KEY = "exit_app"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the player. exitApp
         * travels in the extras under EXIT_APP_KEY, and onCreate passes those extras to the
         * service intent.
         */
        fun launch(context: Context, exitApp: Boolean = false) {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXIT_APP_KEY, exitApp)
            context.startActivity(intent)
        }

    }
}
