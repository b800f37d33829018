/*
 * Fills the shared mobile dialog with the content-recommendation texts and maps its two buttons to
 * a yes or no answer. Each answer goes, together with the current notification state, to the
 * fragment-scoped ContentRecommendationViewModel. The dialog then closes through the activity's
 * back dispatcher.
 */
package com.valsanor.philo.notifications.push

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valsanor.philo.R
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment.Companion.getFragmentArgs
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment.DialogData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks whether the user wants notifications about recommended shows. */
@AndroidEntryPoint(BaseMobileDialogFragment::class)
class ContentRecommendationMobileDialogFragment : Hilt_ContentRecommendationMobileDialogFragment() {

    @Inject
    lateinit var pushNotificationManager: PlatformPushNotificationManager

    private val viewModel: ContentRecommendationViewModel by viewModels()

    override fun provideFragmentArgs(): Bundle = getFragmentArgs(
        DialogData(
            title = getString(R.string.content_recommendation_title),
            message = getString(R.string.content_recommendation_message),
            actionButtonText = getString(R.string.content_recommendation_action),
            titleDrawableResId = R.drawable.ic_philo_notification,
            showDismissButton = true,
            dismissButtonText = getString(R.string.not_now)
        ),
        arguments
    )

    override fun provideActionButtonClickListener() = View.OnClickListener { answer(true) }

    override fun provideDismissButtonClickListener() = View.OnClickListener { answer(false) }

    private fun answer(wantsRecommendations: Boolean) {
        // The notification state is read at click time, so a yes leads to a permission request
        // only when notifications are off at that moment.
        viewModel.onAnswer(wantsRecommendations, pushNotificationManager.areNotificationsEnabled(requireContext()))
        // The dialog closes through the back dispatcher only after the answer has been recorded.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
