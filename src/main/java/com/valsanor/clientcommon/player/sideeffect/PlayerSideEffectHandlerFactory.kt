/*
 * Maps each player state it is given to the current asset's show id and passes that id to the
 * active show repository, passing null when there is no current asset state or asset.
 */
package com.valsanor.clientcommon.player.sideeffect

import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.shared.mvi.SideEffectHandlerFactory

class PlayerSideEffectHandlerFactory(private val activeShowRepository: ActiveShowRepository) : SideEffectHandlerFactory<PlayerStore.State> {

    /**
     * Each call returns a new handler that keeps no state and updates the repository for every
     * state it receives.
     */
    override fun create(): (PlayerStore.State) -> Unit {
        return { state ->
            val currentShowId = state.currentAssetStateOrNull?.assetOrNull?.showId
            activeShowRepository.updateShowId(currentShowId)
        }
    }

}
