package com.valsanor.philo.app.viewmodel

import android.content.Context

import com.valsanor.core.landingpage.Channel
import com.valsanor.core.landingpage.ChannelGroups
import com.valsanor.core.landingpage.LandingPageDomainModel
import com.valsanor.philo.R
import com.valsanor.philo.util.Logo

/**
 * seeMoreText falls back to the see_all_channels string when the model has none, and both fast CTA
 * fields are null when fastCta is absent.
 */
private fun LandingPageDomainModel.toLandingPageUI(context: Context): LandingPageViewModel.LandingPageUI {
    return LandingPageViewModel.LandingPageUI(
        headline,
        imageUri,
        leftTextTop,
        leftTextBottom,
        rightTextTop,
        rightTextBottom,
        cta,
        imageUrls,
        channelGroups.toChannelsGroupUI(context),
        fastCtaDisplayOn = fastCta?.displayOn,
        fastCtaText = fastCta?.text,
        seeMoreText = seeMoreText ?: context.resources.getString(R.string.see_all_channels)
    )
}

private fun List<ChannelGroups>.toChannelsGroupUI(context: Context): List<LandingPageViewModel.ChannelsGroupUI> {
    // Only the last group gets 5 instead of 2 and the add-on overflow end margin. With three
    // groups, indices 0 and 1 get 2 and margin 0, and index 2 gets 5 and the margin.
    return mapIndexed { index, group ->
        val isLast = index == size - 1
        LandingPageViewModel.ChannelsGroupUI(
            group.title,
            group.channels.toLogoList(),
            group.spanCount,
            group.maxRows,
            context.getString(R.string.and_more),
            if(isLast) 5 else 2,
            context.resources.getDimensionPixelSize(R.dimen.widget_button_height),
            if (isLast) context.resources.getDimensionPixelSize(R.dimen.logo_soup_add_on_overflow_margin_end) else 0
        )
    }
}

/**
 * Every logo gets the same logo_soup_bg background drawable.
 */
private fun List<Channel>.toLogoList(): List<Logo> {
    return map { channel ->
        Logo(channel.name,channel.logoUrl, R.drawable.logo_soup_bg)
    }
}
