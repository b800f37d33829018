/*
 * Registers the named types of the schema in one list and answers which object types a given type
 * can resolve to. all collects the type property of each imported type object; leaf types used by
 * the fragment selections, such as DateTime, PositiveInt and GraphQLString, sit beside the object
 * types. possibleTypes passes that list and the queried type to PossibleTypes.possibleTypes from
 * the Apollo API, so the answer can only be drawn from what all contains. Every type that the
 * selection objects in this package name, whether as a field type or as a type condition, appears
 * in the list.
 */
package com.valsanor.philo.gen.apollo.schema

import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.PossibleTypes
import com.valsanor.philo.gen.apollo.type.AnalyticsV2
import com.valsanor.philo.gen.apollo.type.AssetType
import com.valsanor.philo.gen.apollo.type.Broadcast
import com.valsanor.philo.gen.apollo.type.BroadcastConnection
import com.valsanor.philo.gen.apollo.type.BroadcastEdge
import com.valsanor.philo.gen.apollo.type.ChangeType
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.ChannelChange
import com.valsanor.philo.gen.apollo.type.ChannelConnection
import com.valsanor.philo.gen.apollo.type.ChannelEdge
import com.valsanor.philo.gen.apollo.type.ChannelImages
import com.valsanor.philo.gen.apollo.type.ChannelShared
import com.valsanor.philo.gen.apollo.type.ChannelSortOrder
import com.valsanor.philo.gen.apollo.type.ChannelTile
import com.valsanor.philo.gen.apollo.type.CollectionGroup
import com.valsanor.philo.gen.apollo.type.CollectionTile
import com.valsanor.philo.gen.apollo.type.Color
import com.valsanor.philo.gen.apollo.type.ColorModel
import com.valsanor.philo.gen.apollo.type.ColorModels
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.ConnectionSummary
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.Device
import com.valsanor.philo.gen.apollo.type.DeviceTokenState
import com.valsanor.philo.gen.apollo.type.DeviceTokenStateInput
import com.valsanor.philo.gen.apollo.type.DeviceType
import com.valsanor.philo.gen.apollo.type.EmailVerificationNotification
import com.valsanor.philo.gen.apollo.type.EmailVerificationType
import com.valsanor.philo.gen.apollo.type.Episode
import com.valsanor.philo.gen.apollo.type.EpisodeShared
import com.valsanor.philo.gen.apollo.type.EpisodeTile
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.FastPlanState
import com.valsanor.philo.gen.apollo.type.FriendRequestNotification
import com.valsanor.philo.gen.apollo.type.GenericNotification
import com.valsanor.philo.gen.apollo.type.Genre
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLFloat
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.HeroAssetType
import com.valsanor.philo.gen.apollo.type.HeroFormatType
import com.valsanor.philo.gen.apollo.type.HeroTile
import com.valsanor.philo.gen.apollo.type.Image
import com.valsanor.philo.gen.apollo.type.ImageSize
import com.valsanor.philo.gen.apollo.type.ImageType
import com.valsanor.philo.gen.apollo.type.MessageNotification
import com.valsanor.philo.gen.apollo.type.Mutation
import com.valsanor.philo.gen.apollo.type.NavigationAction
import com.valsanor.philo.gen.apollo.type.NavigationNotification
import com.valsanor.philo.gen.apollo.type.NavigationNotificationAction
import com.valsanor.philo.gen.apollo.type.Node
import com.valsanor.philo.gen.apollo.type.Notification
import com.valsanor.philo.gen.apollo.type.NotificationChange
import com.valsanor.philo.gen.apollo.type.NotificationConnection
import com.valsanor.philo.gen.apollo.type.NotificationEdge
import com.valsanor.philo.gen.apollo.type.NotificationType
import com.valsanor.philo.gen.apollo.type.Page
import com.valsanor.philo.gen.apollo.type.PageFilter
import com.valsanor.philo.gen.apollo.type.PageInfo
import com.valsanor.philo.gen.apollo.type.PageLink
import com.valsanor.philo.gen.apollo.type.PageSorter
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.gen.apollo.type.Playhead
import com.valsanor.philo.gen.apollo.type.PositiveInt
import com.valsanor.philo.gen.apollo.type.Preference
import com.valsanor.philo.gen.apollo.type.Presentation
import com.valsanor.philo.gen.apollo.type.PresentationConnection
import com.valsanor.philo.gen.apollo.type.PresentationEdge
import com.valsanor.philo.gen.apollo.type.ProductRule
import com.valsanor.philo.gen.apollo.type.ProductRuleType
import com.valsanor.philo.gen.apollo.type.Query
import com.valsanor.philo.gen.apollo.type.Rating
import com.valsanor.philo.gen.apollo.type.Recording
import com.valsanor.philo.gen.apollo.type.RecordingType
import com.valsanor.philo.gen.apollo.type.RequestNotification
import com.valsanor.philo.gen.apollo.type.RequestNotificationAction
import com.valsanor.philo.gen.apollo.type.SearchResult
import com.valsanor.philo.gen.apollo.type.SearchResultConnection
import com.valsanor.philo.gen.apollo.type.SearchResultEdge
import com.valsanor.philo.gen.apollo.type.SearchType
import com.valsanor.philo.gen.apollo.type.SendShowNotification
import com.valsanor.philo.gen.apollo.type.Show
import com.valsanor.philo.gen.apollo.type.ShowShared
import com.valsanor.philo.gen.apollo.type.ShowTile
import com.valsanor.philo.gen.apollo.type.ShowType
import com.valsanor.philo.gen.apollo.type.Subscription
import com.valsanor.philo.gen.apollo.type.SubscriptionProvider
import com.valsanor.philo.gen.apollo.type.SubscriptionState
import com.valsanor.philo.gen.apollo.type.SurveyAnswer
import com.valsanor.philo.gen.apollo.type.SurveyNotification
import com.valsanor.philo.gen.apollo.type.SurveyQuestion
import com.valsanor.philo.gen.apollo.type.TIFType
import com.valsanor.philo.gen.apollo.type.Tile
import com.valsanor.philo.gen.apollo.type.TileBehaviorType
import com.valsanor.philo.gen.apollo.type.TileConnection
import com.valsanor.philo.gen.apollo.type.TileConnectionSummary
import com.valsanor.philo.gen.apollo.type.TileEdge
import com.valsanor.philo.gen.apollo.type.TileGroup
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType
import com.valsanor.philo.gen.apollo.type.TileGroupConnection
import com.valsanor.philo.gen.apollo.type.TileGroupEdge
import com.valsanor.philo.gen.apollo.type.TileGroupHeader
import com.valsanor.philo.gen.apollo.type.TileGroupLayout
import com.valsanor.philo.gen.apollo.type.TileGroupType
import com.valsanor.philo.gen.apollo.type.TileHeader
import com.valsanor.philo.gen.apollo.type.User
import com.valsanor.philo.gen.apollo.type.UserExperiment
import com.valsanor.philo.gen.apollo.type.UserImages
import com.valsanor.philo.gen.apollo.type.UserSubscription
import com.valsanor.philo.gen.apollo.type.VOD

