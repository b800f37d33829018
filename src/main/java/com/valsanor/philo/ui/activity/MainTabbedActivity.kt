/*
 * Hosts the tab bar and page area and routes navigation requests into the shared app nav view
 * model, which drives the activity's fragment manager through the injected fragment provider.
 * onCreate wires collectors for navigation, dialog, notification, push and player flows. It then
 * inflates the layout and, on a fresh start, launches the base page. Each fragment launch comes
 * back as a DidLaunch change, which configureForActiveFragment uses to set focus, the selected tab
 * and the title. Fragment callbacks become launches, playback or credential capture. Pending
 * actions resume when AuthCredentialsActivity returns.
 */
package com.valsanor.philo.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.NO_ID
import android.view.ViewGroup
import android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS
import android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.core.auth.interactor.AuthAction.NewProfileAction
import com.valsanor.core.auth.interactor.AuthAction.ProfileAlreadyActiveAction
import com.valsanor.core.auth.repository.CredentialsType.Email
import com.valsanor.core.auth.repository.CredentialsType.MobileNumber
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.auth.repository.VerificationAction.UpdateCredentials
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.nav.AppEntryPoint
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.nav.AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination
import com.valsanor.core.nav.AppNavDestination.BrowseNavDestination
import com.valsanor.core.nav.AppEntryPoint.MainEntryPoint
import com.valsanor.core.nav.AppEntryPoint.PlayerEntryPoint
import com.valsanor.core.nav.DialogContract.DialogAction
import com.valsanor.core.nav.DialogContract.DialogAction.ClearModal
import com.valsanor.core.nav.DialogContract.DialogAction.LaunchModal
import com.valsanor.core.nav.Page
import com.valsanor.core.nav.SystemDialogAction
import com.valsanor.core.notification.Notification.RequestNotification
import com.valsanor.core.notification.NotificationAction
import com.valsanor.core.notification.NotificationAction.ActionDismiss
import com.valsanor.core.notification.NotificationAction.ActionNavigation
import com.valsanor.core.notification.NotificationAction.ActionShow
import com.valsanor.core.notification.NotificationAction.NoOpAction
import com.valsanor.core.shared.receiver.NavigationReceiver
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.kextension.putVerificationAction
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.app.viewmodel.toTabBarTitle
import com.valsanor.philo.auth.activity.AuthCredentialsActivity
import com.valsanor.philo.auth.viewmodel.AuthViewModel
import com.valsanor.philo.data.viewModel.UserViewModel
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.notifications.NotificationUiEvent
import com.valsanor.philo.notifications.NotificationsViewModel
import com.valsanor.philo.notifications.fragment.NotificationFragment
import com.valsanor.philo.notifications.push.PlatformPushNotificationManager
import com.valsanor.philo.notifications.push.PushNotificationViewModel
import com.valsanor.philo.page.fragment.BigTileNestedScrollFragment
import com.valsanor.philo.page.fragment.NavigationListener
import com.valsanor.philo.page.interactor.UiAction
import com.valsanor.philo.page.interactor.toTilePageSpec
import com.valsanor.philo.page.viewModel.PendingAction
import com.valsanor.philo.page.viewModel.PendingAction.PendingActionUpsell
import com.valsanor.philo.page.viewModel.pendingActionsMap
import com.valsanor.philo.playerCranston.ui.PlayerActivity
import com.valsanor.philo.playerPicker.ui.PlayerPickerFragment
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.tif.PlatformChannelManager
import com.valsanor.philo.toMainTabbedIntent
import com.valsanor.philo.ui.fragment.FragmentAnimations
import com.valsanor.philo.ui.fragment.FragmentArgs
import com.valsanor.philo.ui.fragment.FragmentChange
import com.valsanor.philo.ui.fragment.FragmentChange.DidLaunch
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.ui.fragment.FragmentHost.DialogModalHost
import com.valsanor.philo.ui.fragment.FragmentHost.ModalFragmentHost
import com.valsanor.philo.ui.viewModel.MainViewModel
import com.valsanor.philo.upsell.UpsellViewModel
import com.valsanor.philo.userprofiles.fragment.EditProfileFragment
import com.valsanor.philo.userprofiles.fragment.UserProfileListListener
import com.valsanor.philo.userprofiles.fragment.UserSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import philo.connect.PhiloConnectUiAction.PlaybackRequestedUiAction

