/*
 * Fills BaseMobileDialogFragment's dialog and routes its two buttons. The action hands the error
 * type to the activity-scoped ErrorLiveEventViewModel. Dismiss acts only when the dialog was made
 * cancelable. getFragmentArgs adds the type's name and the cancelable flag to the base dialog's
 * own arguments, and MobileErrorDialogViewModel supplies errorType and isCancelable.
 */
package com.valsanor.philo.app.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.app.view.ErrorView
import com.valsanor.philo.app.viewmodel.ErrorLiveEventViewModel
import com.valsanor.philo.app.viewmodel.ErrorViewModel
import com.valsanor.philo.app.viewmodel.MobileErrorDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * An error as a dialog on phones. Its action goes to the activity through
 * [ErrorLiveEventViewModel]; a cancelable one also closes with its dismiss button.
 */
@AndroidEntryPoint(BaseMobileDialogFragment::class)
class MobileErrorDialogFragment : Hilt_MobileErrorDialogFragment() {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    private val viewModel: MobileErrorDialogViewModel by viewModels()
    private val errorEvents: ErrorLiveEventViewModel by activityViewModels()

    /**
     * Without arguments the base gets an empty bundle rather than null.
     */
    override fun provideFragmentArgs(): Bundle = arguments ?: Bundle()

    override fun provideActionButtonClickListener() = View.OnClickListener {
        errorEvents.onErrorAction(viewModel.errorType)
    }

    override fun provideDismissButtonClickListener() = View.OnClickListener {
        // Dismissing goes through the back dispatcher, so it is handled as a Back press would be.
        // A dialog that is not cancelable ignores the button.
        if (viewModel.isCancelable) requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        fun getFragmentArgs(dialogData: DialogData, errorType: ErrorView.Type, cancelable: Boolean): Bundle =
            BaseMobileDialogFragment.getFragmentArgs(dialogData).apply {
                putString(ErrorViewModel.KEY_ERROR_TYPE, errorType.name)
                putBoolean(MobileErrorDialogViewModel.KEY_CANCELABLE, cancelable)
            }
    }
}
