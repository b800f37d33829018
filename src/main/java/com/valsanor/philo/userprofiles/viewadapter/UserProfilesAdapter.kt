/*
 * Holds the profile list set by setProfiles and shows one item more than it has profiles:
 * positions below the list size bind a profile holder that reports clicks to the listener, and the
 * last position is the add tile, whose click runs onClickAddProfile.
 */
package com.valsanor.philo.userprofiles.viewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.userprofiles.model.UserProfile
import com.valsanor.philo.R

/**
 * The profiles of the profile picker, followed by a tile that adds a profile.
 */
class UserProfilesAdapter(
    private val glideRequests: GlideRequests,
    private val listener: UserProfileClickListener,
    private val onClickAddProfile: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var profiles: List<UserProfile> = emptyList()

    fun setProfiles(profiles: List<UserProfile>) {
        this.profiles = profiles
        notifyDataSetChanged()
    }

    /**
     * Three profiles give four items: positions 0 to 2 are profiles and 3 is the add tile; an
     * empty list shows only the add tile.
     */
    override fun getItemCount(): Int = profiles.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < profiles.size) TYPE_PROFILE else TYPE_ADD_PROFILE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_user_profile, parent, false)
        return if (viewType == TYPE_PROFILE) {
            UserProfileViewHolder(itemView, glideRequests, listener)
        } else {
            // The add tile's text, icon and click are set once here, as its content never changes,
            // so onBindViewHolder skips it.
            object : RecyclerView.ViewHolder(itemView) {}.apply {
                itemView.findViewById<TextView>(R.id.label)?.setText(R.string.msg_add_new_profile)
                itemView.findViewById<ImageView>(R.id.avatar)?.setImageResource(R.drawable.ic_add_profile)
                itemView.setOnClickListener { onClickAddProfile() }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserProfileViewHolder) holder.bind(profiles[position])
    }

    private companion object {
        const val TYPE_PROFILE = 0
        const val TYPE_ADD_PROFILE = 1
    }
}
