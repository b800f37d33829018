/*
 * Builds the loading screen in code: a dimmed, cropped background image, a centered indeterminate
 * spinner, and the asset's metadata view anchored bottom-start. While started, each
 * loading-overlay state from the activity view model updates the metadata view and loads its
 * background URL into the image. On TV the root view takes focus. View references are nulled when
 * the view is destroyed, so the fragment holds no views past their lifetime.
 */
package com.valsanor.philo.playerCranston.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.image.GlideApp
import com.valsanor.core.nav.PlayerScreen
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shown while the player loads: the asset's background image, if any, its metadata and a
 * spinner. On TV the overlay holds the focus, so the remote's keys reach the player meanwhile.
 */
@AndroidEntryPoint(BaseFragment::class)
class PlayerLoadingFragment : Hilt_PlayerLoadingFragment() {

    @Inject lateinit var deviceInfo: DeviceInfo

    private val viewModel: PlayerActivityViewModel by activityViewModels()

    private var backgroundImage: ImageView? = null
    private var currentPresentation: CurrentPresentationView? = null

    override fun getAnalyticsScreenEventName() = AnalyticsScreenEvent.screenName(PlayerScreen.PLAYER_OVERLAY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val background = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // BACKGROUND_ALPHA keeps the image at 30% opacity under the spinner and the metadata.
            alpha = BACKGROUND_ALPHA
        }.also { backgroundImage = it }
        val presentation = CurrentPresentationView(context).also { currentPresentation = it }
        return FrameLayout(context).apply {
            addView(background, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addView(ProgressBar(context).apply { isIndeterminate = true },
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            // Added last, so it draws above both the image and the spinner.
            addView(presentation, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs only from STARTED on, and restarts each time the view returns to STARTED.
                viewModel.loadingOverlayStateFlo.collect { state ->
                    currentPresentation?.update(state.assetMetadata)
                    // The background is reloaded for every state. Glide's request is bound to this
                    // fragment's lifecycle.
                    backgroundImage?.let { GlideApp.with(this@PlayerLoadingFragment).load(state.backgroundImageUrl).into(it) }
                }
            }
        }
        // On touch devices this is skipped. On TV the root must become focusable before
        // requestFocus can succeed.
        if (deviceInfo.isTv) {
            view.isFocusable = true
            view.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backgroundImage = null
        currentPresentation = null
    }

    private companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * Opacity runs from 0, invisible, to 1, fully opaque.
         */
        const val BACKGROUND_ALPHA = 0.3f
    }
}
