package com.valsanor.philo.app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.inAppReview.InAppReviewInteractor
import com.valsanor.core.nav.DialogContract.DialogAction
import com.valsanor.core.nav.Page
import com.valsanor.core.notification.NotificationInteractor
import com.valsanor.core.notification.push.PushNotificationInteractor
import com.valsanor.core.upsell.UpsellInteractor
import com.valsanor.philo.R
import com.valsanor.philo.app.activity.MainActivity
import com.valsanor.philo.inAppReview.InAppReviewDialogFragment
import com.valsanor.philo.notifications.NotificationUiEvent
import com.valsanor.philo.page.fragment.InnerTileCollapsable
import com.valsanor.philo.page.interactor.UiAction
import com.valsanor.philo.ui.activity.Pages
import com.valsanor.philo.ui.fragment.FragmentAnimations
import com.valsanor.philo.ui.fragment.FragmentArgs
import com.valsanor.philo.ui.fragment.FragmentChange
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.ui.fragment.FragmentHost
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import philo.globalnavigation.GlobalNavigationState

/**
 * The app shell of the tabbed activity: the page history (through [CustomHistoryFragmentManager]),
 * the selected tab, the tab bar's visibility, rules and the page's scroll offset that drive it, and
 * the modals other parts ask for (push notification dialogs, the review prompt).
 */
