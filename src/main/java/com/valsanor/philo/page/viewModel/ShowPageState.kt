/*
 * Describes which section of a show page is expanded as three parcelable states, each holding the
 * detailed section type and a focus saver; internal constructors confine creation to this module
 * while other code can still match on them.
 */
package com.valsanor.philo.page.viewModel

import android.os.Parcelable

import com.valsanor.composeuicomponents.focus.DefaultFocusSaverImpl

import kotlinx.parcelize.Parcelize

import philo.tilesdomain.PageSectionTypeDetailed

sealed class ShowPageState(
    open val pageSectionTypeDetailed: PageSectionTypeDetailed,
    internal open val focusSaver: DefaultFocusSaverImpl
) : Parcelable {
    /**
     * Only this state tracks whether focus goes into the tab content, and a selected filter id
     * that may be null.
     */
    @Parcelize
    data class TabsExpanded internal constructor(
        override var pageSectionTypeDetailed: PageSectionTypeDetailed,
        val focusTabContent: Boolean,
        val selectedFilterId: String?,
        override val focusSaver: DefaultFocusSaverImpl
    ) : ShowPageState(pageSectionTypeDetailed, focusSaver)

    @Parcelize
    data class DescriptionExpanded internal constructor(
        override var pageSectionTypeDetailed: PageSectionTypeDetailed,
        override val focusSaver: DefaultFocusSaverImpl,
    ) : ShowPageState(pageSectionTypeDetailed, focusSaver)

    @Parcelize
    data class DetailsExpanded internal constructor(
        override var pageSectionTypeDetailed: PageSectionTypeDetailed,
        override val focusSaver: DefaultFocusSaverImpl,
    ) : ShowPageState(pageSectionTypeDetailed, focusSaver)
}
