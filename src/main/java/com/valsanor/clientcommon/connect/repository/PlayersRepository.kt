/*
 * Declares the player operations the connect client needs from the GraphQL service, and the
 * mappers between generated GraphQL types and the domain Player model. Registration data becomes a
 * SelfPlayer, PlayerFields become RemotePlayers, and subscription responses become PlayerChange
 * values built on that same RemotePlayer mapping. Device types convert both ways between the
 * shared enum and the GraphQL enum. Config properties and form factors convert one way, into
 * GraphQL inputs.
 */
package com.valsanor.clientcommon.connect.repository

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.shared.util.ApolloResult
import kotlinx.coroutines.flow.Flow
import philo.connect.PhiloConnectConfig
import philo.shared.FormFactor
import com.apollographql.apollo3.api.ApolloResponse
import com.valsanor.gql.OnPlayerChangedSubscription
import com.valsanor.gql.RegisterPlayerV2Mutation
import com.valsanor.gql.fragment.PlayerFields
import com.valsanor.gql.type.ChangeType
import com.valsanor.gql.type.DeviceIconType
import com.valsanor.gql.type.DeviceType
import com.valsanor.gql.type.PlayerProperty
import kotlinx.datetime.Instant

interface PlayersRepository {

    suspend fun fetchRemotePlayers(): ApolloResult<Array<Player.RemotePlayer>>

    suspend fun untargetPlayer(
        controllingPlayerId: String
    ): ApolloResult<Unit>

