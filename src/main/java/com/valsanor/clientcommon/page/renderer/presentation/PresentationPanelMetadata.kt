/*
 * Holds a tile's fields already reduced to display form, shared by the detail panel header and its
 * description section. toDescriptionPanelSection copies them into a section with a fixed
 * "Description" title. The show type and the in-plan flag are not carried into the section, since
 * only the panel header uses them.
 */
package com.valsanor.clientcommon.page.renderer.presentation

import philo.tilesdomain.DescriptionPanelSection
import philo.tilesdomain.RecordedTagIconType
import philo.tilesdomain.ShowType

/**
 * The description is never null: the builder supplies an empty string when the tile has none, and
 * isInPlan is already collapsed to a plain boolean.
 */
internal data class PresentationPanelMetadata(
        val type: ShowType?,
        val description: String,
        val duration: String?,
        val channelLogoUrl: String?,
        val airTime: String?,
        val isLive: Boolean?,
        val isNew: Boolean?,
        val isInPlan: Boolean,
        val isBlackout: Boolean?,
        val classification: String?,
        val releaseYear: String?,
        val advisories: String?,
        val recordedTagIcon: RecordedTagIconType?,
        val recordedTagLabel: String?
) {
    fun toDescriptionPanelSection() = DescriptionPanelSection(
            title = "Description",
            description = description,
            showReleaseYear = releaseYear,
            channelLogoUrl = channelLogoUrl,
            classification = classification,
            duration = duration,
            airTime = airTime,
            isLive = isLive,
            isNew = isNew,
            recordedTagIcon = recordedTagIcon,
            recordedTagLabel = recordedTagLabel,
            advisories = advisories
    )
}
