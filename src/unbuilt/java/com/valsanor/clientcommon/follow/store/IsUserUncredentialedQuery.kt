/*
 * Reads the first credential state emitted by the factory's user repository and returns whether
 * the user is uncredentialed.
 */
package com.valsanor.clientcommon.follow.store

import kotlinx.coroutines.flow.first

internal class IsUserUncredentialedQuery(private val factory: FollowStoreFactory) {
  suspend operator fun invoke(): Boolean {
    val userCredentialState =
      factory.userRepository.userCredentialStateSubscription()
        .first()
    return userCredentialState.isUncredentialed
  }
}
