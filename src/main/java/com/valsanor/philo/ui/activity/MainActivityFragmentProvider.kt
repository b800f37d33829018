/*
 * Builds the fragment for a requested fragment entry by matching the entry's name against Page
 * tags, using the injected device info to pick the TV or mobile class where a page has both. Most
 * branches pass the entry's bundle to the shared newInstance helper. A few screens are built
 * through their own factory or constructor instead. A name that matches no tag throws.
 */
package com.valsanor.philo.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valsanor.core.nav.Page
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.app.fragment.ErrorFragment
import com.valsanor.philo.billing.fragment.BillingFragment
import com.valsanor.philo.inAppReview.InAppReviewDialogFragment
import com.valsanor.philo.notifications.fragment.NotificationFragment
import com.valsanor.philo.notifications.push.ContentRecommendationMobileDialogFragment
import com.valsanor.philo.notifications.push.NotifyMeFragment
import com.valsanor.philo.notifications.push.NotifyMeNoticeFragment
import com.valsanor.philo.notifications.push.OpenNotificationSettingsFragment
import com.valsanor.philo.page.fragment.FastDVRUpsellDialogFragment
import com.valsanor.philo.page.fragment.GuideFragment
import com.valsanor.philo.page.fragment.MobileBigTileNestedScrollFragment
import com.valsanor.philo.page.fragment.MobileHomeFragment
import com.valsanor.philo.page.fragment.MobileHubLandingFragment
import com.valsanor.philo.page.fragment.MobileSearchFragment
import com.valsanor.philo.page.fragment.SavedFragment
import com.valsanor.philo.page.fragment.SearchFragment
import com.valsanor.philo.page.fragment.ShowDetailsFragment
import com.valsanor.philo.page.fragment.TVBigTileNestedScrollFragment
import com.valsanor.philo.page.fragment.TileCollectionFragment
import com.valsanor.philo.page.fragment.TileGroupFragment
import com.valsanor.philo.page.fragment.TopFragment
import com.valsanor.philo.page.fragment.TvHomeFragment
import com.valsanor.philo.page.fragment.TvHubLandingFragment
import com.valsanor.philo.page.fragment.TvSearchFragment
import com.valsanor.philo.page.fragment.newInstance
import com.valsanor.philo.ui.fragment.ConnectionCheckFragment
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.ui.fragment.FragmentProvider
import com.valsanor.philo.userprofiles.fragment.CreateProfileFragment
import com.valsanor.philo.userprofiles.fragment.EditProfileFragment
import com.valsanor.philo.userprofiles.fragment.UserProfilesListFragment
import com.valsanor.philo.userprofiles.fragment.UserSettingsFragment
import javax.inject.Inject

/**
 * The activity hands this provider to its fragment manager. The device info it holds decides which
 * class of each TV and mobile pair a page gets.
 */
class MainActivityFragmentProvider @Inject constructor(
  private val deviceInfo: DeviceInfo
) : FragmentProvider {

  override fun getNewFragment(fragmentEntry: FragmentEntry): Fragment {
    // Most pages receive only this bundle as arguments; billing and show details take the whole
    // entry instead.
    val bundle = fragmentEntry.bundle
    val fragmentName = fragmentEntry.name

    // Branches are checked top to bottom and the first tag equal to the name wins. A name matching
    // no tag falls to the else branch and throws a RuntimeException that includes the entry's
    // text.
    return when {
      // On TV the home page is TvHomeFragment, elsewhere MobileHomeFragment. Search, big tile and
      // collection group split the same way.
      fragmentName == Page.HOME.tag ->
        newInstance(if (deviceInfo.isTv) TvHomeFragment::class.java else MobileHomeFragment::class.java, bundle)
      fragmentName == Page.GUIDE.tag -> newInstance(GuideFragment::class.java, bundle)
      fragmentName == Page.TOP.tag -> newInstance(TopFragment::class.java, bundle)
      fragmentName == Page.SAVED.tag -> newInstance(SavedFragment::class.java, bundle)
      fragmentName == Page.SEARCH.tag ->
        (if (deviceInfo.isTv) newInstance(TvSearchFragment::class.java, bundle) else newInstance(MobileSearchFragment::class.java, bundle) as SearchFragment)
      fragmentName == Page.USER_INFO.tag -> newInstance(UserSettingsFragment::class.java, bundle)
      // Two tags lead to one screen: both the subscription check and the upsell paywall build a
      // BillingFragment, which receives the full entry, name included, rather than just the
      // bundle.
      fragmentName == Page.SUBSCRIPTION_CHECK.tag || fragmentName == Page.UPSELL_PAYWALL.tag -> {
        BillingFragment.newInstance(fragmentEntry)
      }
      fragmentName == Page.BIG_TILE.tag -> newInstance(if (deviceInfo.isTv) TVBigTileNestedScrollFragment::class.java else MobileBigTileNestedScrollFragment::class.java, bundle)
      // The connection check here and the profile selection list below ignore the entry's bundle
      // entirely.
      fragmentName == Page.CONNECTION_CHECK.tag -> ConnectionCheckFragment.newInstance()
      fragmentName == Page.IN_APP_REVIEW_DIALOG.tag -> newInstance(InAppReviewDialogFragment::class.java, bundle)
      fragmentName == Page.NOTIFICATION.tag -> newInstance(NotificationFragment::class.java, bundle)
      fragmentName == Page.PUSH_OPEN_SETTINGS_DIALOG.tag -> newInstance(OpenNotificationSettingsFragment::class.java, bundle)
      fragmentName == Page.PUSH_CONTENT_REC_DIALOG.tag -> newInstance(ContentRecommendationMobileDialogFragment::class.java, bundle)
      fragmentName == Page.PUSH_NOTIFY_ME_DIALOG.tag -> newInstance(NotifyMeFragment::class.java, bundle)
      fragmentName == Page.PUSH_NOTIFY_ME_NOTICE_DIALOG.tag -> newInstance(NotifyMeNoticeFragment::class.java, bundle)
      fragmentName == Page.FAST_DVR_UPSELL_DIALOG.tag -> newInstance(FastDVRUpsellDialogFragment::class.java, bundle)
      fragmentName == Page.COLLECTION_GROUP.tag ->
        newInstance(if (deviceInfo.isTv) TvHubLandingFragment::class.java else MobileHubLandingFragment::class.java, bundle)
      fragmentName == Page.USER_PROFILE_ADD_PROFILE.tag -> newInstance(CreateProfileFragment::class.java, bundle)
      fragmentName == Page.USER_PROFILE_EDIT_PROFILE.tag -> newInstance(EditProfileFragment::class.java, bundle)
      // Built with its no-argument constructor, so nothing from the entry reaches this fragment.
      fragmentName == Page.USER_PROFILE_SELECTION.tag -> UserProfilesListFragment()
      fragmentName == Page.COLLECTION.tag -> newInstance(TileCollectionFragment::class.java, bundle)
      fragmentName == Page.ERROR.tag -> newInstance(ErrorFragment::class.java, bundle)
      fragmentName == Page.GROUP.tag -> newInstance(TileGroupFragment::class.java, bundle)
      // Show details, like billing, gets the whole entry through its own factory.
      fragmentName == Page.SHOW_DETAILS.tag -> ShowDetailsFragment.newInstance(fragmentEntry)
      else -> throw RuntimeException("Unsupported fragment requested $fragmentEntry")
    }
  }
}
