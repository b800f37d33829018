package com.valsanor.philo.userprofiles.viewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.userprofiles.model.UserProfile

/**
 * An item of the profile picker, which restyles itself when it takes or loses focus.
 */
abstract class BaseUserProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(profile: UserProfile) {
        itemView.setOnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus) }
        handleFocusChange(itemView.hasFocus())
    }

    abstract fun handleFocusChange(hasFocus: Boolean)
}
