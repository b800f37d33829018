/*
 * Drives the tab bar: it shows the tabs, a clock and a menu button, marks the selected tab, and
 * animates those parts in and out. onAttach subscribes to activity-scoped view models for the
 * selected tab, the user, the display time and, on television, the page scroll offset.
 * onCreateView looks up the views and installs a focus listener on the root. Focus changes and
 * scroll updates both end in toggleViewVisibility, which compares the requested bit flags with
 * mFlags and animates only the parts whose bits changed. Tab clicks go to
 * AppNavViewModel.selectTab, and the resulting selection update re-marks the activated tab.
 */
package com.valsanor.philo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.RequestOptions;
import com.valsanor.core.login.model.User;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.core.util.StringUtil;
import com.valsanor.philo.R;
import com.valsanor.philo.app.viewmodel.AppNavViewModel;
import com.valsanor.philo.data.viewModel.DisplayTimeViewModel;
import com.valsanor.philo.data.viewModel.UserViewModel;
import com.valsanor.philo.page.fragment.BaseFragment;
import com.valsanor.philo.playerPicker.viewModel.PhiloConnectReceiverViewModel;
import com.valsanor.philo.ui.view.TouchEnvoy;
import com.valsanor.philo.util.ViewUtil;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

/**
 * Hilt supplies BaseFragment as the real superclass through Hilt_TabBarFragment and injects fields
 * when the fragment is attached, so mDeviceInfo is set once super.onAttach returns.
 */
@AndroidEntryPoint(BaseFragment.class)
public class TabBarFragment extends Hilt_TabBarFragment implements View.OnClickListener {

    private static final String TAG = TabBarFragment.class.getSimpleName();

    /**
     * Start offset in milliseconds for the menu button's fade, used when the new state contains
     * FLAG_MENU_BUTTON or FLAG_HIDE. The fade then begins that long after the tab bar's slide has
     * started.
     */
    private static final long MENU_BUTTON_DELAY = 369;

    /**
     * One bit per part: 1 the tab bar, 2 the clock, 4 the menu button, and 8 a state in which all
     * are hidden. FLAGS_TABS (3) shows the tabs plus the clock, and FLAGS_MENU (4) shows the menu
     * button alone. Callers of toggleViewVisibility pass 3, 4 or 8.
     */
    private static final int FLAG_TAB_BAR = 1;
    private static final int FLAG_TAB_BAR_TIME = 1 << 1;
    private static final int FLAG_MENU_BUTTON = 1 << 2;
    private static final int FLAG_HIDE = 1 << 3;
    private static final int FLAGS_TABS = FLAG_TAB_BAR | FLAG_TAB_BAR_TIME;
    private static final int FLAGS_MENU = FLAG_MENU_BUTTON;

    /*  Currently shown parts of the tab bar. They are shown or hidden on focus changes and,
        on television, on the scroll offset reported by AppNavViewModel. */
    private int mFlags = FLAGS_MENU;

    private View mTabBar;
    private View mTabBarTime;
    private TextView mTabBarTimeLabel;
    private View mTabBarMenuLayout;

    private ViewGroup mHomeTab;
    private ViewGroup mGuideTab;
    private ViewGroup mTopTab;
    private ViewGroup mSavedTab;
    private ViewGroup mSearchTab;
    private ViewGroup mTabProfile;

    private ImageView mTabProfileIcon;
    private TextView mTabProfileLabel;

    private AppNavViewModel mAppNavViewModel;
    private UserViewModel mUserViewModel;
    private String mUserProfileAvatarUrl;
    private String mUserProfileName;

    /**
     * Scaled touch slop in pixels. In handleScrollOffsetChanged, an offset at or below it does not
     * count as scrolled for rule 1.
     */
    private int mTouchSlop;
    private PhiloConnectReceiverViewModel philoConnectReceiverViewModel;

    private View mReceiverStatusPermanent;
    private View mReceiverStatusInTabBar;

