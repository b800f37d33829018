/*
 * Applies messages to FavoriteStore state. The only message replaces userCredentialState, and copy
 * keeps every other field unchanged.
 */
package com.valsanor.clientcommon.favorite.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.valsanor.clientcommon.favorite.store.FavoriteStore.Message
import com.valsanor.clientcommon.favorite.store.FavoriteStore.State

class FavoriteStoreReducer :
  Reducer<State, Message> {
  override fun State.reduce(msg: Message): State = when (msg) {
    is Message.UserCredentialStateChangedMessage -> {
      copy(userCredentialState = msg.userCredentialState)
    }
  }
}
