/*
 * Its nested label asks to open the panel section with that id.
 */
package com.valsanor.clientcommon.page.store

import philo.tilesdomain.PanelSectionId

interface PresentationDetailLabel : Label {

    data class OpenPanelLabel(val id: PanelSectionId) : Label

}
