/*
 * Builds the upsell dialog's texts from string resources and gives them, with the fragment's
 * arguments, to the base dialog. Both buttons first leave through the activity's back dispatcher.
 * Only the upgrade button then tells the view model.
 */
package com.valsanor.philo.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valsanor.philo.R
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment.Companion.getFragmentArgs
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment.DialogData
import com.valsanor.philo.page.viewModel.FastDVRUpsellViewModel
import dagger.hilt.android.AndroidEntryPoint

/** Offers a plan with DVR to a user who saves a show without one: upgrade, or not now. */
@AndroidEntryPoint(BaseMobileDialogFragment::class)
class FastDVRUpsellDialogFragment : Hilt_FastDVRUpsellDialogFragment() {

    /**
     * Scoped to this dialog fragment, so each showing of the dialog gets its own instance.
     */
    private val viewModel: FastDVRUpsellViewModel by viewModels()

    /**
     * getFragmentArgs joins these texts with the arguments the fragment was created with.
     */
    override fun provideFragmentArgs(): Bundle = getFragmentArgs(
        DialogData(
            title = getString(R.string.fast_dvr_upsell_title),
            message = getString(R.string.fast_dvr_upsell_message),
            actionButtonText = getString(R.string.upgrade),
            showDismissButton = true,
            dismissButtonText = getString(R.string.fast_dvr_upsell_dismiss)
        ),
        arguments
    )

    /**
     * The back press comes before onUpgradeClicked, in the same click, so the dialog is already
     * being left when the upgrade starts.
     */
    override fun provideActionButtonClickListener() = View.OnClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
        viewModel.onUpgradeClicked()
    }

    override fun provideDismissButtonClickListener() = View.OnClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
