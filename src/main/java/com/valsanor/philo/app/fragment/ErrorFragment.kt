/*
 * Builds a full-screen error from its arguments. getFragmentArgs stores the type's name, the
 * message and the code under ErrorViewModel's keys, and the view shows the view model's errorType,
 * message and code. The button does nothing here itself: it hands the type to the activity-scoped
 * events, and the host chooses what happens. MainActivity finishes on GEO_RESTRICTION and
 * otherwise checks the login status again.
 */
package com.valsanor.philo.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.core.nav.Page
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.app.view.ErrorView
import com.valsanor.philo.app.viewmodel.ErrorLiveEventViewModel
import com.valsanor.philo.app.viewmodel.ErrorViewModel
import com.valsanor.philo.page.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A full-screen error; its action goes to the activity through [ErrorLiveEventViewModel]. */
@AndroidEntryPoint(BaseFragment::class)
class ErrorFragment : Hilt_ErrorFragment() {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    private val viewModel: ErrorViewModel by viewModels()
    /**
     * Scoped to the activity, so the activity's observer receives the action.
     */
    private val errorEvents: ErrorLiveEventViewModel by activityViewModels()

    override fun getAnalyticsScreenEventName(): String = AnalyticsScreenEvent.screenName(Page.ERROR)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ErrorView(inflater.context).apply {
            show(viewModel.errorType, viewModel.message, viewModel.code)
            // The type goes along with the action, so the host can tell a geo restriction from an
            // error that can be retried.
            actionButton.setOnClickListener { errorEvents.onErrorAction(viewModel.errorType) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On TV the remote reaches the action only with focus on it.
        if (deviceInfo.isTv) (view as ErrorView).actionButton.requestFocus()
    }

    companion object {
        /**
         * The error's data, when it has any, is shown in place of its message, and the code is
         * passed as text.
         */
        fun getFragmentArgs(error: AsyncModelError, errorType: ErrorView.Type): Bundle = bundleOf(
            ErrorViewModel.KEY_ERROR_TYPE to errorType.name,
            ErrorViewModel.KEY_ERROR_MESSAGE to (error.errorData ?: error.message),
            ErrorViewModel.KEY_ERROR_CODE to error.code.toString(),
        )
    }
}
