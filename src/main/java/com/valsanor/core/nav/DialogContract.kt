package com.valsanor.core.nav

import android.os.Bundle

/** The modal dialogs a part of the app asks the navigation to open or close, by page tag. */
object DialogContract {
    sealed class DialogAction {
        abstract val pageTag: String

        /** Opens the dialog of [pageTag], with [data] as its arguments. */
        data class LaunchModal(override val pageTag: String, val data: Bundle? = null) : DialogAction()

        /** Closes the dialog of [pageTag]. */
        data class ClearModal(override val pageTag: String) : DialogAction()
    }
}
