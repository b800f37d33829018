/*
 * Describes the GraphQL root type "Mutation" for building test or fake data: each value in the
 * companion is an argument definition for one argument of one mutation field, named as field, then
 * argument, so a field with several arguments (clickTile has seven) gets one value per argument.
 * The companion also serves as the factory that hands out MutationBuilder instances, passing on
 * the custom scalar adapters that the builder needs to convert scalar values.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Mutation {
  /**
   * Because the companion implements BuilderFactory, callers can use Mutation itself as the
   * factory and never construct MutationBuilder directly.
   */
  companion object : BuilderFactory<MutationBuilder> {
    /**
     * Only the argument name string is set; the same name, such as "showId", appears in several
     * definitions because each belongs to a different field.
     */
    val __assignExperiment_name = CompiledArgumentDefinition.Builder("name").build()

    val __createFollow_showId = CompiledArgumentDefinition.Builder("showId").build()

    val __deleteFollow_showId = CompiledArgumentDefinition.Builder("showId").build()

    val __createShowNotification_showId =
        CompiledArgumentDefinition.Builder("showId").build()

    val __deleteShowNotification_showId =
        CompiledArgumentDefinition.Builder("showId").build()

    val __acknowledgeNotifications_notificationIds =
        CompiledArgumentDefinition.Builder("notificationIds").build()

    val __performNotificationAction_notificationId =
        CompiledArgumentDefinition.Builder("notificationId").build()

    /**
     * Second argument of performNotificationAction; a field with two arguments, like this one, has
     * two separate definitions instead of one combined value.
     */
    val __performNotificationAction_actionId =
        CompiledArgumentDefinition.Builder("actionId").build()

    val __updatePreference_name = CompiledArgumentDefinition.Builder("name").build()

    val __updatePreference_value = CompiledArgumentDefinition.Builder("value").build()

    /**
     * First of three definitions for checkPlaybackSession, together with broadcastId and code.
     */
    val __checkPlaybackSession_pid = CompiledArgumentDefinition.Builder("pid").build()

    val __checkPlaybackSession_broadcastId =
        CompiledArgumentDefinition.Builder("broadcastId").build()

    val __checkPlaybackSession_code = CompiledArgumentDefinition.Builder("code").build()

    val __createFavoriteChannel_channelId =
        CompiledArgumentDefinition.Builder("channelId").build()

    val __deleteFavoriteChannel_channelId =
        CompiledArgumentDefinition.Builder("channelId").build()

    /**
     * The clickTile definitions run from here through tileId; each one is built separately, even
     * where names are close, such as filterId and filter.
     */
    val __clickTile_type = CompiledArgumentDefinition.Builder("type").build()

    val __clickTile_typeId = CompiledArgumentDefinition.Builder("typeId").build()

    val __clickTile_filterId = CompiledArgumentDefinition.Builder("filterId").build()

    val __clickTile_filter = CompiledArgumentDefinition.Builder("filter").build()

    val __clickTile_sorterId = CompiledArgumentDefinition.Builder("sorterId").build()

    val __clickTile_tileGroupId = CompiledArgumentDefinition.Builder("tileGroupId").build()

    val __clickTile_tileId = CompiledArgumentDefinition.Builder("tileId").build()

    val __removeFromRecentPresentations_showId =
        CompiledArgumentDefinition.Builder("showId").build()

    val __setDeviceToken_deviceToken =
        CompiledArgumentDefinition.Builder("deviceToken").build()

    val __setDeviceToken_deviceIdent =
        CompiledArgumentDefinition.Builder("deviceIdent").build()

    val __setDeviceToken_deviceType =
        CompiledArgumentDefinition.Builder("deviceType").build()

    val __setDeviceToken_deviceTokenState =
        CompiledArgumentDefinition.Builder("deviceTokenState").build()

    val __invalidateDeviceToken_deviceIdent =
        CompiledArgumentDefinition.Builder("deviceIdent").build()

    /**
     * The object type name matches the __typename that MutationBuilder writes, so both sides refer
     * to "Mutation".
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * Each call returns a new builder, so field values set on one builder are not seen by another.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MutationBuilder =
        MutationBuilder(customScalarAdapters)
  }
}
