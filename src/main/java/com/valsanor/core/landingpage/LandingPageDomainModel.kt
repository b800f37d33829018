/*
 * Holds the device-independent landing-page content that both mappers produce; only fastCta and
 * seeMoreText may be null.
 */
package com.valsanor.core.landingpage

import android.net.Uri

data class LandingPageDomainModel(
    val headline: String,
    val imageUri: Uri,
    val leftTextTop: String,
    val leftTextBottom: String,
    val rightTextTop: String,
    val rightTextBottom: String,
    val imageUrls: List<String>,
    val cta: String,
    val channelGroups: List<ChannelGroups>,
    val fastCta: FastCta?,
    val seeMoreText: String?
)
