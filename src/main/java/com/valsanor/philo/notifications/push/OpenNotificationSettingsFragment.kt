/*
 * Offers the app's notification settings after the permission was refused. The action button asks
 * OpenNotificationSettingsViewModel to open them and then closes the dialog; not now only closes
 * it.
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

/** After the permission was refused: offers the system's notification settings of the app. */
@AndroidEntryPoint(BaseMobileDialogFragment::class)
class OpenNotificationSettingsFragment : Hilt_OpenNotificationSettingsFragment() {

    /**
     * Fragment-scoped and used only by the action button.
     */
    private val viewModel: OpenNotificationSettingsViewModel by viewModels()

    override fun provideFragmentArgs(): Bundle = getFragmentArgs(
        DialogData(
            title = getString(R.string.open_notification_settings_title),
            message = getString(R.string.open_notification_settings_message),
            actionButtonText = getString(R.string.open_notification_settings_action),
            titleDrawableResId = R.drawable.ic_philo_notification,
            showDismissButton = true,
            dismissButtonText = getString(R.string.not_now)
        ),
        arguments
    )

    override fun provideActionButtonClickListener() = View.OnClickListener {
        // The settings request goes out before the dialog closes through the back dispatcher.
        viewModel.onOpenSettingsClicked()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun provideDismissButtonClickListener() = View.OnClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
