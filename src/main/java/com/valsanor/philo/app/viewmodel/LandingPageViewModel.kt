/*
 * Turns the landing page data from the interactor into screen state, falling back to content built
 * from string resources when the fetch reports an error or the mapping throws. The view model
 * exposes one shared flow that is the only path from the interactor to the UI. Private extension
 * functions at the end map the domain model, its channel groups and their channels into UI types.
 * Group overflow settings come from resources and from the group's position in the list.
 */
package com.valsanor.philo.app.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valsanor.core.api.AppConstants
import com.valsanor.core.app.interactor.LandingPageInteractor
import com.valsanor.core.landingpage.Channel
import com.valsanor.core.landingpage.ChannelGroups
import com.valsanor.core.landingpage.FastCta
import com.valsanor.core.landingpage.LandingPageDomainModel
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.R
import com.valsanor.philo.util.Logo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class LandingPageViewModel @AssistedInject constructor(
    application: Application,
    private val landingPageInteractor: LandingPageInteractor,
    val deviceInfo: DeviceInfo,
    @Assisted val assetId: String?
) : AndroidViewModel(application) {
    /**
     * Field-injected and read only by fallbackImageURL, so it must be set before a fallback is
     * built; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var appConstants: AppConstants

    /**
     * Starts on the first collection in viewModelScope and keeps running until the view model is
     * cleared, so the interactor is called once. Replay of 1 hands the last emitted UI to any
     * later collector without fetching again.
     */
    val landingPageAttributesFlow: SharedFlow<LandingPageUI> = flow {
        val response = landingPageInteractor.getLandingPageDomainModel(true, assetId)
        // An error wins over any data, so a response carrying both still shows the fallback.
        if (response.error != null) {
            emit(fallbackLandingPageUI(application))
            return@flow
        }
        // With no error and null data the flow ends without emitting, so collectors receive no
        // value at all.
        val landingPageDomainModel = response.data ?: return@flow
        // A mapping failure falls through to the fallback UI below.
        var mappingError: Exception? = null
        // Any exception from mapping becomes null, so the check below routes it to the fallback
        // instead of failing the shared flow.
        val landingPageUI = try {
            landingPageDomainModel.toLandingPageUI(getApplication<Application>())
        } catch (e: Exception) {
            mappingError = e
            null
        }
        if (landingPageUI != null) {
            emit(landingPageUI)
            return@flow
        }
        // Logs both the domain model and the caught exception before the fallback is emitted.
        Log.wtf(TAG, "failed to fetch landing page attributes. $landingPageDomainModel $mappingError")
        emit(fallbackLandingPageUI(application))
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = 1,
    )

    /**
     * The fallback sets hasError to true and has no tiles, no channel groups and no fast CTA; the
     * see-more text matches the normal path's default.
     */
    private fun fallbackLandingPageUI(context: Context) : LandingPageUI {
        val hardCodedHeadlineText = context.getString(R.string.landing_page_fallback_header_text)
        val hardCodedImageURL = fallbackImageURL()
        val hardCodedTopLeftText = context.getString(R.string.landing_page_fallback_top_left)
        val hardCodedBottomLeftText = context.getString(R.string.landing_page_fallback_bottom_left)
        val hardCodedTopRightText = context.getString(R.string.landing_page_fallback_top_right)
        val hardCodedBottomRightText = context.getString(R.string.landing_page_fallback_bottom_right)
        val hardCodedCTAText = context.getString(R.string.landing_page_fallback_cta)

        return LandingPageUI(
            hardCodedHeadlineText,
            Uri.parse(hardCodedImageURL),
            hardCodedTopLeftText,
            hardCodedBottomLeftText,
            hardCodedTopRightText,
            hardCodedBottomRightText,
            hardCodedCTAText,
            emptyList(),
            emptyList(),
            true,
            null,
            null,
            context.getString(R.string.see_all_channels),
        )
    }

    /**
     * Only a mobile device that is not a tablet gets the phone image; tablets and every non-mobile
     * device get the TV image.
     */
    fun fallbackImageURL() = if (deviceInfo.isMobile && !deviceInfo.isTablet) {
        appConstants.logoSoupFallbackImageUrlPhones
    } else {
        appConstants.logoSoupFallbackImageUrlTV
    }

    data class LandingPageUI(
        val headline: String,
        val imageUrl: Uri,
        val topLeftText: String,
        val bottomLeftText: String,
        val topRightText: String,
        val bottomRightText: String,
        val ctaText: String,
        val rotatingTilesImageUrls: List<String>,
        val channelsGroupUI: List<ChannelsGroupUI>,
        val hasError: Boolean = false,
        val fastCtaDisplayedOn: FastCta.FastCtaDisplayedOn? = null,
        val fastCtaText: String?,
        val seeMoreText: String,
    )

    /**
     * overflowItemHeight and overflowTextViewMarginEnd are pixel sizes read from dimension
     * resources during mapping.
     */
    data class ChannelsGroupUI(
        val title: String,
        val logos: List<Logo>,
        // overflow variables start here
        val spanCount: Int,
        val maxRows: Int,
        val overflowLabelText: String,
        val overflowItemsToHide: Int,
        val overflowItemHeight: Int,
        val overflowTextViewMarginEnd: Int = 0,
    )

    companion object {
        /**
         * On TV the row count is maxRows; elsewhere it is spanCount, giving a square grid. For
         * example, spanCount 4 and maxRows 2 gives 8 on TV and 16 otherwise.
         */
        fun overflowLimit(isTV: Boolean, spanCount: Int, maxRows: Int) : Int{
            val numberOfRows = if (isTV) maxRows else spanCount
            return numberOfRows * spanCount
        }
    }
}

/**
 * hasError keeps its default of false, and a null seeMoreText falls back to the same string
 * resource the fallback UI uses.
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
        fastCtaDisplayedOn = fastCta?.displayOn,
        fastCtaText = fastCta?.text,
        seeMoreText = seeMoreText ?: context.resources.getString(R.string.see_all_channels)
    )
}

private fun List<ChannelGroups>.toChannelsGroupUI(context: Context): List<LandingPageViewModel.ChannelsGroupUI> {
    // Only the last group hides 5 overflow items and gets an end margin; every other group hides 2
    // with a margin of 0. A single group counts as last, and an empty list maps to an empty list.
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
 * Every logo uses the same background drawable; only the name and URL vary per channel.
 */
private fun List<Channel>.toLogoList(): List<Logo> {
    return map { channel ->
        Logo(channel.name,channel.logoUrl, R.drawable.logo_soup_bg)
    }
}
