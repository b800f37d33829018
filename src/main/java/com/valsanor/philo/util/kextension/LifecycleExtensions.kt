package com.valsanor.philo.util.kextension

import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the owner's scope once the owner is started. */
fun LifecycleOwner.launchAfterOnStart(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        withStarted {}
        block()
    }

/** Runs [block] in the owner's scope once the owner is resumed. */
fun LifecycleOwner.launchAfterOnResume(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        withResumed {}
        block()
    }

/** Takes Back in [activity] while this owner is at least started. */
@JvmName("addOwnBackPressHandler")
fun LifecycleOwner.addBackPressHandler(activity: FragmentActivity, onBackPressed: () -> Unit) =
    addBackPressHandler(this, activity, onBackPressed)

/** Takes Back in [activity] while [owner] is at least started. */
fun addBackPressHandler(owner: LifecycleOwner, activity: FragmentActivity, onBackPressed: () -> Unit) {
    activity.onBackPressedDispatcher.addCallback(owner) { onBackPressed() }
}