    @Inject
    public DeviceInfo mDeviceInfo;

    /**
     * The profile name and avatar URL stay unknown until the first user update arrives.
     */
    public TabBarFragment() {
        mUserProfileAvatarUrl = null;
        mUserProfileName = null;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Read here because onAttach is the first callback that supplies a Context.
        mTouchSlop = configuration.getScaledTouchSlop();

        // Keyed to the activity, so these are the same view model instances the activity and its
        // other fragments get; tab selection and scroll state are shared that way.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
        mAppNavViewModel = viewModelProvider.get(AppNavViewModel.class);
        // The observers use the fragment as lifecycle owner, so they are registered once per
        // attach and deliver only while the fragment is at least started, which is after
        // onCreateView has run.
        mAppNavViewModel.getSelectedTab().observe(this, this::handleSelectedTabChanged);
        // Scroll offsets drive visibility only on television; elsewhere the bar changes only on
        // focus changes.
        if (getResources().getBoolean(R.bool.isTelevision)) {
            mAppNavViewModel.getScrollOffsetLiveData().observe(this, this::handleScrollOffsetChanged);
        }

        mUserViewModel = viewModelProvider.get(UserViewModel.class);
        mUserViewModel.getUser().observe(this, this::handleUserChanged);

        // Only kept here. Its LiveData is observed in onViewCreated, with the view's lifecycle.
        philoConnectReceiverViewModel = viewModelProvider.get(PhiloConnectReceiverViewModel.class);
        viewModelProvider
                .get(DisplayTimeViewModel.class)
                .getDisplayTime()
                .observe(this, this::handleDisplayTimeChanged);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View root = inflater.inflate(R.layout.widget_tabs, container, false);

        mTabBar = root.findViewById(R.id.tab_bar);
        mTabBarTime = root.findViewById(R.id.tab_bar_time);
        mTabBarTimeLabel = root.findViewById(R.id.tab_bar_time_label);
        mTabBarMenuLayout = root.findViewById(R.id.tab_bar_menu_layout);

        mReceiverStatusPermanent = root.findViewById(R.id.tab_bar_receiver_status_permanent);
        mReceiverStatusInTabBar = root.findViewById(R.id.tab_bar_receiver_status_in_tab);

        // On each focus change of the root, this re-marks the selected tab, moves focus to it and
        // then picks the visible parts. With rule 2 active, the tabs and clock show when the root
        // is focused, when no offset has been reported, or when the offset is within
        // main_tab_bar_reserved; otherwise everything hides. Without rule 2, focus shows the tabs
        // and clock, and losing focus leaves only the menu button. The null check comes before the
        // comparison, so a null Integer is never unboxed.
        root.setOnFocusChangeListener((v1, hasFocus) -> {
            toggleFocus();
            final Integer scrollOffset = mAppNavViewModel.getScrollOffset();
            if (mAppNavViewModel.isRuleActive(2)) {
                toggleViewVisibility(hasFocus
                        || scrollOffset == null
                        || scrollOffset <= getResources().getDimensionPixelOffset(R.dimen.main_tab_bar_reserved)
                        ? FLAGS_TABS
                        : FLAG_HIDE);
            } else {
                toggleViewVisibility(hasFocus ? FLAGS_TABS : FLAG_MENU_BUTTON);
            }
        });

        // initTab returns null for a tab the inflated layout does not contain, and the matching
        // field then stays null.
        mHomeTab = initTab(root, R.id.tab_home, R.string.tab_text_1, R.drawable.ic_nav_home);
        mGuideTab = initTab(root, R.id.tab_guide, R.string.tab_text_guide, R.drawable.ic_nav_guide);
        mTopTab = initTab(root, R.id.tab_top, R.string.tab_text_top, R.drawable.ic_nav_live);
        mSavedTab = initTab(root, R.id.tab_saved, R.string.tab_text_3, R.drawable.ic_nav_saved);
        mSearchTab = initTab(root, R.id.tab_search, R.string.tab_text_4, R.drawable.ic_nav_search);

        mTabProfile = initTab(root, R.id.tab_profile, R.string.tab_text_5, R.drawable.ic_profile_placeholder);
        // The profile icon and label are looked up only when the profile tab exists; otherwise
        // they remain null.
        if (mTabProfile != null) {
            mTabProfileIcon = (ImageView) mTabProfile.findViewById(R.id.icon_tab);
            mTabProfileLabel = (TextView) mTabProfile.findViewById(R.id.label_tab);
        }

        // The profile tab is left out, so its avatar icon stays visible on every device while the
        // other tab icons are hidden on television.
        initTabsIconVisibility(getResources().getBoolean(R.bool.isTelevision), mHomeTab, mGuideTab, mTopTab, mSavedTab, mSearchTab);

        return root;
    }

