/*
 * Acts as one shared source of remote players for the component. Its stream is built with
 * Observable.just, so each subscriber receives a single empty list and then completion.
 */
package com.valsanor.core.playerPicker.interactor

import com.valsanor.core.playerPicker.model.RemotePlayer
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerDiscoveryProvider @Inject constructor() {
    fun provideDiscoveredPlayers(): Observable<List<RemotePlayer>> = Observable.just(listOf<RemotePlayer>())

    fun clearPlayers() {

    }

    suspend fun connectAndLaunch(id: String, launchPayload: String) {
    }

    fun enableActiveScan(enable: Boolean) {
    }

    fun refresh() {
    }

    fun startScan() {
    }

    fun stopScan() {
    }
}
