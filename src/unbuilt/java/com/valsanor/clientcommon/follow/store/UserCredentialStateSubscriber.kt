/*
 * Collects the user repository's credential-state stream through collectWithRetry and, for each
 * emitted state, prints it and dispatches a UserCredentialStateChangedMessage carrying it to the
 * store's executor scope on the factory's main context.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import kotlinx.coroutines.withContext

internal class UserCredentialStateSubscriber(
    private val factory: FollowStoreFactory,
    private val scope: CoroutineExecutorScope<FollowStore.State, FollowStoreFactory.Msg, Unit, FollowStore.Label>
) {

    suspend fun subscribe() {
        // The logException lambda only builds text from the thrown exception's message; it does
        // not handle the error itself.
        factory.userRepository.userCredentialStateSubscription()
            .collectWithRetry(
                logException = { "User credential state subscription failed with ${it.message}" },
                action = {
                    println("User Credential State: $it")
                    // Messages are dispatched to the store on the main context
                    withContext(factory.mainContext) {
                        scope.dispatch(FollowStoreFactory.Msg.UserCredentialStateChangedMessage(it))
                    }
                }
            )
    }
}
