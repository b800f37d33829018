/*
 * Base class for billing screens. It inflates a layout chosen by each subclass and holds the host
 * activity as the listener when the activity implements Listener, dropping it again on detach. On
 * every resume it sets rules on the activity-scoped AppNavViewModel, hides the app nav and gives
 * focus to the root view. Views are reached through rootView, so they exist only after
 * onCreateView. The companion builds launch arguments with the UPGRADE flag set, and removes a
 * fragment found under the class's canonical name tag.
 */
package com.valsanor.philo.billing.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.ui.fragment.FragmentArgs
import javax.inject.Inject

abstract class BaseBillingFragment : BaseFragment() {

    /**
     * Callbacks handled by the host activity; the fragment gets them only if the activity
     * implements this interface.
     */
    interface Listener {
        fun onDismissPaywall(backToPhiloFree: Boolean = true)

        fun onClickPurchaseWeb()

        fun onClickVisitHelp()

        fun onSignOut()

        fun onViewAccount()

        fun loginUserWithToken(token: String, ident: String, identType: String)
    }

    @Inject lateinit var deviceInfo: DeviceInfo
    @Inject lateinit var userPreferencesRepository: UserPreferencesRepository
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window or when the host
     * does not implement Listener.
     */
    protected var listener: Listener? = null

    protected abstract fun getLayoutId(): Int
    protected abstract fun provideErrorMessageFragment(): BaseFragment?

    lateinit var rootView: View

    /**
     * This is looked up from the current rootView on every access. Reading it before
     * onCreateView throws, because rootView is not yet set.
     */
    protected val disclaimerTextView: TextView get() = rootView.findViewById<TextView>(R.id.disclaimer_text)
    protected val needHelpButton by viewById<View>(R.id.billing_need_help_button)

    /**
     * Scoped to the activity, so changes made here persist for other fragments of the same
     * activity.
     */
    protected val appNavViewModel: AppNavViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the nav is hidden again whenever this screen comes back to the
        // front.
        updateAppNav()
        rootView.requestFocus()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // Rule 1 off, rule 2 on, then hide the app nav
    private fun updateAppNav() {
        appNavViewModel
            .setRule(1, false)
            .setRule(2, true)
            .resetScrollOffset()
            .setVisibility(View.GONE)
    }

    //region Analytics
    override fun getAnalyticsScreenEventName(): String {
        return "subscription_check"
    }
    //endregion

    companion object {
        const val UPGRADE = "UPGRADE"
        private const val TAG = "BaseBillingFragment"
        private val FRAGMENT_TAG = BaseBillingFragment::class.java.canonicalName

        fun getFragmentArgs(key: String): FragmentArgs {
            val args = Bundle().apply {
                putBoolean(UPGRADE, true)
            }
            return FragmentArgs(args, key)
        }

        fun remove(context: AppCompatActivity) {
            context.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)?.run {
                // commitAllowingStateLoss lets the removal run even after the activity has saved
                // its state, though the removal may then be lost if that state is restored.
                context.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }
}
