package com.valsanor.philo.app.viewmodel

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valsanor.philo.ui.fragment.FragmentChange
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.ui.fragment.FragmentHost
import com.valsanor.philo.ui.fragment.FragmentProvider
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The page history of one activity. Pages in the base host replace each other and are kept, oldest
 * first, so Back returns through them; modals lie above the active page, the newest on top. The
 * history outlives a configuration change with the activity's view models, so the activity hands
 * over its FragmentManager again in onCreate.
 */
@ActivityRetainedScoped
class CustomHistoryFragmentManager @Inject constructor() {
    private var fragmentManager: FragmentManager? = null
    private var fragmentProvider: FragmentProvider? = null
    private val basePages = ArrayDeque<FragmentEntry>()
    private val modals = ArrayDeque<FragmentEntry>()
    private val fragmentChanges = PublishSubject.create<FragmentChange>()

    val activeEntry: FragmentEntry? get() = modals.lastOrNull() ?: basePages.lastOrNull()

    fun onCreate(savedInstanceState: Bundle?, supportFragmentManager: FragmentManager) {
        fragmentManager = supportFragmentManager
        // After process death the fragments come back with the FragmentManager; so does their history.
        if (basePages.isEmpty() && savedInstanceState != null) {
            savedInstanceState.getParcelableArrayList<FragmentEntry>(KEY_BASE_PAGES)?.let { basePages.addAll(it) }
            savedInstanceState.getParcelableArrayList<FragmentEntry>(KEY_MODALS)?.let { modals.addAll(it) }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(KEY_BASE_PAGES, ArrayList(basePages))
        outState.putParcelableArrayList(KEY_MODALS, ArrayList(modals))
    }

    fun setFragmentProvider(provider: FragmentProvider) {
        fragmentProvider = provider
    }

    fun provideFragmentChangeObservable(): Observable<FragmentChange> = fragmentChanges

    /**
     * Shows [entry]. A page whose key is already in the history is shown again with the new
     * arguments, and what lay above it is dropped; a base page also closes every modal.
     */
    fun launch(entry: FragmentEntry) {
        val pages = if (entry.isModal) modals else basePages
        val index = pages.indexOfFirst { it.key == entry.key }
        val isRelaunch = index >= 0
        if (isRelaunch) {
            while (pages.size > index) {
                val dropped = pages.removeLast()
                if (entry.isModal) {
                    remove(dropped)
                    fragmentChanges.onNext(FragmentChange.DidPop(dropped))
                }
            }
        }
        if (!entry.isModal) clearRecentModals()
        pages.addLast(entry)
        show(entry)
        fragmentChanges.onNext(FragmentChange.DidLaunch(entry, isRelaunch))
    }

    /**
     * Closes the active page and shows the one below. A modal that blocks Back stays and the press
     * is taken. False when only the first base page is left.
     */
    fun popBackStack(): Boolean {
        val top = modals.lastOrNull()
        if (top != null) {
            if ((top.host as? FragmentHost.NonDismissibleFragmentHost)?.blockBack == true) return true
            closeModal(top)
            return true
        }
        if (basePages.size <= 1) return false
        val popped = basePages.removeLast()
        fragmentChanges.onNext(FragmentChange.DidPop(popped))
        basePages.last().let {
            show(it)
            fragmentChanges.onNext(FragmentChange.DidLaunch(it, true))
        }
        return true
    }

    /** Closes the modals of page tag [name], wherever they lie. */
    fun clearModal(name: String) {
        modals.filter { it.name == name }.forEach { closeModal(it) }
    }

    fun clearRecentModals() {
        while (modals.isNotEmpty()) {
            val modal = modals.removeLast()
            remove(modal)
            fragmentChanges.onNext(FragmentChange.DidPop(modal))
        }
    }

    /** Forgets the base pages before the active one, so Back from it leaves the history. */
    fun resetBackStack() {
        while (basePages.size > 1) basePages.removeFirst()
    }

    fun isBaseFragmentActive(): Boolean = modals.isEmpty() && basePages.size <= 1

    fun isActiveFragmentModal(): Boolean = modals.isNotEmpty()

    fun isActiveFragmentNotification(): Boolean = activeEntry?.host is FragmentHost.NotificationFragmentHost

    fun isActiveFragmentSticky(): Boolean =
        (activeEntry?.host as? FragmentHost.NotificationFragmentHost)?.isSticky == true

    fun getActiveFragment(): Fragment? = activeEntry?.let { fragmentManager?.findFragmentByTag(it.key) }

    /** Keeps [bundle] as the active page's arguments, for when it is shown again. */
    fun updateActiveFragmentArgs(bundle: Bundle) {
        val pages = if (modals.isNotEmpty()) modals else basePages
        val active = pages.removeLastOrNull() ?: return
        pages.addLast(active.copy(args = active.args.copy(bundle = bundle)))
    }

    private fun closeModal(modal: FragmentEntry) {
        val wasTop = modals.lastOrNull() == modal
        modals.remove(modal)
        remove(modal)
        fragmentChanges.onNext(FragmentChange.DidPop(modal))
        if (wasTop) {
            activeEntry?.let {
                // The modals share one host, so the one below is shown again.
                if (it.isModal) show(it)
                fragmentChanges.onNext(FragmentChange.DidLaunch(it, true))
            }
        }
    }

    private fun show(entry: FragmentEntry) {
        val manager = fragmentManager ?: return
        val fragment = fragmentProvider?.getNewFragment(entry) ?: return
        fragment.arguments = entry.bundle
        if (entry.host is FragmentHost.DialogModalHost && fragment is DialogFragment) {
            fragment.show(manager, entry.key)
            return
        }
        val transaction = manager.beginTransaction()
        entry.animations?.let { transaction.setCustomAnimations(it.enter, it.exit) }
        transaction.replace(entry.viewId, fragment, entry.key).commitAllowingStateLoss()
    }

    private fun remove(entry: FragmentEntry) {
        val manager = fragmentManager ?: return
        val fragment = manager.findFragmentByTag(entry.key) ?: return
        if (fragment is DialogFragment && entry.host is FragmentHost.DialogModalHost) {
            fragment.dismissAllowingStateLoss()
        } else {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val KEY_BASE_PAGES = "CustomHistoryFragmentManager.basePages"
        const val KEY_MODALS = "CustomHistoryFragmentManager.modals"
    }
}
