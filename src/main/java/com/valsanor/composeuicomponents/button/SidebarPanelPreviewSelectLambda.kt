/*
 * A no-op filter-selection callback object that ignores the action it receives.
 */
package com.valsanor.composeuicomponents.button

import philo.tilesdomain.SelectFilterAction

private object SidebarPanelPreviewSelectLambda: (SelectFilterAction) -> Unit {
    override fun invoke(it: SelectFilterAction) = Unit
}
