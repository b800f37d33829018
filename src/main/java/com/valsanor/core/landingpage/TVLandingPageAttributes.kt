/*
 * Carries TV landing page content that Gson parses from JSON, matching the phone attributes but
 * using its own banner spec type.
 */
package com.valsanor.core.landingpage

import com.google.gson.annotations.SerializedName

/**
 * Unlike the phone version, channelGroups may be null here, and an optional see_more_text string
 * is also read.
 */
data class TVLandingPageAttributes(
    val headline: String,
    @SerializedName("image_url")
    val tvBannerImageSpecs: TVBannerImageSpecs,
    @SerializedName("left_text")
    val leftText: TextAttribute,
    @SerializedName("right_text")
    val rightText: TextAttribute,
    @SerializedName("image_urls")
    val imageUrls: List<String>?,
    val cta: String,
    @SerializedName("channel_groups")
    val channelGroups: List<ChannelGroups>?,
    @SerializedName("fast_cta")
    val fastCta: FastCta?,
    @SerializedName("see_more_text")
    val seeMoreText: String?
)
