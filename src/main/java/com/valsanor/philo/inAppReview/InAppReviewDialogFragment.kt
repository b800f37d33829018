/*
 * Inflates the prompt from a view binding and wires its three buttons. Each button first reports
 * its answer to the fragment-scoped view model, then pops the back stack through the
 * activity-scoped navigation model. The accept button also starts a review launcher for the
 * content id stored in the fragment arguments, and that launcher's outcomes flow into the same
 * view model.
 */
package com.valsanor.philo.inAppReview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.inAppReview.InAppReviewUiEvent
import com.valsanor.core.nav.Page
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.databinding.FragmentInAppReviewBinding
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.ui.fragment.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether the user enjoys the app. Yes starts the store's review flow, no and dismiss close
 * the prompt; each answer is reported.
 */
@AndroidEntryPoint(BaseFragment::class)
class InAppReviewDialogFragment : Hilt_InAppReviewDialogFragment() {

    /**
     * Scoped to this fragment, so each prompt instance gets its own.
     */
    private val viewModel: InAppReviewViewModel by viewModels()
    /**
     * Shared with the host activity, so the pop in close() acts on navigation state the activity
     * owns.
     */
    private val appNavViewModel: AppNavViewModel by activityViewModels()

    /**
     * Reports this dialog under the name of Page.IN_APP_REVIEW_DIALOG, the same page whose tag
     * getFragmentArgs uses.
     */
    override fun getAnalyticsScreenEventName(): String = AnalyticsScreenEvent.screenName(Page.IN_APP_REVIEW_DIALOG)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInAppReviewBinding.inflate(inflater, container, false)
        binding.dialogMessage.setText(R.string.in_app_review_message)
        binding.dialogActionButton.setOnClickListener {
            // The acceptance is reported before the launcher starts, so it is recorded even if
            // launching goes wrong.
            viewModel.onUiEvent(InAppReviewUiEvent.ReviewAccepted)
            // A new launcher is built on each click with the id that getFragmentArgs stored; every
            // outcome it reports is forwarded as another UI event.
            InAppReviewLauncher(requireActivity(), ensureArguments().getString(EXTRA_EXTERNAL_ID, ""))
                .launchReview { viewModel.onUiEvent(it) }
            // close() is called as soon as launchReview returns, so any later outcome reaches the
            // view model only through the callback.
            close()
        }
        binding.dialogSecondaryActionButton.setOnClickListener {
            viewModel.onUiEvent(InAppReviewUiEvent.ReviewDeclined)
            close()
        }
        binding.dialogDismissButton.setOnClickListener {
            viewModel.onUiEvent(InAppReviewUiEvent.Dismissed)
            close()
        }
        // Focus starts on the accept button, so key or remote navigation begins there.
        binding.dialogActionButton.requestFocus()
        return binding.root
    }

    /**
     * All three buttons leave through this one back-stack pop.
     */
    private fun close() {
        appNavViewModel.popBackStack()
    }

    companion object {
        /**
         * Bundle key written by getFragmentArgs and read back by the accept handler.
         */
        private const val EXTRA_EXTERNAL_ID = "external_id"

        /** The prompt after the content [externalId] names. */
        fun getFragmentArgs(externalId: String): FragmentArgs =
            FragmentArgs(Bundle().apply { putString(EXTRA_EXTERNAL_ID, externalId) }, Page.IN_APP_REVIEW_DIALOG.tag)
    }
}
