package com.valsanor.philo.page.viewAdapter

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.customfocus.IEntryFocusDelegate
import com.valsanor.philo.R
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType

/**
 * The out-of-plan state of a big tile: a tile outside the user's plan says so, and unless the user
 * can upgrade to it, its background takes no touches.
 */
class NotInPlanDelegate(private val itemView: View, private val isItemTypeChannel: Boolean) {

    private val notInPlanView: TextView? = itemView.findViewById(R.id.not_in_plan_message)

    fun bindNotInPlanIndicator(tile: Presentation, onTouchIgnoreListener: View.OnTouchListener, isEligibleForUpsell: Boolean) {
        val isNotInPlan = !tile.isInPlan
        notInPlanView?.visibility = if (isNotInPlan) View.VISIBLE else View.GONE
        notInPlanView?.setText(
            when {
                isEligibleForUpsell -> R.string.msg_not_in_plan_upgrade
                isItemTypeChannel -> R.string.msg_channel_not_in_plan
                else -> R.string.msg_not_in_plan
            }
        )
        itemView.findViewById<View>(R.id.big_tile_background_container)
            ?.setOnTouchListener(if (isNotInPlan && !isEligibleForUpsell) onTouchIgnoreListener else null)
    }
}

/** Focus entering a show's buttons goes to the first shown of play, upsell, save, channel, seasons, DVR upgrade. */
class ShowProfileEntryFocusDelegate(
    private vararg val candidates: View?
) : IEntryFocusDelegate {
    override fun getEntryFocusView(direction: Int): View? = firstShown(candidates)
}

/** The first of [views] that is shown and can take focus. */
internal fun firstShown(views: Array<out View?>): View? =
    views.firstOrNull { it != null && it.isShown && (it.isFocusable || it.hasFocusable()) }

/** Whether the tile's plan offers no DVR, so a big tile on TV offers the upgrade. */
fun showFastDVRUpgradePrompt(tile: Presentation): Boolean =
    tile.fastDVRAccess == FastDVRAccessType.UNAVAILABLE && tile.showId != null

/** Whether saving the tile's show records nothing in the user's plan, so the save button hints at the upgrade. */
fun showUpgradeToDVRHint(tile: Presentation): Boolean =
    tile.showId != null && (tile.fastDVRAccess == FastDVRAccessType.UNAVAILABLE || tile.fastDVRAccess == FastDVRAccessType.LIMITED)

/** The text of a big tile's DVR message, by what the plan offers. */
@StringRes
fun getInfoBlockText(tile: Presentation): Int =
    if (tile.fastDVRAccess == FastDVRAccessType.LIMITED) R.string.msg_dvr_limited else R.string.hint_upgrade_to_use_dvr
