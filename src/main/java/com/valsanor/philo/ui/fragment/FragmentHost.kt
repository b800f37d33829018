package com.valsanor.philo.ui.fragment

import android.os.Parcelable
import androidx.annotation.IdRes
import com.valsanor.philo.R
import kotlinx.parcelize.Parcelize

/** Where a page is shown: the view that holds its fragment, and whether it is a modal. */
sealed class FragmentHost : Parcelable {
    @get:IdRes
    abstract val viewId: Int
    abstract val isModal: Boolean

    /** The activity's page area; a page here replaces the page before it. */
    @Parcelize
    class BaseFragmentHost(override val viewId: Int = R.id.fragment_host) : FragmentHost() {
        override val isModal: Boolean get() = false
    }

    /** Shown above the pages; Back closes it. */
    @Parcelize
    class ModalFragmentHost(
        val modalTitle: String? = null,
        override val viewId: Int = R.id.modal_fragment_host,
    ) : FragmentHost() {
        override val isModal: Boolean get() = true
    }

    /** A dialog fragment, shown as a dialog above the pages. */
    @Parcelize
    class DialogModalHost(override val viewId: Int = R.id.modal_fragment_host) : FragmentHost() {
        override val isModal: Boolean get() = true
    }

    /**
     * Shown above the pages and closed only by the app: while [blockBack], Back neither closes it
     * nor reaches the pages below; [isDismissible] tells the page whether it offers a way out.
     */
    @Parcelize
    class NonDismissibleFragmentHost(
        override val viewId: Int = R.id.modal_fragment_host,
        val blockBack: Boolean = true,
        val isDismissible: Boolean = false,
    ) : FragmentHost() {
        override val isModal: Boolean get() = true
    }

    /** A notification above the pages; a sticky one stays until it is dismissed. */
    @Parcelize
    class NotificationFragmentHost(
        val isSticky: Boolean,
        override val viewId: Int = R.id.modal_fragment_host,
    ) : FragmentHost() {
        override val isModal: Boolean get() = true
    }
}
