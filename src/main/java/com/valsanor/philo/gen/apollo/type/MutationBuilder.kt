/*
 * Builds the map form of a Mutation result by assigning one property for each mutation field.
 * Almost every property is delegated to the inherited __fields map, so an assignment stores the
 * value under the property's name, and build wraps that same map in a MutationMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import java.util.Date

class MutationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MutationMap>(customScalarAdapters) {
  /**
   * Every map delegate here is the same __fields map under a different name, so all of these
   * properties write into one shared map, each using its own property name as the key.
   */
  private val assignExperimentDelegate: MutableMap<String, Any?> = __fields

  private val createFollowDelegate: MutableMap<String, Any?> = __fields

  private val deleteFollowDelegate: MutableMap<String, Any?> = __fields

  private val createShowNotificationDelegate: MutableMap<String, Any?> = __fields

  private val deleteShowNotificationDelegate: MutableMap<String, Any?> = __fields

  private val acknowledgeNotificationsDelegate: MutableMap<String, Any?> = __fields

  private val performNotificationActionDelegate: MutableMap<String, Any?> = __fields

  private val updatePreferenceDelegate: MutableMap<String, Any?> = __fields

  /**
   * checkPlaybackSession is the only property not backed by the map directly; it goes through a
   * BuilderProperty made from the adapter that customScalarAdapters returns for DateTime.
   */
  private
    val checkPlaybackSessionDelegate: com.apollographql.apollo3.api.BuilderProperty<Date> =
    BuilderProperty(customScalarAdapters.responseAdapterFor(DateTime.type))

  private val createFavoriteChannelDelegate: MutableMap<String, Any?> = __fields

  private val deleteFavoriteChannelDelegate: MutableMap<String, Any?> = __fields

  private val clickTileDelegate: MutableMap<String, Any?> = __fields

  private val removeFromRecentPresentationsDelegate: MutableMap<String, Any?> = __fields

  private val setDeviceTokenDelegate: MutableMap<String, Any?> = __fields

  private val invalidateDeviceTokenDelegate: MutableMap<String, Any?> = __fields

  /**
   * Map delegation throws NoSuchElementException when a property is read before it has been
   * assigned.
   */
  var assignExperiment: UserExperimentMap by assignExperimentDelegate

  var createFollow: ShowMap by createFollowDelegate

  var deleteFollow: ShowMap by deleteFollowDelegate

  var createShowNotification: ShowMap by createShowNotificationDelegate

  var deleteShowNotification: ShowMap by deleteShowNotificationDelegate

  var acknowledgeNotifications: List<NotificationMap> by acknowledgeNotificationsDelegate

  var performNotificationAction: NotificationMap by performNotificationActionDelegate

  var updatePreference: PreferenceMap by updatePreferenceDelegate

  var checkPlaybackSession: Date by checkPlaybackSessionDelegate

  var createFavoriteChannel: ChannelMap by createFavoriteChannelDelegate

  /**
   * Nullable, so null can be stored, but the key still has to be present for a read to succeed.
   */
  var deleteFavoriteChannel: ChannelMap? by deleteFavoriteChannelDelegate

  var clickTile: Boolean by clickTileDelegate

  var removeFromRecentPresentations: Boolean by removeFromRecentPresentationsDelegate

  var setDeviceToken: DeviceMap by setDeviceTokenDelegate

  var invalidateDeviceToken: DeviceMap by invalidateDeviceTokenDelegate

  /**
   * Passes __fields itself to MutationMap, so the map holds only the fields that were assigned
   * plus __typename.
   */
  override fun build(): MutationMap = MutationMap(__fields = __fields)

  /**
   * Sets the type name when the builder is created, so every built map carries "Mutation" even if
   * no field is set.
   */
  init {
    __typename = "Mutation"
  }
}
