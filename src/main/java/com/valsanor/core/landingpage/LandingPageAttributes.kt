package com.valsanor.core.landingpage

import com.google.gson.annotations.SerializedName

/**
 * The landing page's attributes as the server sends them; the phone and TV pages differ in
 * layout, so each has its own response.
 */
sealed class LandingPageAttributesResponse

data class PhoneLandingPageAttributesResponse(
    @SerializedName("attributes") val attributes: PhoneLandingPageAttributes
) : LandingPageAttributesResponse()

data class TVLandingPageAttributesResponse(
    @SerializedName("attributes") val attributes: TVLandingPageAttributes
) : LandingPageAttributesResponse()

/** A line of text above and one below. */
data class TextAttribute(
    @SerializedName("top_text") val topText: String?,
    @SerializedName("bottom_text") val bottomText: String?
)

data class PhoneBannerImageSpecs(
    @SerializedName("image_url") val imageUrl: String
)

data class TVBannerImageSpecs(
    @SerializedName("image_url") val imageUrl: String
)

/** A titled group of channel logos, laid out in spanCount columns and at most maxRows rows. */
data class ChannelGroups(
    @SerializedName("title") val title: String,
    @SerializedName("channels") val channels: List<Channel>,
    @SerializedName("span_count") val spanCount: Int,
    @SerializedName("max_rows") val maxRows: Int
)

data class Channel(
    @SerializedName("name") val name: String,
    @SerializedName("logo_url") val logoUrl: String
)