/**
 * Holds no state apart from all, which is built once when the object is first accessed.
 * possibleTypes can be called any number of times and always reads that same list.
 */
object __Schema {
  /**
   * Entries are in alphabetical order of type name, compared by character code, so TIFType comes
   * before Tile and GenericNotification before Genre; a new type therefore has one fixed place.
   * Each entry is the type property of an object imported above. Types used as fragment conditions
   * elsewhere, such as EpisodeShared, GenericNotification, MessageNotification,
   * NavigationNotification, RequestNotification and VOD, all appear here alongside the scalar
   * types.
   */
  val all: List<CompiledNamedType> = listOf(
      AnalyticsV2.type,
      AssetType.type,
      Broadcast.type,
      BroadcastConnection.type,
      BroadcastEdge.type,
      ChangeType.type,
      Channel.type,
      ChannelChange.type,
      ChannelConnection.type,
      ChannelEdge.type,
      ChannelImages.type,
      ChannelShared.type,
      ChannelSortOrder.type,
      ChannelTile.type,
      CollectionGroup.type,
      CollectionTile.type,
      Color.type,
      ColorModel.type,
      ColorModels.type,
      ConnectionStatus.type,
      ConnectionSummary.type,
      DateTime.type,
      Device.type,
      DeviceTokenState.type,
      DeviceTokenStateInput.type,
      DeviceType.type,
      EmailVerificationNotification.type,
      EmailVerificationType.type,
      Episode.type,
      EpisodeShared.type,
      EpisodeTile.type,
      FastDVRAccessType.type,
      FastPlanState.type,
      FriendRequestNotification.type,
      GenericNotification.type,
      Genre.type,
      GraphQLBoolean.type,
      GraphQLFloat.type,
      GraphQLID.type,
      GraphQLInt.type,
      GraphQLString.type,
      HeroAssetType.type,
      HeroFormatType.type,
      HeroTile.type,
      Image.type,
      ImageSize.type,
      ImageType.type,
      MessageNotification.type,
      Mutation.type,
      NavigationAction.type,
      NavigationNotification.type,
      NavigationNotificationAction.type,
      Node.type,
      Notification.type,
      NotificationChange.type,
      NotificationConnection.type,
      NotificationEdge.type,
      NotificationType.type,
      Page.type,
      PageFilter.type,
      PageInfo.type,
      PageLink.type,
      PageSorter.type,
      PageType.type,
      Playhead.type,
      PositiveInt.type,
      Preference.type,
      Presentation.type,
      PresentationConnection.type,
      PresentationEdge.type,
      ProductRule.type,
      ProductRuleType.type,
      Query.type,
      Rating.type,
      Recording.type,
      RecordingType.type,
      RequestNotification.type,
      RequestNotificationAction.type,
      SearchResult.type,
      SearchResultConnection.type,
      SearchResultEdge.type,
      SearchType.type,
      SendShowNotification.type,
      Show.type,
      ShowShared.type,
      ShowTile.type,
      ShowType.type,
      Subscription.type,
      SubscriptionProvider.type,
      SubscriptionState.type,
      SurveyAnswer.type,
      SurveyNotification.type,
      SurveyQuestion.type,
      TIFType.type,
      Tile.type,
      TileBehaviorType.type,
      TileConnection.type,
      TileConnectionSummary.type,
      TileEdge.type,
      TileGroup.type,
      TileGroupBehaviorType.type,
      TileGroupConnection.type,
      TileGroupEdge.type,
      TileGroupHeader.type,
      TileGroupLayout.type,
      TileGroupType.type,
      TileHeader.type,
      User.type,
      UserExperiment.type,
      UserImages.type,
      UserSubscription.type,
      VOD.type,
  )

  /**
   * Returns the object types that the given type matches, as computed by
   * PossibleTypes.possibleTypes over all. The result depends on the type data carried by the
   * objects in all, so an object type missing from the list is absent from every answer. The
   * function has an expression body and keeps no cache, so each call computes the list again from
   * all.
   */
  fun possibleTypes(type: CompiledNamedType): List<ObjectType> =
      PossibleTypes.possibleTypes(all, type)
}
