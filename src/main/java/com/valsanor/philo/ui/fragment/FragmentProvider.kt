package com.valsanor.philo.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Makes the fragment of a page entry; null for a page the provider does not show. */
interface FragmentProvider {
    fun getNewFragment(fragmentEntry: FragmentEntry): Fragment?

    /** A new [fragmentClass] fragment with [bundle] as its arguments. */
    fun <T : Fragment> newInstance(fragmentClass: Class<T>, bundle: Bundle): T =
        fragmentClass.getDeclaredConstructor().newInstance().apply { arguments = bundle }
}
