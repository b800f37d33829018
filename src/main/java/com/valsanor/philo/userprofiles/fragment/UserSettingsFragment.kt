/*
 * Shows the signed-in user's details, starts-at-live preference and profile actions, and sends the
 * user's taps either to view models or to the host activity. onCreateView inflates the layout,
 * merges four view-model sources into a UserSettingsState that the inner ViewHolder renders, and
 * collects the credential-status flow to switch between sign-in and sign-out controls. onResume
 * refreshes the three fragment-scoped view models and sets up the app navigation. Profile, email
 * and mobile actions go through UserSettingsListener, which onAttach takes from the activity, so
 * the activity must implement it.
 */
package com.valsanor.philo.userprofiles.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.nav.Page
import com.valsanor.core.ui.FragmentViewHolder
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.toDashDelimitedPhoneNumber
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.data.viewModel.UserPreferencesViewModel
import com.valsanor.philo.databinding.FragmentUserSettingsBinding
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.page.viewModel.PendingAction
import com.valsanor.philo.ui.activity.WebViewActivity
import com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel
import com.valsanor.philo.userprofiles.viewmodel.UserSettingsViewModel
import com.valsanor.philo.util.updateWidth
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import javax.annotation.ParametersAreNonnullByDefault
import javax.inject.Inject

/**
 * A [Fragment] subclass that displays information about the user,
 * offers to log the user out, and offers to switch or edit this user's profiles.
 */
@AndroidEntryPoint(BaseFragment::class)
@ParametersAreNonnullByDefault
class UserSettingsFragment : Hilt_UserSettingsFragment() {

    /**
     * Injected by Hilt before onCreateView runs; the ViewHolder reads it once to fill the device
     * info line.
     */
    @Inject
    lateinit var deviceInfo: DeviceInfo

    /**
     * Assigned in onAttach by casting the host activity; a host that does not implement the
     * interface makes that cast throw ClassCastException.
     */
    lateinit var mUserSettingsListener: UserSettingsListener
    private lateinit var viewHolder: ViewHolder

    /**
     * Scoped to the activity, so navigation settings made here are shared with the activity and
     * its other fragments.
     */
    private val appNavViewModel: AppNavViewModel by activityViewModels()
    /**
     * These three are scoped to this fragment and are refreshed together in refreshData.
     */
    private val userProfilesViewModel: UserProfilesViewModel by viewModels()
    private val userPreferencesViewModel: UserPreferencesViewModel by viewModels()
    private val userSettingsViewModel: UserSettingsViewModel by viewModels()

    private val supportPhoneNumber: String by lazy {
        userSettingsViewModel.user.value?.supportPhoneNumber  ?: "5550100000"
    }

    /**
     * Opened in a WebViewActivity by the contact support view.
     */
    private val supportUrl = "https://help.vendor.example/requests/"
    /**
     * Key sent with the add-profile pending action when credentials capture starts from the
     * switch-profiles button.
     */
    private val ADD_PROFILE_KEY = "addProfileKey"

    override fun getAnalyticsScreenEventName(): String = AnalyticsScreenEvent.screenName(Page.USER_INFO)

