/*
 * Adapts a one-argument function into a LiveData Observer that forwards each change to it, with
 * equality and hash taken from the wrapped function, so wrappers of the same function compare
 * equal.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BillingViewModelSamObserver(
  private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) return false
    return this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function as Function<*>
}
