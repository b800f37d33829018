/*
 * Holds the schema descriptors for the GraphQL root Mutation type: one ObjectType named "Mutation"
 * and one CompiledArgumentDefinition for each argument of each mutation field. All values live in
 * the companion object, so they are built once, in declaration order, when the companion is first
 * touched, and every caller shares the same read-only instances. Each property name joins field
 * and argument as __field_argument, while the built definition carries only the argument's own
 * name.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance members; the class only gives the companion constants a name to be reached
 * through, as Mutation.type or Mutation.__createFollow_showId.
 */
class Mutation {
  companion object {
    /**
     * Only the type name is handed to the builder, so nothing else is set on this descriptor.
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * The field an argument belongs to is recorded only in the Kotlin property name; editing the
     * string passed to the builder changes the argument name the descriptor reports, while
     * renaming the property changes only how Kotlin code refers to it.
     */
    val __assignExperiment_name: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("name").build()

    /**
     * createFollow, deleteFollow and removeFromRecentPresentations each take "showId", yet each
     * gets its own definition object, so changing one field's descriptor leaves the others
     * untouched.
     */
    val __createFollow_showId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showId").build()

    val __deleteFollow_showId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showId").build()

    /**
     * The three updatePlayhead arguments sit together under one prefix, the layout every field
     * below follows, which keeps all arguments of a field adjacent.
     */
    val __updatePlayhead_presentationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("presentationId").build()

    val __updatePlayhead_positionInSeconds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("positionInSeconds").build()

    val __updatePlayhead_watchedRanges: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("watchedRanges").build()

    /**
     * createPlaybackSessionV2 has five arguments; its plain "id" argument is told apart from other
     * ids only by the property prefix.
     */
    val __createPlaybackSessionV2_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __createPlaybackSessionV2_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __createPlaybackSessionV2_idfa: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("idfa").build()

    val __createPlaybackSessionV2_lat: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lat").build()

    val __createPlaybackSessionV2_tileGroupId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tileGroupId").build()

    /**
     * "playerId" recurs under joinSharedPlaybackSession, endPlaybackSession, updatePlayerPlayState
     * and updatePlayerSettings, with a separate definition per field.
     */
    val __joinSharedPlaybackSession_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __joinSharedPlaybackSession_sharedPlaybackSessionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sharedPlaybackSessionId").build()

    /**
     * checkPlaybackSession and endPlaybackSession both take "pid", again as two distinct
     * definitions.
     */
    val __checkPlaybackSession_pid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pid").build()

    val __checkPlaybackSession_broadcastId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("broadcastId").build()

    val __endPlaybackSession_pid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pid").build()

    val __endPlaybackSession_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __createFavoriteChannel_channelId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("channelId").build()

    val __deleteFavoriteChannel_channelId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("channelId").build()

    /**
     * registerPlayerV2 is the widest group here, with ten arguments from captionsEnabled through
     * properties; an added argument on this field needs a new property with the same prefix.
     */
    val __registerPlayerV2_captionsEnabled: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("captionsEnabled").build()

    val __registerPlayerV2_deviceIcon: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceIcon").build()

    val __registerPlayerV2_deviceName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceName").build()

    val __registerPlayerV2_deviceType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceType").build()

    val __registerPlayerV2_deviceModel: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceModel").build()

    val __registerPlayerV2_deviceIdent: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceIdent").build()

    val __registerPlayerV2_volume: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("volume").build()

    val __registerPlayerV2_applicationVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("applicationVersion").build()

    val __registerPlayerV2_osVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("osVersion").build()

    val __registerPlayerV2_properties: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("properties").build()

    /**
     * targetPlayer takes both controlling and target player ids, while untargetPlayer below takes
     * only the controlling id.
     */
    val __targetPlayer_controllingPlayerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("controllingPlayerId").build()

    val __targetPlayer_targetPlayerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("targetPlayerId").build()

    val __untargetPlayer_controllingPlayerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("controllingPlayerId").build()

    /**
     * This "type" is an argument name of clickTile and has nothing to do with the companion's own
     * type property; the __clickTile_ prefix keeps the two from clashing. clickTile has seven
     * arguments in all.
     */
    val __clickTile_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __clickTile_typeId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("typeId").build()

    val __clickTile_filterId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filterId").build()

    val __clickTile_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    val __clickTile_sorterId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sorterId").build()

    val __clickTile_tileGroupId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tileGroupId").build()

    val __clickTile_tileId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tileId").build()

    /**
     * updatePlayerPlayState has eight arguments, six of whose names (lastUpdatedAt, playbackRate,
     * playerStatus, positionInMs, sharedPlaybackSessionId, isInParty) reappear under
     * requestPlayStateUpdate.
     */
    val __updatePlayerPlayState_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __updatePlayerPlayState_lastUpdatedAt: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lastUpdatedAt").build()

    val __updatePlayerPlayState_playbackRate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playbackRate").build()

    val __updatePlayerPlayState_playerStatus: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerStatus").build()

    val __updatePlayerPlayState_positionInMs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("positionInMs").build()

    val __updatePlayerPlayState_lastSeenRequestedPlayStateVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lastSeenRequestedPlayStateVersion").build()

    val __updatePlayerPlayState_sharedPlaybackSessionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sharedPlaybackSessionId").build()

    val __updatePlayerPlayState_isInParty: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isInParty").build()

    /**
     * requestPlayStateUpdate also has eight arguments; the six names it shares with
     * updatePlayerPlayState get fresh definitions here rather than reusing those objects.
     */
    val __requestPlayStateUpdate_initiatingPlayerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initiatingPlayerId").build()

    val __requestPlayStateUpdate_lastUpdatedAt: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lastUpdatedAt").build()

    val __requestPlayStateUpdate_playbackRate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playbackRate").build()

    val __requestPlayStateUpdate_playerStatus: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerStatus").build()

    val __requestPlayStateUpdate_positionInMs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("positionInMs").build()

    val __requestPlayStateUpdate_targetPlayerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("targetPlayerId").build()

    val __requestPlayStateUpdate_sharedPlaybackSessionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sharedPlaybackSessionId").build()

    val __requestPlayStateUpdate_isInParty: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isInParty").build()

    /**
     * updatePlayerSettings repeats captionsEnabled and volume from registerPlayerV2, each as its
     * own definition.
     */
    val __updatePlayerSettings_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __updatePlayerSettings_captionsEnabled: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("captionsEnabled").build()

    val __updatePlayerSettings_volume: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("volume").build()

    /**
     * Last group in the companion; it is the third separate "showId" definition.
     */
    val __removeFromRecentPresentations_showId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showId").build()
  }
}
