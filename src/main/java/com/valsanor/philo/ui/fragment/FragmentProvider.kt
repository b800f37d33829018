package com.valsanor.philo.ui.fragment

import androidx.fragment.app.Fragment

/** Makes the fragment of a page entry. */
interface FragmentProvider {
    fun getNewFragment(fragmentEntry: FragmentEntry): Fragment
}
