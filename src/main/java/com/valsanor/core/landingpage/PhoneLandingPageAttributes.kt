/*
 * Carries phone landing page content that Gson parses from JSON, mapping snake_case keys onto
 * these properties.
 */
package com.valsanor.core.landingpage

import com.google.gson.annotations.SerializedName

/**
 * The image_url key holds a nested banner spec object rather than a URL string, and only imageUrls
 * and fastCta are nullable.
 */
data class PhoneLandingPageAttributes(
    val headline: String,
    @SerializedName("image_url")
    val phoneBannerImageSpecs: PhoneBannerImageSpecs,
    @SerializedName("left_text")
    val leftText: TextAttribute,
    @SerializedName("right_text")
    val rightText: TextAttribute,
    @SerializedName("image_urls")
    val imageUrls: List<String>?,
    val cta: String,
    @SerializedName("channel_groups")
    val channelGroups: List<ChannelGroups>,
    @SerializedName("fast_cta")
    val fastCta: FastCta?
)