    @Override
    public String getAnalyticsScreenEventName() {
        // Intentionally an empty name rather than null.
        return "";
    }

    /**
     * Fills a tab's label and icon from resources and hands the tab, with this fragment, to
     * TouchEnvoy.configure. Returns the ViewGroup, or null when tabId is not in the layout.
     */
    @Nullable
    private ViewGroup initTab(View root, @IdRes final int tabId, @StringRes final int labelResId, @DrawableRes final int iconResId) {
        final ViewGroup tab = root.findViewById(tabId);
        if (tab != null) {
            setText(labelResId, (TextView) tab.findViewById(R.id.label_tab));
            setImageResource(iconResId, (ImageView) tab.findViewById(R.id.icon_tab));
            TouchEnvoy.configure(this, tab);
        }
        return tab;
    }

    private void initTabsIconVisibility(final boolean isTelevision, final ViewGroup... tabs) {
        for(ViewGroup tab: tabs) {
            // GONE rather than INVISIBLE, so the hidden icons take no space. Every tab passed in
            // is dereferenced, so all five must exist in the layout.
            setVisibility((isTelevision ? View.GONE : View.VISIBLE), tab.findViewById(R.id.icon_tab));
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The indicators are wired only when the permanent one exists, and the in-tab one is then
        // expected to exist too. When connected, both show. When disconnected, the permanent one
        // becomes INVISIBLE and keeps its space, while the in-tab one becomes GONE and leaves the
        // bar's layout. getViewLifecycleOwner drops the observer when this view is destroyed.
        if (mReceiverStatusPermanent != null) {
            philoConnectReceiverViewModel.getReceiverIconVisibilityLiveData()
                    .observe(getViewLifecycleOwner(), isReceiverConnected -> {
                        mReceiverStatusPermanent.setVisibility(isReceiverConnected ? View.VISIBLE : View.INVISIBLE);
                        mReceiverStatusInTabBar.setVisibility(isReceiverConnected ? View.VISIBLE : View.GONE);
                    });
        }
    }

    @Override
    public void onClick(final View v) {
        // isShown is false if the tab or any ancestor is not visible, so clicks on a hidden bar do
        // not change the selection.
        if (v.isShown()) {
            mAppNavViewModel.selectTab(v.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user on every resume. The result arrives through the getUser observer in
        // handleUserChanged.
        mUserViewModel.refresh();
    }

    private void handleDisplayTimeChanged(Long displayTime) {
        // A null time or a missing clock label leaves the previous text in place.
        if (mTabBarTimeLabel != null && displayTime != null) {
            mTabBarTimeLabel.setText(StringUtil.formatDateTo12HrTime(displayTime));
        }
    }

    /**
     * The new id is not used, because toggleViewFocus reads the current selection from
     * AppNavViewModel.
     */
    private void handleSelectedTabChanged(final Integer tabId) {
        toggleFocus();
    }

    private boolean toggleFocus() {
        // Passes true only when the root is shown and it or a descendant holds focus, so a
        // selection change moves focus only while the bar already has it. getView must be non-null
        // here.
        return toggleFocus(getView().isShown() && getView().hasFocus());
    }

    private boolean toggleFocus(final boolean hasFocus) {
        return toggleViewFocus(hasFocus, mHomeTab, mGuideTab, mTopTab, mSavedTab, mSearchTab, mTabProfile);
    }

    /**
     * Activates, among the non-null views, only the one whose id equals the selected tab id. When
     * hasFocus is true, that view requests focus and the request's result becomes the return
     * value. Example: with focus held and the guide tab selected, home is deactivated, guide is
     * activated and focused, and true is returned. If no view matches, hasFocus comes back
     * unchanged. The callers here ignore the result.
     */
    private boolean toggleViewFocus(final boolean hasFocus, final View... views) {
        boolean anyFocused = hasFocus;
        View focusView;
        for (final View view : views) {
            if (view != null) {
                view.setActivated(view.getId() == mAppNavViewModel.getSelectedTabId());
                focusView = view;
                if (anyFocused && focusView.isActivated()) {
                    anyFocused = focusView.requestFocus();
                }
            }
        }
        return anyFocused;
    }

    /**
     * Order matters. The three comparisons read the old mFlags, and the assignment after them
     * makes isSet read the new flags. Example: going from FLAGS_MENU (4) to FLAGS_TABS (3) changes
     * all three parts; the tab bar and clock slide in and become VISIBLE, and the menu fades out
     * with no delay.
     */
    private void toggleViewVisibility(final int flags) {
        final boolean changeVisibilityTab = !isMatch(flags, FLAG_TAB_BAR);
        final boolean changeVisibilityTime = !isMatch(flags, FLAG_TAB_BAR_TIME);
        final boolean changeVisibilityMenu = !isMatch(flags, FLAGS_MENU);

        mFlags = flags;

        // The tab bar's target visibility is computed now and captured by the runnable given to
        // the animation listener. It slides out for the menu or hide states and slides in
        // otherwise.
        if (changeVisibilityTab && mTabBar != null) {
            final int visibility = isSet(FLAG_TAB_BAR) ? View.VISIBLE : View.INVISIBLE;
            final Animation animation = AnimationUtils.loadAnimation(getContext(),
                    isSet(FLAG_MENU_BUTTON | FLAG_HIDE) ? R.anim.slide_out_up : R.anim.slide_in_down);
            final Runnable postAnimation = () -> mTabBar.setVisibility(visibility);
            animation.setAnimationListener(new ViewUtil.BaseAnimationListener(mTabBar, null, postAnimation));
            mTabBar.startAnimation(animation);
        }

        // The clock follows the same rules as the tab bar, keyed on bit 2.
        if (changeVisibilityTime && mTabBarTime != null) {
            final int visibility = isSet(FLAG_TAB_BAR_TIME) ? View.VISIBLE : View.INVISIBLE;
            final Runnable postAnimation = () -> mTabBarTime.setVisibility(visibility);
            final Animation animation = AnimationUtils.loadAnimation(getContext(),
                    isSet(FLAG_MENU_BUTTON | FLAG_HIDE) ? R.anim.slide_out_up : R.anim.slide_in_down);
            animation.setAnimationListener(new ViewUtil.BaseAnimationListener(mTabBarTime, null, postAnimation));
            mTabBarTime.startAnimation(animation);
        }

        // Unlike the other two parts, the menu's visibility is read from mFlags when the runnable
        // runs, so a toggle made before then decides it. The fade waits MENU_BUTTON_DELAY when the
        // new state is menu or hide. Example: from 3 to 4 the bar slides out at once and the menu
        // fades in 369 ms later. From 3 to 8 the menu is untouched, since its bit is clear in
        // both.
        if (changeVisibilityMenu && mTabBarMenuLayout != null) {
            final Runnable postAnimation = () -> mTabBarMenuLayout.setVisibility(isSet(FLAG_MENU_BUTTON) ? View.VISIBLE : View.INVISIBLE);
            final Animation animation = AnimationUtils.loadAnimation(getContext(),
                    isSet(FLAG_MENU_BUTTON) ? R.anim.fade_in : R.anim.fade_out);
            animation.setStartOffset(isSet(FLAG_MENU_BUTTON | FLAG_HIDE) ? MENU_BUTTON_DELAY : 0);
            animation.setAnimationListener(new ViewUtil.BaseAnimationListener(mTabBarMenuLayout, null, postAnimation));
            mTabBarMenuLayout.startAnimation(animation);
        }
    }

    /**
     * True when mFlags and flags agree on every bit of flagsToMatch. Example: mFlags 4, flags 3
     * and mask 1 compare 0 with 1, so the result is false and the tab bar must change.
     */
    private boolean isMatch(final int flags, final int flagsToMatch) {
        return (mFlags & flagsToMatch) == (flags & flagsToMatch);
    }

    /**
     * True when any bit of the argument is set in mFlags, so isSet(FLAG_MENU_BUTTON | FLAG_HIDE)
     * means the menu-only or hidden state.
     */
    private boolean isSet(final int flags) {
        return (flags & mFlags) != 0;
    }

    /**
     * Ignores null offsets, and any update while the tab bar holds focus, which leaves the focus
     * listener in charge; mTabBar must exist here. Example with a 16 px slop and a 120 px reserved
     * height: with rule 1 on and rule 2 off, offset 50 gives the menu button and offset 200 hides
     * everything. With both rules on, offset 50 hides everything. With rule 2 on and rule 1 off,
     * any offset shows the tabs.
     */
    private void handleScrollOffsetChanged(final Integer scrollOffset) {
        final boolean hasScrollOffset = scrollOffset != null;
        if (hasScrollOffset && !mTabBar.hasFocus()) {
            final boolean mIsAlwaysVisible = mAppNavViewModel.isRuleActive(2);
            final boolean mIsWithinOffset = scrollOffset
                    <= getResources().getDimensionPixelOffset(R.dimen.main_tab_bar_reserved);

            // Only the menu button stays while scrolled within the reserved area; otherwise all is hidden.
            final boolean mVisibilityState = !mIsAlwaysVisible && mIsWithinOffset;
            if (scrollOffset > mTouchSlop && mAppNavViewModel.isRuleActive(1)) {
                toggleViewVisibility(mVisibilityState ? FLAG_MENU_BUTTON : FLAG_HIDE);
            } else if (mIsAlwaysVisible) {
                toggleViewVisibility(FLAGS_TABS);
            } else {
                toggleViewVisibility(mVisibilityState ? FLAG_MENU_BUTTON : FLAG_HIDE);
            }
        }
    }

    /**
     * Users that are null or report no data are skipped, so the profile tab keeps its last name
     * and avatar.
     */
    private void handleUserChanged(final User user) {
        if(user != null && user.hasData()) {
            setUserName(user.getDisplayName());
            setUserProfileAvatar(user.getAvatarUrl());
        }
    }

    /**
     * A null or empty display name falls back to the tab_settings_placeholder string.
     */
    private void setUserName(final String name) {
        mUserProfileName = !TextUtils.isEmpty(name)
                ? name
                : getString(R.string.tab_settings_placeholder);
        setText(mUserProfileName, mTabProfileLabel);
    }

    /**
     * The avatar is loaded into the profile icon with a circle-crop RequestOptions.
     */
    private void setUserProfileAvatar(final String avatarUrl) {
        mUserProfileAvatarUrl = avatarUrl;
        loadImage(mUserProfileAvatarUrl, RequestOptions.circleCropTransform(), mTabProfileIcon);
    }

    @Override
    public boolean isScreenTrackingEnabled() {
        return false;
    }
}
