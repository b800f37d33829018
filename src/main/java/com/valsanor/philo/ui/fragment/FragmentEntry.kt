package com.valsanor.philo.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of the activity's history: the page tag that picks its fragment class, its arguments,
 * the host it is shown in and the animations of its transaction.
 */
@Parcelize
data class FragmentEntry(
    val name: String,
    val args: FragmentArgs,
    val host: FragmentHost = FragmentHost.BaseFragmentHost(),
    val animations: FragmentAnimations? = null,
) : Parcelable {
    val bundle: Bundle get() = args.bundle

    /** The key of this page instance; an entry with the same key is the same page. */
    val key: String get() = args.key

    val viewId: Int get() = host.viewId

    val isModal: Boolean get() = host.isModal

    val modalTitle: String? get() = (host as? FragmentHost.ModalFragmentHost)?.modalTitle
}