class AppNavViewModel @Inject constructor(
    private val appContext: Application,
    private val authInteractor: AuthInteractor,
    private val customHistoryManager: CustomHistoryFragmentManager,
    private val inAppReviewInteractor: InAppReviewInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val pushNotificationInteractor: PushNotificationInteractor,
    private val upsellInteractor: UpsellInteractor,
    private val savedStateHandle: SavedStateHandle,
    val globalNavigationStateFlow: MutableSharedFlow<GlobalNavigationState>,
) : AndroidViewModel(appContext) {

    /** The view id of the selected tab; View.NO_ID when no tab is selected. Kept over process death. */
    val selectedTab: LiveData<Int> = savedStateHandle.getLiveData(KEY_SELECTED_TAB, View.NO_ID)

    private val scrollOffsetLiveData = MutableLiveData<Int?>(null)
    private val activeRules = mutableSetOf<Int>()

    private val _tabBarVisibility = MutableStateFlow(View.VISIBLE)
    val tabBarVisibility: StateFlow<Int> = _tabBarVisibility.asStateFlow()

    private val _tabBarTitle = MutableStateFlow<String?>(null)
    val tabBarTitle: StateFlow<String?> = _tabBarTitle.asStateFlow()

    /** The hint shown under the pages, such as the one of a focused save button. */
    private val _hintText = MutableStateFlow<String?>(null)
    val hintText: StateFlow<String?> = _hintText.asStateFlow()

    /** Whether the active page lets a notification open above it. */
    private val canShowNotification = MutableStateFlow(false)
    val fragmentStateValue: Flow<NotificationUiEvent> =
        canShowNotification.map { NotificationUiEvent.FragmentStateChanged(it) }.distinctUntilChanged()

    /** The push notification dialogs asked for, opened as modals. */
    val dialogActions: Flow<DialogAction> =
        pushNotificationInteractor.dialogRequests.map { DialogAction.LaunchModal(it.tag) }

    /** The shell's inputs (Back, a new tab) that the pages follow. */
    private val _uiActions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    /** The page last configured as active. */
    private val _activeFragmentEntry = MutableStateFlow<FragmentEntry?>(null)
    val activeFragmentEntry: StateFlow<FragmentEntry?> = _activeFragmentEntry.asStateFlow()

    // region tab bar

    val selectedTabId: Int get() = selectedTab.value ?: View.NO_ID

    fun selectTab(tabId: Int) {
        if (selectedTab.value != tabId) savedStateHandle[KEY_SELECTED_TAB] = tabId
    }

    fun setVisibility(visibility: Int): AppNavViewModel = apply { _tabBarVisibility.value = visibility }

    /** Turns tab bar rule [rule] on or off (1: scrolling hides the menu button, 2: the tabs stay shown). */
    fun setRule(rule: Int, isActive: Boolean): AppNavViewModel = apply {
        if (isActive) activeRules.add(rule) else activeRules.remove(rule)
    }

    fun isRuleActive(rule: Int): Boolean = rule in activeRules

    fun getScrollOffsetLiveData(): LiveData<Int?> = scrollOffsetLiveData

    fun getScrollOffset(): Int? = scrollOffsetLiveData.value

    fun setScrollOffset(offset: Int): AppNavViewModel = apply {
        if (scrollOffsetLiveData.value != offset) scrollOffsetLiveData.value = offset
    }

    fun resetScrollOffset(): AppNavViewModel = apply { scrollOffsetLiveData.value = null }

    fun setTabBarTitlePageTitle(title: String?) {
        _tabBarTitle.value = title
    }

    /** A focused save button's hint ([messageResId]), or none. */
    fun saveButtonFocusChanged(messageResId: Int?) {
        _hintText.value = messageResId?.let { appContext.getString(it) }
    }

    // endregion

    // region pages

    fun launchFragment(
        tag: String,
        args: FragmentArgs,
        host: FragmentHost = FragmentHost.BaseFragmentHost(),
        animations: FragmentAnimations? = null,
    ) {
        launchFragmentEntry(FragmentEntry(tag, args, host, animations))
    }

    fun launchFragmentEntry(entry: FragmentEntry) {
        customHistoryManager.launch(entry)
    }

    /** A tab's page: the tab bar shows, and the page starts from its top. The tab of the page shown (a link's search) keeps it. */
    fun launchTabFragment(tag: String, args: FragmentArgs) {
        if (customHistoryManager.activeEntry?.name == tag) return
        resetScrollOffset()
        launchFragment(tag, args)
    }

    /** A notification that stays until it is dismissed. */
    fun launchStickyNotification(tag: String, args: FragmentArgs, animations: FragmentAnimations?) {
        launchFragment(tag, args, FragmentHost.NotificationFragmentHost(isSticky = true), animations)
    }

    fun dismissNotification() {
        customHistoryManager.clearModal(Page.NOTIFICATION.tag)
    }

    fun clearModal(tag: String) {
        customHistoryManager.clearModal(tag)
    }

    fun popBackStack(): Boolean = customHistoryManager.popBackStack()

    fun isBaseFragmentActive(): Boolean = customHistoryManager.isBaseFragmentActive()

    /** Collapses the active page's expanded inner tile; true when there was one. */
    fun collapseInnerTile(): Boolean =
        (customHistoryManager.getActiveFragment() as? InnerTileCollapsable)?.collapseInnerFragment() == true

    /** Leaves the history and starts again from the launcher. */
    fun popBackStackAndLaunchLauncher() {
        customHistoryManager.clearRecentModals()
        customHistoryManager.resetBackStack()
        appContext.startActivity(
            Intent(appContext, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun onUiInput(action: UiAction) {
        _uiActions.tryEmit(action)
    }

    /** The activity has set itself up for the page [didLaunch] made active. */
    fun onActiveFragmentConfigured(didLaunch: FragmentChange.DidLaunch) {
        val entry = didLaunch.entry
        _activeFragmentEntry.value = entry
        if (!entry.isModal) _hintText.value = null
        canShowNotification.value = !entry.isModal
    }

    // endregion

    /** The review prompt after the content [externalId] names, when the interactor allows it now. */
    fun launchInAppReview(activity: Activity, externalId: String) {
        if (activity.isFinishing || !inAppReviewInteractor.canShowReview()) return
        launchFragment(
            Page.IN_APP_REVIEW_DIALOG.tag,
            InAppReviewDialogFragment.getFragmentArgs(externalId),
            FragmentHost.DialogModalHost()
        )
    }

    /** A Notify Me toggle, run now or once notifications are allowed (see PushNotificationInteractor). */
    fun handleToggleNotifyMe(areNotificationsEnabled: Boolean, onSuccess: suspend () -> Unit) {
        viewModelScope.launch { pushNotificationInteractor.toggleNotifyMe(areNotificationsEnabled, onSuccess) }
    }

    companion object {
        private const val KEY_SELECTED_TAB = "AppNavViewModel.selectedTab"

        /** A big tile page fades in over the page below it. */
        @JvmStatic
        val bigTileFragmentAnimations = FragmentAnimations(R.anim.fade_in, R.anim.fade_out)
    }
}

/** The title the tab bar shows for [this] page: a modal's own title, else the tab's name. */
fun FragmentEntry.toTabBarTitle(resources: Resources): String? =
    modalTitle ?: Pages.tagToTitleResId[name]?.let { resources.getString(it) }
