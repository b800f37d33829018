/*
 * Builds a play button from an inflated layout that holds a radial icon and a label. The layout,
 * icon tint, label color and label visibility come from XML attributes that are read once at
 * construction. setPlayButtonTitle can then be called repeatedly to relabel the button from a
 * Presentation's plan, playability and episode numbers.
 */
package com.valsanor.philo.ui.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.philo.R
import com.valsanor.philo.page.view.PlayRadialView

class PlayButton @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val iconView: PlayRadialView
    private val labelView: TextView

    init {
        // A layout attribute can swap in another layout, but it has to provide views with the ids
        // icon_play and label_play. A missing tint or color attribute keeps the layout's own
        // value.
        context.obtainStyledAttributes(attributeSet, R.styleable.PlayButton, defStyleAttr, 0).let {
            inflate(context, it.getResourceId(R.styleable.PlayButton_play_button_layout, R.layout.widget_button_play), this)
            iconView = findViewById(R.id.icon_play)
            labelView = findViewById(R.id.label_play)

            it.getColorStateList(R.styleable.PlayButton_iconTint)?.let { iconView.setIconTint(it) }
            it.getColorStateList(R.styleable.PlayButton_labelColor)?.let { labelView.setTextColor(it) }

            // With no hideLabel attribute the label is forced to VISIBLE, which overrides any
            // visibility set in the layout.
            labelView.visibility = if (it.getBoolean(R.styleable.PlayButton_hideLabel, false)) View.GONE else View.VISIBLE

            // Recycled only after every attribute has been read, because the TypedArray must not
            // be used after this.
            it.recycle()
        }
    }

    fun setPlayButtonTitle(res: Resources, tile: Presentation, isItemTypeShow: Boolean) {
        val title = getPlayButtonTitle(res, tile, isItemTypeShow)
        findViewById<TextView>(R.id.label_play).text = title
    }

    /**
     * Checks run in priority order. A tile outside the plan always reads "upgrade". A playable
     * movie reads msg_play_movie. A non-movie with an episode, when isItemTypeShow is true and
     * season 2 and episode 5 are set, formats msg_play_season_episode with 2 and 5. Every other
     * case, including a null season, keeps msg_play.
     */
    private fun getPlayButtonTitle(res: Resources, tile: Presentation, isItemTypeShow: Boolean): String {
        var string = res.getString(R.string.msg_play)

        if (!tile.isInPlan) {
            string = res.getString(R.string.upgrade)
        } else if ((tile.isPlayable && tile.isMovie) || (!tile.isMovie && tile.episode != null)) {
            when {
                tile.isMovie -> string = res.getString(R.string.msg_play_movie)

                isItemTypeShow -> {
                    val episode = tile.episodeNumber
                    if (episode != null) {
                        string = tile.seasonNumber?.let {
                            String.format(res.getString(R.string.msg_play_season_episode), it, episode)
                        } ?: string
                    }
                }
            }
        }
        return string
    }
}
