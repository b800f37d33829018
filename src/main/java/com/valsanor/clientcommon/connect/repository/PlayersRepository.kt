package com.valsanor.clientcommon.connect.repository

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.shared.util.ApolloResult
import kotlinx.coroutines.flow.Flow
import philo.connect.PhiloConnectConfig
import philo.shared.DeviceType
import philo.shared.FormFactor

/**
 * Every call except playerChangedSubscription suspends and wraps its outcome in ApolloResult. The
 * subscription instead streams changes as a Flow for the given player id.
 */
interface PlayersRepository {

    suspend fun fetchRemotePlayers(): ApolloResult<Array<Player.RemotePlayer>>

    suspend fun untargetPlayer(
        controllingPlayerId: String
    ): ApolloResult<Unit>

    suspend fun registerPlayer(
        captionsEnabled: Boolean,
        formFactor: FormFactor,
        deviceType: DeviceType,
        deviceModel: String,
        deviceName: String,
        deviceIdent: String,
        volume: Double,
        applicationVersion: String,
        osVersion: String,
        playerProperties: Array<PhiloConnectConfig.PlayerProperty>,
    ): ApolloResult<Player.SelfPlayer>

    suspend fun targetPlayer(
        controllingPlayerId: String,
        targetPlayerId: String,
    ): ApolloResult<Unit>

    fun playerChangedSubscription(id: String): Flow<Player.RemotePlayer.PlayerChange>

}
