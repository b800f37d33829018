/*
 * Builds new fragments for the player screen from an entry name: the connection-check and
 * subscription-check page tags each get their fragment, only the billing one receives the entry,
 * and any other name gives null.
 */
package com.valsanor.philo.playerCranston.ui

import androidx.fragment.app.Fragment
import com.valsanor.core.nav.Page
import com.valsanor.philo.billing.fragment.BillingFragment
import com.valsanor.philo.ui.fragment.ConnectionCheckFragment
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.ui.fragment.FragmentProvider
import javax.inject.Inject

class PlayerActivityFragmentProvider @Inject constructor() :
  FragmentProvider {

  override fun getNewFragment(fragmentEntry: FragmentEntry): Fragment? =
    when (fragmentEntry.name) {
      Page.CONNECTION_CHECK.tag -> ConnectionCheckFragment.newInstance()
      Page.SUBSCRIPTION_CHECK.tag -> BillingFragment.newInstance(fragmentEntry)
      else -> null
    }

}