    suspend fun registerPlayer(
        captionsEnabled: Boolean,
        formFactor: FormFactor,
        deviceType: philo.shared.DeviceType,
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

private const val PHILO_CODE_REGISTER_PLAYER_FAILED = "pr-0.0.1"
private const val PHILO_CODE_FETCH_REMOTE_PLAYERS_FAILED = "pr-0.0.2"
private const val PHILO_CODE_TARGET_PLAYER_FAILED = "pr-0.0.3"
private const val PHILO_CODE_UNTARGET_PLAYER_FAILED = "pr-0.0.4"
const val PHILO_CODE_PLAYBACK_REQUEST_FAILED = "pr-0.0.5"
private const val PHILO_ERROR_DESCRIPTION_CASTING_ISSUE = "Sorry, we're having trouble casting right now."
private const val PHILO_ERROR_DESCRIPTION_CONTENT_CANNOT_BE_PLAYED = "Sorry, this content cannot be played right now."
const val PHILO_ERROR_DESCRIPTION_CONTENT_CANNOT_BE_PLAYED_TRY_AGAIN =
    "Sorry, this content cannot be played right now. Please try again."
private const val PHILO_ERROR_DESCRIPTION_REMOTE_NOT_RESPONDING = "Sorry, the remote device is not responding."
private const val REQUEST_RETRY_COUNT = 2L

/**
 * Reads the player nested under registerPlayerV2 and maps it with toSelfPlayer, so the server's id
 * and uuid for the registered device end up in the SelfPlayer.
 */
internal fun RegisterPlayerV2Mutation.Data.toDomainSelfPlayer(): Player.SelfPlayer {
    val selfPlayer: PlayerFields = this.registerPlayerV2.player
    return selfPlayer.toSelfPlayer()
}

/**
 * Arguments are positional and must follow SelfPlayer's constructor order: id, name, uuid, session
 * id, playing asset id, targetable, device type. The server's device name becomes name.
 * targetPlayerId stays null and isActive stays true, whatever the server holds. A device type
 * string with no match becomes UNKNOWN__ rather than throwing.
 */
private fun PlayerFields.toSelfPlayer() = Player.SelfPlayer(
    id,
    deviceName,
    uuid,
    sharedPlaybackSession?.id,
    sharedPlaybackSession?.playedAsset?.id,
    isTargetable,
    DeviceType.safeValueOf(this.deviceType)
)

/**
 * isReconnecting always starts false. Instant.parse throws on a timestamp that is not ISO-8601, so
 * one malformed lastUpdatedAt fails the whole mapping. A null lastTargetedAt stays null, which
 * makes isTargeted false.
 */
internal fun PlayerFields.toRemotePlayer() = Player.RemotePlayer(
    id,
    deviceName,
    uuid,
    isActive,
    isReconnecting = false,
    nickname = this.nickname,
    isTargetable = this.isTargetable,
    lastTargetedAt = this.lastTargetedAt?.let { Instant.parse(it) },
    lastUpdatedAt = Instant.parse(this.lastUpdatedAt),
    sharedPlaybackSessionId = this.sharedPlaybackSession?.id,
    targetPlayerId = this.targetPlayerId,
    playingAssetId = this.sharedPlaybackSession?.playedAsset?.id,
    deviceType = DeviceType.safeValueOf(this.deviceType)
)

/**
 * dataOrThrow throws when the response carries no data. The player!! assertion throws when a
 * change arrives without a player, so callers get exceptions rather than a null. An unrecognised
 * change type string becomes ChangeType.UNKNOWN__.
 */
internal fun ApolloResponse<OnPlayerChangedSubscription.Data>.toDomain() = this.dataOrThrow().run {
    val change = playerChanged
    Player.RemotePlayer.PlayerChange(
        player = change.player!!.toRemotePlayer(),
        type = ChangeType.safeValueOf(change.type)
    )
}

/**
 * Copies each config property's name and value into a GraphQL PlayerProperty input, keeping the
 * order; an empty array gives an empty array.
 */
internal fun Array<PhiloConnectConfig.PlayerProperty>.toGql() =
    map { PlayerProperty(it.name, it.value) }.toTypedArray()

/**
 * This when has no else branch, so a new value in the shared DeviceType stops compilation until a
 * branch is added here. UNKNOWN maps to the GraphQL UNKNOWN__ case.
 */
fun philo.shared.DeviceType.toGql() = when (this) {
    philo.shared.DeviceType.WEB -> DeviceType.WEB
    philo.shared.DeviceType.IOS -> DeviceType.IOS
    philo.shared.DeviceType.ANDROID -> DeviceType.ANDROID
    philo.shared.DeviceType.CHROMECAST -> DeviceType.CHROMECAST
    philo.shared.DeviceType.ROKU -> DeviceType.ROKU
    philo.shared.DeviceType.FIRE -> DeviceType.FIRE
    philo.shared.DeviceType.FIRE_TV -> DeviceType.FIRE_TV
    philo.shared.DeviceType.KEPLER_TV -> DeviceType.KEPLER_TV
    philo.shared.DeviceType.ANDROID_TV -> DeviceType.ANDROID_TV
    philo.shared.DeviceType.TVOS -> DeviceType.TVOS
    philo.shared.DeviceType.WEB_TV -> DeviceType.WEB_TV
    philo.shared.DeviceType.SAMSUNG_TV -> DeviceType.SAMSUNG_TV
    philo.shared.DeviceType.LG_TV -> DeviceType.LG_TV
    philo.shared.DeviceType.VIZIO_TV -> DeviceType.VIZIO_TV
    philo.shared.DeviceType.UNKNOWN -> DeviceType.UNKNOWN__
}

/**
 * Inverse of the mapping above: a value converted with toGql and then with fromGql comes back
 * unchanged, and UNKNOWN__ returns to UNKNOWN.
 */
fun DeviceType.fromGql() = when (this) {
    DeviceType.WEB -> philo.shared.DeviceType.WEB
    DeviceType.IOS -> philo.shared.DeviceType.IOS
    DeviceType.ANDROID -> philo.shared.DeviceType.ANDROID
    DeviceType.CHROMECAST -> philo.shared.DeviceType.CHROMECAST
    DeviceType.ROKU -> philo.shared.DeviceType.ROKU
    DeviceType.FIRE -> philo.shared.DeviceType.FIRE
    DeviceType.FIRE_TV -> philo.shared.DeviceType.FIRE_TV
    DeviceType.KEPLER_TV -> philo.shared.DeviceType.KEPLER_TV
    DeviceType.ANDROID_TV -> philo.shared.DeviceType.ANDROID_TV
    DeviceType.TVOS -> philo.shared.DeviceType.TVOS
    DeviceType.WEB_TV -> philo.shared.DeviceType.WEB_TV
    DeviceType.SAMSUNG_TV -> philo.shared.DeviceType.SAMSUNG_TV
    DeviceType.LG_TV -> philo.shared.DeviceType.LG_TV
    DeviceType.VIZIO_TV -> philo.shared.DeviceType.VIZIO_TV
    DeviceType.UNKNOWN__ -> philo.shared.DeviceType.UNKNOWN
}

internal fun FormFactor.toGql(): DeviceIconType = when (this) {
    FormFactor.PHONE -> DeviceIconType.PHONE
    FormFactor.TABLET -> DeviceIconType.TABLET
    FormFactor.TV -> DeviceIconType.TV
    // PC has no icon of its own and shares PHONE, so the icon alone cannot tell a PC from a phone.
    FormFactor.PC -> DeviceIconType.PHONE
}