/**
 * Main activity class.  Supports the following:
 * - Tabbed navigation via TabBarFragment
 * - Fragment navigation to all pages
 *
 * Activity View layout:
 * activity_main_tabbed:
 *   fragment_tabs:
 *     <TabBarFragment>
 *   fragment_host:
 *     <page fragments>
 *   tv_hint_text
 */
@AndroidEntryPoint(ConnectionMonitorActivity::class)
class MainTabbedActivity : Hilt_MainTabbedActivity(), UserProfileListListener,
  UserSettingsFragment.UserSettingsListener, NavigationListener, FragmentOnAttachListener {

  /**
   * Injected during the super.onCreate call at the top of onCreate, so they are usable only after
   * that call.
   */
  @Inject
  lateinit var navigationReceiver: NavigationReceiver
  @Inject
  lateinit var pushNotificationManager: PlatformPushNotificationManager
  @Inject
  lateinit var platformChannelManager: PlatformChannelManager
  @Inject
  lateinit var mainActivityFragmentProvider: MainActivityFragmentProvider
  @Inject
  lateinit var userRepository: UserRepository

  /**
   * Fallback entry point passed to DeepLinkResolver when a notification URL is resolved.
   */
  private val defaultEntryPoint: AppEntryPoint.MainEntryPoint by lazy { AppEntryPoint.MainEntryPoint() }
  /**
   * Assigned right after setContentView in onCreate. The collectors that read these views run only
   * once the activity is started, by which time both are set.
   */
  private lateinit var tabBarHost: ViewGroup
  private lateinit var fragmentHost: ViewGroup
  /**
   * Nullable, and hint updates use a safe call, so a layout without tv_hint_text just skips them.
   */
  private var tvHint: TextView? = null
  /**
   * Set by onAttachFragment when a PlayerPickerFragment attaches. Until then, picker visibility
   * changes are dropped.
   */
  private var playerPickerFragment: PlayerPickerFragment? = null
  /**
   * Lazy, so it is created on the first error snackbar, after fragmentHost has been assigned.
   */
  private val uiController by lazy { UiController(fragmentHost) }

  /**
   * Activity-scoped view models that survive configuration changes.
   */
  private val authViewModel by viewModels<AuthViewModel>()
  private val notificationViewModel: NotificationsViewModel by viewModels()
  private val mainViewModel: MainViewModel by viewModels()
  private val userViewModel: UserViewModel by viewModels()
  private val upsellViewModel: UpsellViewModel by viewModels()
  private val pushNotificationViewModel: PushNotificationViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super<Hilt_MainTabbedActivity>.onCreate(savedInstanceState)
    // Force portrait when the device requires it
    if (deviceInfo.forcePortrait()) {
      requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }
    // The provider must be set before any launch, including launchBaseFragment below, so page
    // names can become fragments. Fragment changes are then observed until destroy.
    fragmentManager.setFragmentProvider(mainActivityFragmentProvider)
    fragmentManager.provideFragmentChangeObservable().subscribeUntilDestroy(::handleFragmentChange)
    // Lets onAttachFragment capture the PlayerPickerFragment when it attaches.
    supportFragmentManager.addFragmentOnAttachListener(this)

    // LiveData delivers only while started, which is after the layout views exist.
    appNavViewModel.selectedTab.observe(this, ::handleSelectedTabChanged)

    // Each repeatOnLifecycle block collects while the activity is at least STARTED. It is
    // cancelled on stop and restarts on the next start, so no collector runs in the background.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        navigationReceiver.navigationActions.collect { handleNavigationAction(it) }
      }
    }

    authViewModel.authActions.observe(this) { authAction -> handleAuthAction(authAction) }

    mainViewModel.launchAuthCredentials.observe(this) { launchAuthCredentials(it) }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        appNavViewModel.hintText.collect { tvHint?.text = it }
      }
    }
    // listen for changes in active player picker fragment from mainViewModel
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        mainViewModel.playerPickerState.collect { handlePlayerPickerVisibility(it.isPlayerVisible) }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        appNavViewModel.dialogActions.collect { handleDialogAction(it) }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        appNavViewModel.tabBarVisibility.collect { tabBarHost.visibility = it }
      }
    }
    // start the player from mainViewModel
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only true emissions open the player; false values are filtered out.
        mainViewModel.isPlayerOpenFlo.filter { it }.collect { PlayerActivity.launch(this@MainTabbedActivity) }
      }
    }
    // Relaunch to the launcher when the device language setting changes
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Every emission, whatever its value, pops the back stack and returns to the launcher.
        deviceInfo.languageSettingsFlow().collect {
          appNavViewModel.popBackStackAndLaunchLauncher()
        }
      }
    }

    setContentView(R.layout.activity_main_tabbed)
    tabBarHost = findViewById(R.id.fragment_tabs)
    fragmentHost = findViewById(R.id.fragment_host)
    tvHint = findViewById(R.id.tv_hint_text)
    startUserSubscriptionMonitor()
    // On recreation the base page is not launched again here; onSaveInstanceState stores the
    // fragment manager's state for that case.
    if (savedInstanceState == null) {
      launchBaseFragment()
    }
    // The tab bar fragment is committed on every creation, replacing whatever occupies
    // fragment_tabs.
    supportFragmentManager.beginTransaction().replace(R.id.fragment_tabs, TabBarFragment()).commit()

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each fragment state value becomes UI input to the notification view model, which answers
        // through notificationAction below.
        appNavViewModel.fragmentStateValue.collect { notificationViewModel.onUiInput(it) }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        notificationViewModel.notificationAction.collect {
          handleNotificationAction(it)
        }
      }
    }

    // Create the notification channels, then start collecting the push notification flows.
    pushNotificationViewModel.createNotificationChannels(this, pushNotificationManager) {

      // Collect push notification interaction flows from the manager.
      lifecycleScope.launch {
        // These collectors start inside the channel-creation callback, so push flows are collected
        // only after that callback has run.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          pushNotificationManager.pushNotificationClicked.collect {
            pushNotificationViewModel.processPushNotificationData(it)
          }
        }
      }

      // Collect push notification ui actions and deliver them to the view hierarchy for showing.
      lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          // Push UI actions use the same notification input as fragment state, so they surface
          // through handleNotificationAction.
          pushNotificationViewModel.uiActionFlow.collect { notificationViewModel.onUiInput(it) }
        }
      }

      // Collect push notification system dialog actions.
      lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          pushNotificationViewModel.systemDialogAction.collect { handleSystemDialogAction(it) }
        }
      }

      // Collect error actions and display them.
      lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          pushNotificationViewModel.errorAction
            .collect { uiController.displayErrorSnackBar(it) }
        }
      }

      // Collect handshake state changes.
      lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          pushNotificationViewModel.observableHandshakeState
            .collect {
              pushNotificationViewModel.onHandshakeStateChanged(it)
            }
        }
      }

      // Register the device when the registration state changes.
      lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          pushNotificationViewModel.registrationStateChanges
            .collect {
              // The emitted value is ignored; each registration change triggers a fresh device
              // registration.
              pushNotificationViewModel.registerDeviceWithSystem()
            }
        }
      }

      // Remove the device when the deregistration state changes.
      lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          pushNotificationViewModel.deregistrationStateChanges
            .collect {
              // As above, each deregistration change removes the device, whatever the value.
              pushNotificationViewModel.removeDeviceFromSystem()
            }
        }
      }
    }

    lifecycleScope.launch {
      // Collected with no body, so the profile flow stays active while started and its values are
      // discarded.
      repeatOnLifecycle(Lifecycle.State.STARTED) { userViewModel.tifProfile.collect() }
    }
    // Registered with this activity as owner, so the callback goes away when the activity is
    // destroyed.
    onBackPressedDispatcher.addCallback(this) {
      // An expanded inner tile collapses and consumes the press; nothing is popped.
      if (appNavViewModel.collapseInnerTile()) return@addCallback
      // A sticky active fragment reports no back input to either view model, though the stack is
      // still popped below.
      if (!fragmentManager.isActiveFragmentSticky()) {
        if (fragmentManager.isActiveFragmentNotification()) {
          notificationViewModel.onUiInput(NotificationUiEvent.BackPressed)
        } else {
          appNavViewModel.onUiInput(UiAction.BackPressed)
        }
      }

      // The activity finishes only when neither the pop nor popBackStack's base-page fallback
      // handles the press.
      if (!popBackStack()) {
        finish()
      }
    }
  }

  /**
   * Handles the system dialog actions presented by the view model, asking the push notification manager for the
   * notification permission when needed.
   *
   * @param systemDialogAction The dialog action which determines the system dialog to ask for.
   */
  private fun handleSystemDialogAction(systemDialogAction: SystemDialogAction) {
    pushNotificationViewModel.handleSystemDialogAction(this, systemDialogAction) {
      pushNotificationManager.askNotificationPermission(this@MainTabbedActivity)
    }
  }

  private fun handlePlayerPickerVisibility(isVisible: Boolean) {
    // Safe call: changes arriving before a picker attaches are lost, not replayed later.
    playerPickerFragment?.setRootVisibility(isVisible)
  }

  /**
   * A LaunchModal without data still gets an empty Bundle, keyed by its page tag and shown in a
   * dialog modal host. A ClearModal removes that tag's modal. Any other action is ignored.
   */
  private fun handleDialogAction(event: DialogAction) {
    when (event) {
      is ClearModal -> {
        appNavViewModel.clearModal(event.pageTag)
      }
      is LaunchModal -> {
        val data = event.data ?: Bundle()
        val args = FragmentArgs(data, event.pageTag)
        appNavViewModel.launchFragment(event.pageTag, args, DialogModalHost())
      }
      else -> {}
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onClickEditEmail() {
    launchAuthCredentials(UpdateCredentials(Email))
  }

  override fun onClickEditMobile() {
    launchAuthCredentials(UpdateCredentials(MobileNumber))
  }

  /**
   * Handle implicitly defined auth actions from the user.
   */
  private fun handleAuthAction(authAction: AuthAction) {
    // Handle new profile.
    if (authAction is NewProfileAction) {
      // Profile-scoped state is reset before this activity finishes and starts a fresh instance
      // through launch, whose intent carries no data.
      pushNotificationViewModel.onSwitchProfile()
      upsellViewModel.onSwitchProfile()
      finish()
      launch(this)
    }

    // Handle profile already active by relaunching the base fragment.
    if (authAction is ProfileAlreadyActiveAction) {
      // An already active profile just returns to the base page without recreating the activity.
      launchBaseFragment()
    }
  }

  /**
   * A destination a command asks for. Credentials screens open through mainViewModel and browsing
   * is here already; the launch flow's other destinations are the launcher's.
   */
  private fun handleNavigationAction(destination: AppNavDestination) {
    if (destination !is AuthCredentialsNavDestination && destination != BrowseNavDestination) {
      appNavViewModel.popBackStackAndLaunchLauncher()
    }
  }

  private fun launchAuthCredentials(verificationAction: VerificationAction) {
    // Uses the request-code launch rather than authCredentialsActivityLauncher, so no pending
    // action is resumed afterwards.
    AuthCredentialsActivity.launch(this, REQUEST_AUTH_CODE, verificationAction)
  }

  private fun handleFragmentChange(change: FragmentChange) {
    // Only DidLaunch changes reconfigure the activity; all other changes are logged and dropped.
    Log.d(TAG, "handleFragmentChange()\n$change")
    when (change) {
      is DidLaunch -> configureForActiveFragment(change)
      else -> {}
    }
  }

  private fun handleNotificationAction(action: NotificationAction) {
    Log.d(TAG, "handleNotificationAction()\n$action")
    when (action) {
      is ActionShow -> {
        // TV slides the notification in from the right; other devices fade it in and out.
        val animations =
          if (deviceInfo.isTv) FragmentAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
          else FragmentAnimations(R.anim.fade_in, R.anim.fade_out)
        val fragmentTag = Page.NOTIFICATION.tag
        val notificationArgs = NotificationFragment.getFragmentArgs(fragmentTag, action.notification)
        // Only a RequestNotification with isDismissible false becomes sticky. Any other
        // notification, or a dismissible RequestNotification (null == false is false), opens as a
        // modal.
        val requestNotification = action.notification as? RequestNotification
        if (requestNotification?.isDismissible == false) {
          appNavViewModel.launchStickyNotification(fragmentTag, notificationArgs, animations)
        } else {
          appNavViewModel.launchFragment(
            fragmentTag,
            notificationArgs,
            ModalFragmentHost(),
            animations = animations
          )
        }
        // Reported after the launch so the view model knows the notification is on screen.
        notificationViewModel.onUiInput(NotificationUiEvent.NotificationShown)
      }
      is ActionNavigation -> {
        // The notification is dismissed before the URL is checked, so an empty or bad URL still
        // closes it.
        appNavViewModel.dismissNotification()
        val uriStr = action.url
        if (TextUtils.isEmpty(uriStr)) {
          Log.e(TAG, "Invalid uri from notification")
        } else {
          try {
            val uri = Uri.parse(uriStr)
            // A main entry point restarts this activity through a new intent, and a player entry
            // point starts playback. Any other entry point type is ignored.
            val appEntryPoint = DeepLinkResolver.uriToAppEntryPoint(uri, defaultEntryPoint)
            if (appEntryPoint is MainEntryPoint) {
              startActivity(appEntryPoint.toMainTabbedIntent(applicationContext))
            } else if (appEntryPoint is PlayerEntryPoint) {
              mainViewModel.startPlayback(appEntryPoint.playbackRequestedUiAction)
            }
          } catch (e: Exception) {
            // Parse or resolve failures are logged with wtf and otherwise ignored.
            Log.wtf(TAG, "Invalid uri $uriStr", e)
          }
        }
      }
      is ActionDismiss -> {
        appNavViewModel.dismissNotification()
      }
      is NoOpAction -> {

      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Saves the custom fragment manager's state into the same bundle before the platform saves its
    // own.
    fragmentManager.onSaveInstanceState(outState)
    super.onSaveInstanceState(outState)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Only intents that carry data navigate.
    intent.data?.let { urlNavigate(it) }
  }

  private fun urlNavigate(url: Uri) {
    // Clears the data on the activity's stored intent, so launchBaseFragment, which checks
    // intent.data, won't follow this link again. A URL that yields no fragment entry launches
    // nothing.
    this.intent.data = null
    DeepLinkResolver.fragmentEntryFromUri(url, deviceInfo.isTv)?.let {
      appNavViewModel.launchFragmentEntry(it)
    }
  }

  override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    if (fragment is PlayerPickerFragment) {
      playerPickerFragment = fragment
    }
  }

  override fun popBackStack(): Boolean {
    // Read before popping, since the pop changes the active fragment. On a non-base page with
    // nothing to pop, didPop and wasBaseFragmentActive are both false, so the base page launches
    // and true is returned. On the base page with nothing to pop, false is returned and the back
    // callback finishes the activity.
    val wasBaseFragmentActive = appNavViewModel.isBaseFragmentActive()
    return appNavViewModel.popBackStack().let { didPop ->
      if (!didPop && !wasBaseFragmentActive) {
        launchBaseFragment()
        true
      } else {
        didPop
      }
    }
  }

  private fun handleSelectedTabChanged(tabId: Int) {
    // configureForActiveFragment selects NO_ID for non-tab pages, and that value launches nothing
    // here.
    if (tabId == View.NO_ID) return
    // The tab click is reported even when an active modal then blocks the switch.
    appNavViewModel.onUiInput(UiAction.ClickNewTab)
    if (fragmentManager.isActiveFragmentModal()) return
    // Linear search for the tag whose view id equals the clicked tab. The first match wins, and an
    // unmatched id launches nothing.
    for (pageTag in Pages.tagToViewIdMap.keys) {
      if (Pages.tagToViewIdMap[pageTag] == tabId) {
        // Home goes through launchBaseFragment, so profile selection and a pending deep link take
        // priority over the plain home page.
        if (isBaseTag(pageTag)) {
          launchBaseFragment()
        } else {
          launchTabFragmentByName(pageTag)
        }
        break
      }
    }
  }

  private fun isBaseTag(tag: String) = Page.HOME.tag == tag

  private fun launchBaseFragment() {
    // Profile selection comes first. Otherwise a deep link left on the intent is followed, and
    // only when there is none does HOME launch.
    if (authViewModel.isProfileSelectionRequired()) {
      launchTabFragmentByName(Page.USER_PROFILE_SELECTION.tag)
    } else {
      intent.data?.let { urlNavigate(it) } ?: launchTabFragmentByName(Page.HOME.tag)
    }
  }

  private fun launchTabFragmentByName(name: String) {
    Log.d(TAG, "launchFragmentByName()\n$name")
    val navigateArgs =
      Pages.tagToPageLink(name)?.toTilePageSpec()?.toFragmentArgs() ?: FragmentArgs.emptyWithKey(name)
    appNavViewModel.launchTabFragment(name, navigateArgs)
  }

  fun configureForActiveFragment(didLaunch: DidLaunch) {
    val entry = didLaunch.entry
    mainViewModel.updateActiveFragmentEntry(entry)
    val viewId = entry.viewId
    // Set the descendant focusability based on if the viewId is the fragmentHost id
    fragmentHost
      .descendantFocusability = if (viewId != fragmentHost.id) FOCUS_BLOCK_DESCENDANTS else FOCUS_AFTER_DESCENDANTS

    // If the entry's view is not in this layout, no focus is requested.
    findViewById<View>(entry.viewId)?.let {
      if (entry.isModal) {
        // Always focus on modals
        it.requestFocus()
      } else if (!(tabBarHost.hasFocus() && tabBarHost.visibility == View.VISIBLE)) {
        // Do not request focus on the host while the visible tabs have focus
        fragmentHost.requestFocus()
      }
    }
    // A null id means the page is not one of the tabs.
    val tabId = Pages.tagToViewIdMap[entry.name]
    // Modal and non-tab pages never reset the back stack. GROUP and COLLECTION pages clear the tab
    // and force the bar visible, while other non-modal pages only clear the tab. A modal with a
    // title sets the tab bar title; one without a title changes nothing here.
    if (entry.isModal || tabId == null) {
      if (entry.isExpandToGrid()) {
        appNavViewModel.selectTab(NO_ID)
        appNavViewModel.setVisibility(View.VISIBLE)
      } else if (!entry.isModal) {
        appNavViewModel.selectTab(NO_ID)
      } else if (entry.isModal && entry.modalTitle != null) {
        appNavViewModel.setTabBarTitlePageTitle(entry.toTabBarTitle(resources))
      }
      appNavViewModel.onActiveFragmentConfigured(didLaunch)
      return
    }
    // A fresh tab launch makes that tab the bottom of the back stack; a relaunch keeps the
    // existing stack.
    if (!didLaunch.isRelaunch) {
      fragmentManager.resetBackStack()
    }
    appNavViewModel.setVisibility(View.VISIBLE)
    appNavViewModel.selectTab(tabId)
    appNavViewModel.setTabBarTitlePageTitle(entry.toTabBarTitle(resources))
    // Called on every path, so the nav view model always learns that configuration finished.
    appNavViewModel.onActiveFragmentConfigured(didLaunch)
  }

  override fun updateActiveFragmentArgs(fragment: Fragment, bundle: Bundle) {
    // A fragment that is no longer active cannot overwrite the arguments of the one that replaced
    // it.
    if (fragmentManager.getActiveFragment() != fragment) {
      Log.w(TAG, "Cannot update fragment args from expired fragment.")
      return
    }
    fragmentManager.updateActiveFragmentArgs(bundle)
  }

  override fun onExpandToGridView(pageLink: PageLink) {
    val tilePageSpec = pageLink.toTilePageSpec()
    val args = tilePageSpec.toFragmentArgs()
    // Opens as a GROUP page, which configureForActiveFragment treats as expand-to-grid.
    appNavViewModel.launchFragment(Page.GROUP.tag, args)
  }

  override fun onClickSwitchUserProfile() {
    appNavViewModel.launchFragment(
      Page.USER_PROFILE_SELECTION.tag,
      FragmentArgs.emptyWithKey(Page.USER_PROFILE_SELECTION.tag)
    )
  }

  override fun onClickAddUserProfile() {
    appNavViewModel.launchFragment(
      Page.USER_PROFILE_ADD_PROFILE.tag,
      FragmentArgs.emptyWithKey(Page.USER_PROFILE_ADD_PROFILE.tag)
    )
  }

  private fun isFragmentAvailable(fragment: Fragment?): Boolean = fragment?.isAdded == true && !isFinishing

  override fun onClickEditProfile(profileId: String): Boolean {
    val args = FragmentArgs(
      EditProfileFragment.provideArguments(profileId),
      Page.USER_PROFILE_EDIT_PROFILE.tag
    )
    appNavViewModel.launchFragment(Page.USER_PROFILE_EDIT_PROFILE.tag, args)
    return true
  }

  override fun onClickChannel(channelId: String) {
    // A channel opens as a big tile modal with the shared big tile animations.
    appNavViewModel
      .launchFragment(
        Page.BIG_TILE.tag,
        BigTileNestedScrollFragment.getFragmentArgsForChannel(channelId),
        ModalFragmentHost(),
        animations = AppNavViewModel.bigTileFragmentAnimations
      )
  }

  override fun onClickHubTile(pageLink: PageLink) {
    appNavViewModel.launchFragment(Page.COLLECTION_GROUP.tag, pageLink.toTilePageSpec().toFragmentArgs())
  }

  override fun onClickFavorite(channelId: String, isFavorite: Boolean) {
    platformChannelManager.handleChannelFavorited(channelId, this, isFavorite)
  }

  override fun onClickShowProfile(showId: String) {
    // On TV a show opens its details page, keyed by its page link string from getFragmentKey.
    // Other devices show it as a big tile modal.
    if (deviceInfo.isTv) {
      val bundle = Bundle().apply { putString("SHOW_ID", showId) }
      val fragmentKey = PageLink(PageType.SHOW, showId).getFragmentKey()
      appNavViewModel.launchFragment(Page.SHOW_DETAILS.tag, FragmentArgs(bundle, fragmentKey))
    } else {
      appNavViewModel
        .launchFragment(
          Page.BIG_TILE.tag,
          BigTileNestedScrollFragment.getFragmentArgsForShow(showId),
          ModalFragmentHost(),
          animations = AppNavViewModel.bigTileFragmentAnimations
        )
    }
  }

  override fun onClickPlay(playbackRequestAction: PlaybackRequestedUiAction) {
    mainViewModel.startPlayback(playbackRequestAction)
  }

  override fun onClickFinish() {
    // Leaves the finishing screen and reloads user data; the pop result is ignored.
    appNavViewModel.popBackStack()
    userViewModel.refresh()
  }

  override fun onClickBigTile(
    pageLink: PageLink,
    tileGroup: TilePageRow,
    itemId: Long,
    modalTitle: String?
  ) {
    appNavViewModel.launchFragment(
      Page.BIG_TILE.tag, BigTileNestedScrollFragment.getFragmentArgsForTileGroup(
        pageLink,
        tileGroup.id,
        tileGroup.type,
        itemId
      ),
      ModalFragmentHost(modalTitle = modalTitle),
      animations = AppNavViewModel.bigTileFragmentAnimations
    )
  }

  /**
   * Display upsell paywall triggered by a user action.
   */
  override fun onDisplayUpsellPaywall() {
    // A null value counts as credentialed and opens the paywall directly.
    if (userRepository.isUserUncredentialedFlow.value == true) {
      // The action waits in the shared pendingActionsMap until the credentials result comes back.
      pendingActionsMap[PENDING_ACTION_UPSELL] = PendingActionUpsell
      startCredentialsCaptureForPendingAction(PENDING_ACTION_UPSELL)
    } else {
      // Present the paywall directly.
      userSubscriptionStore.accept(UserSubscriptionStore.Intent.UpsellIntent)
    }
  }

  private fun startCredentialsCaptureForPendingAction(pendingActionKey: String) {
    val intent = Intent(this, AuthCredentialsActivity::class.java).apply {
      // The key travels as an intent extra; the result handler reads it back from the returned
      // data.
      putExtra("pendingActionKey", pendingActionKey)
    }
    // Credential capture here always asks for an email update.
    intent.putVerificationAction(UpdateCredentials(Email))
    authCredentialsActivityLauncher.launch(intent)
  }

  /**
   * Handle a pending action once the user's credentials have been captured.
   *
   * @param pendingAction A pending action that is ready to be executed.
   */
  private fun handlePendingActionPostCredentialsCapture(pendingAction: PendingAction) {
    // Only the upsell action is handled; other pending actions are dropped.
    if (pendingAction is PendingActionUpsell) {
      userSubscriptionStore.accept(UserSubscriptionStore.Intent.UpsellIntent)
    }
  }

  override fun dismissAllBigTiles() {
    // dismiss the big tiles
    if (fragmentManager.isActiveFragmentModal()) {
      // Recent modals are cleared first, then one back press runs the back callback.
      fragmentManager.clearRecentModals()
      onBackPressed()
    }
  }

  override fun dismissModal() {
    // dismiss a modal
    if (fragmentManager.isActiveFragmentModal()) {
      // Goes through the back callback, so the usual pop and base-page fallback apply.
      onBackPressed()
    }
  }

  override fun startInAppReview(externalId: String) {
    appNavViewModel.launchInAppReview(this, externalId)
  }

  override fun showUpsellMessage() {
    upsellViewModel.showFASTUpsellMessage()
  }

  override fun handleToggleNotifyMe(showId: String, onSuccess: suspend () -> Unit) {
    Log.d(TAG, "handleToggleNotifyMe()")
    // Passes the current notification-enabled state, together with the success callback, to the
    // nav view model.
    appNavViewModel.handleToggleNotifyMe(pushNotificationManager.areNotificationsEnabled(this), onSuccess)
  }

  /**
   * Called when a Notify Me toggle button is clicked. Forwards the new state to the push notification view model.
   *
   * @param isNotifyMeSet True if the Notify Me setting has been toggled on, false otherwise.
   */
  override fun onNotifyMeToggled(isNotifyMeSet: Boolean) {
    pushNotificationViewModel.handleNotifyMeToggled(isNotifyMeSet)
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when {
      // Both branches only log, and every result, matched or not, also goes to the superclass.
      requestCode == ACTIVITY_RESULT_CHANNEL_BROWSABLE && resultCode == RESULT_OK ->
        Log.d(TAG, "Channel browsable request complete.")
      requestCode == CREDENTIAL_CAPTURE_REQUEST_CODE -> Log.d(TAG, "Credential update complete.")
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Handles the permission result from the native push notification permission dialog.
   */
  private fun handlePushNotificationPermissionResult(isGranted: Boolean?) {
    pushNotificationViewModel.handlePermissionResult(isGranted, pushNotificationManager)
  }

  companion object {

    /**
     * Request code for the channel browsable request; a success is only logged.
     */
    const val ACTIVITY_RESULT_CHANNEL_BROWSABLE = 1
    /**
     * Logged as a completed credential update, whatever the result code.
     */
    const val CREDENTIAL_CAPTURE_REQUEST_CODE = 8484
    /**
     * Request code for the AuthCredentialsActivity launch in launchAuthCredentials.
     */
    private const val REQUEST_AUTH_CODE = 1001

    /**
     * Both the pendingActionsMap key and the intent extra value for a pending upsell.
     */
    const val PENDING_ACTION_UPSELL = "pendingActionUpsell"

    fun launch(activity: Activity) {
      // A plain intent with no data, so the new instance opens its base page rather than a deep
      // link.
      val intent = Intent(activity, MainTabbedActivity::class.java)
      activity.startActivity(intent)
    }
  }

  /**
   * Launches AuthCredentialsActivity and runs the pending action stored under the returned key once the user
   * is credentialed.
   */
  private val authCredentialsActivityLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    val pendingActionKey = result.data?.getStringExtra("pendingActionKey")
    // Runs on IO because first suspends until the flow reports a credentialed user, that is, until
    // it emits false. True and null values are skipped.
    lifecycleScope.launch(Dispatchers.IO) {
      if (result.resultCode == RESULT_OK) {
        // Wait for the user to be in a credentialed state prior to proceeding.
        userRepository.isUserUncredentialedFlow.first { isUncredentialedUser -> isUncredentialedUser?.not() == true }
        // The pending action runs back on the main thread because it drives UI state.
        withContext(Dispatchers.Main) {
          pendingActionKey?.let { pendingActionsMap[it] }?.let { pendingAction ->
            handlePendingActionPostCredentialsCapture(pendingAction)
          }
        }
      }
      // The key is removed after the wait, or straight away when the result isn't OK, so the
      // stored action does not linger.
      pendingActionKey?.let {
        pendingActionsMap.remove(pendingActionKey)
      }
    }
  }
}

/**
 * True for GROUP and COLLECTION pages, which show the tab bar with no tab selected.
 */
internal fun FragmentEntry.isExpandToGrid() = this.name == Page.GROUP.tag || this.name == Page.COLLECTION.tag

/**
 * Builds a readable key from the page type and id; TV show details use it as their fragment key.
 */
fun PageLink.getFragmentKey(): String = "PageLink(type: $type, id: $typeId)"
