/*
 * Maps TV and phone landing-page responses into one domain model, replacing missing texts with
 * empty strings and missing image lists with empty lists.
 */
package com.valsanor.core.landingpage

import android.net.Uri

/**
 * On TV the fast CTA and see-more text pass through unchanged, and missing channel groups become
 * an empty list.
 */
fun TVLandingPageAttributes.toDomainModel(): LandingPageDomainModel {
    return LandingPageDomainModel(
        this.headline,
        Uri.parse(this.tvBannerImageSpecs.imageUrl),
        this.leftText.topText ?: "",
        this.leftText.bottomText ?: "",
        this.rightText.topText ?: "",
        this.rightText.bottomText ?: "",
        this.imageUrls ?: listOf(),
        this.cta,
        this.channelGroups ?: listOf(),
        this.fastCta,
        this.seeMoreText
    )
}

/**
 * For example, a fast CTA with text "Watch" and SECOND_PAGE_ONLY comes out as FIRST_PAGE_ONLY, one
 * with null text becomes null, and see-more text is always null on phones.
 */
fun PhoneLandingPageAttributes.toDomainModel(): LandingPageDomainModel {
    return LandingPageDomainModel(
        this.headline,
        Uri.parse(this.phoneBannerImageSpecs.imageUrl),
        this.leftText.topText ?: "",
        this.leftText.bottomText ?: "",
        this.rightText.topText ?: "",
        this.rightText.bottomText ?: "",
        this.imageUrls ?: listOf(),
        this.cta,
        this.channelGroups,
        // On phones a fast CTA with text is always shown on the first page only
        this.fastCta?.copy(
            displayOn = FastCta.FastCtaDisplayedOn.FIRST_PAGE_ONLY
        )?.takeIf { it.text != null },
        null
    )
}
