/*
 * Binds one user profile into a list item. It shows the name as both the label and the
 * accessibility description, loads the large avatar circle-cropped, and forwards taps and long
 * presses to the listener. Focus changes toggle between an emphasized look (scale-up, background
 * drawable, full opacity, visible label) and a dimmed one.
 */
package com.valsanor.philo.userprofiles.viewadapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.userprofiles.model.UserProfile
import com.valsanor.philo.R

class UserProfileViewHolder(
    itemView: View,
    private val mGlideRequests: GlideRequests,
    private val listener: UserProfileClickListener
) : BaseUserProfileViewHolder(itemView) {

    private val avatar: ImageView = itemView.findViewById(R.id.avatar)

    private val mLabel: TextView =
        itemView.findViewById(R.id.label)

    override fun bind(profile: UserProfile) {
        super.bind(profile)
        itemView.contentDescription = profile.name
        mLabel.text = profile.name

        // A profile without an avatar passes a null URI to the load call.
        mGlideRequests
            .load(profile.avatar?.largeImageUri)
            .circleCrop()
            .into(avatar)

        itemView.setOnClickListener { listener.onClickProfile(profile) }

        // A long press hands the listener only the id, and the listener's Boolean result tells
        // Android whether the press was consumed.
        itemView.setOnLongClickListener {
            listener.onLongClickProfile(
                profile.id
            )
        }
    }

    override fun handleFocusChange(hasFocus: Boolean) {
        val animation: Animation
        if (hasFocus) {
            animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.user_profile_scale_up)
            avatar.background =
                ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.bkgd_avatar, null)
            avatar.alpha = 1.0f
            mLabel.visibility = View.VISIBLE
        } else {
            animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.user_profile_scale_down)
            // Unfocused items drop to 75% opacity, and the label becomes INVISIBLE rather than
            // GONE, so it still takes up its layout space.
            avatar.background = null
            avatar.alpha = 0.75f
            mLabel.visibility = View.INVISIBLE
        }

        // Start the scale animation after a short delay
        avatar.postDelayed({ avatar.startAnimation(animation) }, 50L)
    }
}
