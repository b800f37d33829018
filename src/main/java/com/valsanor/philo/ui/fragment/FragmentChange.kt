package com.valsanor.philo.ui.fragment

/** A change of the active page. */
sealed class FragmentChange {
    abstract val entry: FragmentEntry

    /**
     * [entry] became the active page; [isRelaunch] when it was already in the history and is shown
     * again rather than opened anew.
     */
    data class DidLaunch(override val entry: FragmentEntry, val isRelaunch: Boolean) : FragmentChange()

    /** [entry] was closed. */
    data class DidPop(override val entry: FragmentEntry) : FragmentChange()
}
