/*
 * Adapts identity store states into Identity values for a callback. It acts as an MVI view whose
 * event type is Nothing, so it only renders and never emits events.
 */
package com.valsanor.clientcommon.identity.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.identity.store.IdentityStore
import com.valsanor.clientcommon.shared.util.diff
import philo.identity.Identity

class IdentityStateRenderer(
    identityHandler: (Identity) -> Unit,
) : BaseMviView<IdentityStore.State, Nothing>() {

    // Forwards the identity only when the state changed and the authorization is known
    override val renderer: ViewRenderer<IdentityStore.State> = diff {
        renderWhen {
            // Both true and false reach the handler, and only a null flag is withheld.
            if (it.isAuthorized != null) {
                identityHandler(Identity(isAuthorized = it.isAuthorized))
            }
        }
    }
}
