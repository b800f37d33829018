package com.valsanor.philo.page.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.TilePageRow
import philo.connect.PhiloConnectUiAction

/** The activity that hosts the pages: it carries out the navigations the pages ask for. */
interface NavigationListener {
    /** Goes back one page; false when there was nothing to go back to. */
    fun popBackStack(): Boolean
    fun updateActiveFragmentArgs(fragment: Fragment, bundle: Bundle)
    fun onExpandToGridView(pageLink: PageLink)
    fun onClickSwitchUserProfile()
    fun onClickAddUserProfile()
    fun onClickEditProfile(profileId: String): Boolean
    fun onClickChannel(channelId: String)
    fun onClickHubTile(pageLink: PageLink)
    fun onClickFavorite(channelId: String, isFavorite: Boolean)
    fun onClickShowProfile(showId: String)
    fun onClickPlay(playbackRequestAction: PhiloConnectUiAction.PlaybackRequestedUiAction)
    fun onClickFinish()
    fun onClickBigTile(pageLink: PageLink, tileGroup: TilePageRow, itemId: Long, modalTitle: String?)
    fun onDisplayUpsellPaywall()
    fun dismissAllBigTiles()
    fun dismissModal()
    fun startInAppReview(externalId: String)
    fun showUpsellMessage()
    /** Turns notify-me of [showId] on or off once notifications may be shown, then runs [onSuccess]. */
    fun handleToggleNotifyMe(showId: String, onSuccess: suspend () -> Unit)
    fun onNotifyMeToggled(isNotifyMeSet: Boolean)
}
