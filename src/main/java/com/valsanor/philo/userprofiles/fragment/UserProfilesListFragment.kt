/*
 * Shows the account's profiles in a horizontal list and routes taps: a tap asks the view model to
 * switch to that profile, while a long tap and the add tile go to the host through
 * UserProfileListListener. The list comes from the view model's availableProfiles, reloaded on
 * every resume.
 */
package com.valsanor.philo.userprofiles.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.image.GlideApp
import com.valsanor.core.nav.Page
import com.valsanor.core.userprofiles.model.UserProfile
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.R
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.userprofiles.ui.UserProfilesRecyclerView
import com.valsanor.philo.userprofiles.viewadapter.UserProfileClickListener
import com.valsanor.philo.userprofiles.viewadapter.UserProfilesAdapter
import com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The profile picker: a click switches to a profile, a long click edits it, and the last tile adds
 * one.
 */
@AndroidEntryPoint(BaseFragment::class)
class UserProfilesListFragment : Hilt_UserProfilesListFragment(), UserProfileClickListener {

    /**
     * Only read to show the hold-to-edit hint on TV.
     */
    @Inject
    lateinit var deviceInfo: DeviceInfo

    private val viewModel: UserProfilesViewModel by viewModels()
    /**
     * The host, when it implements UserProfileListListener; held only between onAttach and
     * onDetach.
     */
    private var navigationListener: UserProfileListListener? = null

    override fun getAnalyticsScreenEventName(): String = AnalyticsScreenEvent.screenName(Page.USER_PROFILE_SELECTION)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = context as? UserProfileListListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_switch_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The add tile's click goes to the host, and is dropped while no host listener is set.
        val adapter = UserProfilesAdapter(GlideApp.with(this), this) { navigationListener?.onClickAddUserProfile() }
        view.findViewById<UserProfilesRecyclerView>(R.id.recycler_view)?.adapter = adapter
        // Holding the select button edits a profile; the hint is for the remote.
        view.findViewById<View>(R.id.tv_hold_to_edit)?.visibility = if (deviceInfo.isTv) View.VISIBLE else View.GONE
        // Only results that carry data replace the list; a result without data leaves the last
        // list shown.
        viewModel.availableProfiles.observe(viewLifecycleOwner) { model ->
            model.data?.let { adapter.setProfiles(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the list reflects changes made while the screen was away.
        viewModel.refresh()
    }

    override fun onDetach() {
        super.onDetach()
        navigationListener = null
    }

    override fun onClickProfile(profile: UserProfile) {
        viewModel.selectProfile(profile)
    }

    /**
     * Without a host the long click reports false, so it is not consumed.
     */
    override fun onLongClickProfile(profileId: String): Boolean =
        navigationListener?.onClickEditProfile(profileId) ?: false
}
