/*
 * Returns the first profile's avatar medium image URI, or null without an avatar; an empty profile
 * list throws.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.core.userprofiles.model.AvailableUserProfiles

internal object BillingViewModelUserAvatarImageUrl1 : Function1<AvailableUserProfiles, String?> {
  override fun `invoke`(it: AvailableUserProfiles): String? {
    val avatar = it.profiles[0].avatar
    return avatar?.mediumImageUri
  }
}