    /**
     * Every pending action leads to the switch-profile callback; the argument is not inspected.
     */
    override fun handlePendingActionPostCredentialsCapture(pendingAction: PendingAction) {
        mUserSettingsListener.onClickSwitchUserProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mUserSettingsListener = activity as UserSettingsListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentUserSettingsBinding.inflate(layoutInflater, container, false )
        val rootView = binding.root
        // Runs before viewHolder is assigned; this is fine because the LiveData observer only
        // receives values once the view lifecycle is started, after onCreateView has returned.
        createViewModels()
        viewHolder = ViewHolder(rootView, deviceInfo)
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Collection runs only while the view is resumed; it is cancelled on pause and started
            // again on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
                // Compared with true, so a null status takes the credentialed branch.
                userSettingsViewModel.unCredentialStatusFlow.collect{
                    // uncredentialed user: show the sign-in container and hide the sign-out button
                    if (it == true) {
                        binding.userName.setPadding(0,0,0,0)
                        binding.signinContainer.visibility = View.VISIBLE
                        binding.signOutButton.visibility = View.GONE
                    } else {
                        // credentialed user: pad the name, hide sign-in and show the sign-out button
                        val padding = resources.getDimension(R.dimen.user_settings_name_padding).toInt()
                        binding.userName.setPadding(padding, padding, padding, padding)
                        binding.signinContainer.visibility = View.GONE
                        binding.signOutButton.visibility = View.VISIBLE
                    }

                }
            }
        }
        return rootView

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the screen current after the user returns from edit or
        // sign-in screens.
        refreshData()
        updateAppNav()
    }

    private fun updateAppNav() {
        // The calls are chained, so each one returns an object that offers the next call.
        appNavViewModel.setRule(1, false)
                .setRule(2, true)
                .resetScrollOffset()
                .setVisibility(View.VISIBLE)
    }

    private fun refreshData() {
        // Runs in the fragment's lifecycleScope, so it may finish after the two synchronous
        // refreshes below and is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            userPreferencesViewModel.refresh()
        }
        userSettingsViewModel.refresh()
        userProfilesViewModel.refresh()
    }

    private fun createViewModels() {
        val user = userSettingsViewModel.user
        val userPreferences = userPreferencesViewModel.userPreferences
        val availableProfiles = userProfilesViewModel.availableProfiles
        val isUncredentialed = userSettingsViewModel.isUserUncredentialedLiveData
        // emit a combined state whenever any of the sources changes
        val combined = MediatorLiveData<UserSettingsState>()
        combined.addSource(user) {
            combined.postValue(UserSettingsState(it, userPreferences.value, availableProfiles.value?.data, isUncredentialed.value))
        }
        combined.addSource(userPreferences) {
            combined.postValue(UserSettingsState(user.value, it, availableProfiles.value?.data, isUncredentialed.value))
        }
        // The profiles source holds a wrapper; a null wrapper or null data gives null
        // userProfiles.
        combined.addSource(availableProfiles) {
            combined.postValue(UserSettingsState(user.value, userPreferences.value, it?.data, isUncredentialed.value))
        }
        combined.addSource(isUncredentialed) {
            combined.postValue(UserSettingsState(user.value, userPreferences.value, availableProfiles.value?.data, it))
        }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        combined.observe(viewLifecycleOwner) { viewHolder.bind(it) }
    }


    /**
     * Implemented by the host activity. The Boolean returned by onClickEditProfile is ignored in
     * this fragment.
     */
    interface UserSettingsListener {
        fun onClickLink(url: String)
        fun onClickSwitchUserProfile()
        fun onClickEditEmail()
        fun onClickEditMobile()
        fun onClickEditProfile(profileId: String): Boolean
        fun onSignOut()
    }

    // region ViewHolder

    inner class ViewHolder(root: View, private val deviceInfo: DeviceInfo) : FragmentViewHolder(root) {

        private val userAvatar by viewById<ImageView>(R.id.user_avatar)
        private val userName by viewById<TextView>(R.id.user_name)
        private val switchProfilesButton by viewById<Button>(R.id.switch_profiles_button)
        private val editEmailButton by viewById<TextView>(R.id.edit_button_email)
        private val editMobileNumber by viewById<TextView>(R.id.edit_button_mobile_number)
        private val emailView by viewById<TextView>(R.id.sign_in_info_email)
        private val phoneView by viewById<TextView>(R.id.sign_in_info_phone_number)
        private val editProfileButton by viewById<Button>(R.id.edit_profiles_button)
        private val startsAtLiveSwitch by viewById<SwitchCompat>(R.id.start_at_live_switch)
        private val startsAtLiveButton by viewById<Button>(R.id.start_at_live_button)
        private val updateAccount by viewById<View>(R.id.update_account)


        init {

            // device info
            val deviceInfoView = root.findViewById<TextView>(R.id.device_info)
            val deviceInfo = deviceInfo
            deviceInfoView.text = getString(R.string.device_info,
                    deviceInfo.deviceName.uppercase(Locale.getDefault()),
                    deviceInfo.modelName,
                    deviceInfo.osVersion,
                    deviceInfo.appVersion)

            // sign out and sign in buttons
            root.findViewById<Button>(R.id.sign_out_button).setOnClickListener { userSettingsViewModel.signOut() }
            root.findViewById<Button>(R.id.sign_in_button).setOnClickListener { userSettingsViewModel.signOut() }

            // contact support
            root.findViewById<View>(R.id.contact_support)?.setOnClickListener { WebViewActivity.launch(requireActivity(), Uri.parse(supportUrl)) }

            // editing email and mobile number
            editEmailButton.setOnClickListener { mUserSettingsListener.onClickEditEmail() }
            editMobileNumber.setOnClickListener { mUserSettingsListener.onClickEditMobile() }

            // bind sets isChecked from stored preferences. The listener fires only when the
            // checked state really changes.
            startsAtLiveSwitch?.setOnCheckedChangeListener { _, isChecked ->
                userPreferencesViewModel.setStartsAtLive(isChecked)
            }

            startsAtLiveButton?.setOnClickListener { userPreferencesViewModel.toggleStartsAtLive() }

            switchProfilesButton.setOnClickListener {
                // Launched in a coroutine to ask the view model for the credential status. Only a
                // result of true starts credentials capture; after capture,
                // handlePendingActionPostCredentialsCapture continues to the switch-profile
                // callback.
                lifecycleScope.launch {
                    if (userSettingsViewModel.isUserUncredentialed() == true){
                        startCredentialsCaptureForPendingAction(Pair(ADD_PROFILE_KEY,PendingAction.PendingActionAddProfile))
                    } else {
                        mUserSettingsListener.onClickSwitchUserProfile()
                    }
                }

            }
        }

        fun bind(state: UserSettingsState) {
            // show the logged-in profile's email and mobile number
            state.userProfiles?.find { it.loggedIn == true }?.run {
                emailView.isVisible = !email.isNullOrEmpty()
                editEmailButton.setText(if (emailView.isVisible) R.string.msg_edit else R.string.msg_add_email)
                // The label becomes "edit" with wrapped width when an email exists; otherwise it
                // asks to add an email and width 0 is passed.
                editEmailButton.updateWidth(if (emailView.isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0)
                emailView.text = email ?: ""

                // Here this is the Boolean, true only when isUncredentialed is exactly false; a
                // null status hides the mobile row the same way an uncredentialed one does.
                with(state.isUncredentialed == false){
                    if(this){
                        phoneView.isVisible = !mobileNumber.isNullOrEmpty()
                        editMobileNumber.isVisible = true
                        editMobileNumber.setText(if (phoneView.isVisible) R.string.msg_edit else R.string.msg_add_mobile_number)
                        editMobileNumber.updateWidth(if (phoneView.isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0)
                        // A missing number gives an empty string rather than calling the
                        // formatter.
                        phoneView.text = mobileNumber?.toDashDelimitedPhoneNumber() ?: ""
                    }else {
                        editMobileNumber.isVisible = false
                        phoneView.isVisible = false
                    }
                }
            }
            // edit the logged-in profile
            editProfileButton?.setOnClickListener {
                state.userProfiles?.find { it.loggedIn == true }?.run {
                    if (id != null) {
                        mUserSettingsListener.onClickEditProfile(id)
                    }
                }
            }
            state.user?.let { user ->
                userName.text = user.displayName
                // Reloads the avatar with a circular crop on every bind that carries a user.
                Glide.with(root.context).load(user.avatarUrl).circleCrop().into(userAvatar)
            }
            state.userPreferences?.let { preferences ->
                startsAtLiveSwitch?.isChecked = preferences.playerStartsAtLive()
                if (preferences.playerStartsAtLive()) {
                    startsAtLiveButton?.text = this@UserSettingsFragment.getString(R.string.label_start_from_live_button)
                } else {
                    startsAtLiveButton?.text = this@UserSettingsFragment.getString(R.string.label_start_from_beginning_button)
                }
            }

            // The account link appears only when the status is exactly false; a null status hides
            // it. The listener is set again on each bind.
            if (state.isUncredentialed == false){
                updateAccount?.setOnClickListener { WebViewActivity.launch(requireActivity(), Uri.parse("https://www.vendor.example/player/user/account?android_web_view=true")) }
                updateAccount?.visibility = View.VISIBLE
            } else {
                updateAccount?.visibility = View.GONE
            }


            when {

                // Exactly 2 profiles shows the add label; 3 or more shows the switch label (for
                // example, 3 profiles gives action_switch_profiles). Zero, one or null leaves the
                // text from the layout or an earlier bind.
                state.userProfiles?.size == 2 ->{
                    switchProfilesButton.setText(R.string.action_add_profiles)
                }
                (state.userProfiles?.size ?: 0) > 2 ->{
                    switchProfilesButton.setText(R.string.action_switch_profiles)
                }

            }
        }
    }

}
