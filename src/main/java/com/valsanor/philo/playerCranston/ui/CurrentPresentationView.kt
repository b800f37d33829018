/*
 * A header view showing the title, subtitle, channel logo and DVR, live and VOD flags of the asset
 * that is playing. The constructor inflates its own layout into itself. After that, update copies
 * fields from AssetMetadata onto the child views. In the layout editor, sample content fills the
 * views instead.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.valsanor.core.image.GlideApp
import com.valsanor.core.util.kextension.setBackgroundColorResId
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.philo.R
import philo.shared.AssetMetadata

class CurrentPresentationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomFocusConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Lazy, so the lookup runs on first use, after init has inflated the layout. An eager lookup
     * would run before the children exist.
     */
    private val title by lazy { findViewById<TextView>(R.id.current_presentation_title) }
    private val subtitle by lazy { findViewById<TextView>(R.id.current_presentation_subtitle) }
    private val channelLogo by lazy { findViewById<ImageView>(R.id.current_presentation_channel_logo) }
    private val dvrFlag by lazy { findViewById<View>(R.id.current_presentation_flag_dvr) }
    private val liveFlag by lazy { findViewById<View>(R.id.current_presentation_flag_live) }
    private val vodFlag by lazy { findViewById<View>(R.id.current_presentation_flag_vod) }

    init {
        LayoutInflater.from(context).inflate(R.layout.current_presentation_view, this, true)
        configureLayoutPreview()
    }

    fun update(metaData: AssetMetadata?) {
        // A null argument returns early and leaves the previous content on screen.
        metaData ?: return

        title.text = metaData.title
        subtitle.text = metaData.subtitle
        contentDescription = metaData.accessibilityDescription

        // Each flag follows its own boolean, so more than one can be visible at once.
        dvrFlag.isVisible = metaData.isDvr
        liveFlag.isVisible = metaData.isLive
        vodFlag.isVisible = metaData.isVod

        // The placeholder drawable is shown in the logo view until the requested image is loaded
        // into it.
        GlideApp
                .with(this)
                .load(metaData.channelLogoUrl)
                .placeholder(R.drawable.channel_placeholder)
                .into(channelLogo)
    }

    private fun configureLayoutPreview() {
        // isInEditMode is true only in the layout editor preview, so this sample content never
        // appears at runtime.
        if (isInEditMode) {
            title.text = "Brooklyn Nine-Nine"
            subtitle.text = "S3 | E5 Halloween, Part III"
            channelLogo.setImageResource(R.drawable.placeholder_channel_logo)
            dvrFlag.isVisible = true
            liveFlag.isVisible = true
            vodFlag.isVisible = true
            setBackgroundColorResId(R.color.black_alpha_33)
        }
    }
}
