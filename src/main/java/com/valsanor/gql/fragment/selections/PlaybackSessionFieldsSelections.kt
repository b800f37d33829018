/*
 * Describes everything fetched for a playback session: the pid, timing and reporting values,
 * stream and metadata URLs, an optional shared session id, and the DRM provider with its systems.
 * The node field is polymorphic, so its selection asks for __typename. It also carries one inline
 * fragment each for Channel, Recording and VOD, and each fragment pulls in the matching
 * presentation selection object. The nested lists are defined before __root, which reads them
 * during initialization.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.DRMProvider
import com.valsanor.gql.type.DRMSystem
import com.valsanor.gql.type.DRMSystemType
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Node
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.SharedPlaybackSession

object PlaybackSessionFieldsSelections {
  /**
   * Only the fragment whose typeCondition matches the returned __typename contributes fields. A
   * node of any other type yields just __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    )
    .selections(
      selections = PlaybackSessionPresentationChannelSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Recording",
      possibleTypes = listOf("Recording")
    )
    .selections(
      selections = PlaybackSessionPresentationRecordingSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VOD",
      possibleTypes = listOf("VOD")
    )
    .selections(
      selections = PlaybackSessionPresentationVodSelections.__root
    )
    .build()
  )

  /**
   * Only the id of the shared session is requested. The whole object may be null, since its field
   * type in __root has no notNull.
   */
  private val __sharedPlaybackSession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * For each DRM system, system and licenseURL are required, while certURL may be missing.
   */
  private val __drmSystems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "system",
      type = DRMSystemType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "licenseURL",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "certURL",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The auth URL, the token and its expiry are all notNull. drmSystems applies notNull and then
   * list, which reads as [DRMSystem!]: the list itself may be null, but any entry in it must not
   * be.
   */
  private val __drmProvider: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authURL",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "authToken",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "authTokenExpiryMsec",
      type = PositiveInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "drmSystems",
      type = DRMSystem.type
      .notNull()
      .list()
    )
    .selections(__drmSystems)
    .build()
  )

  /**
   * Only dashURL, hlsURL, dashJSONURL and sharedPlaybackSession are nullable here. Every other
   * field of the session is wrapped in notNull, including node and drmProvider.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pid",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    )
    .selections(__node)
    .build(),
    CompiledField.Builder(
      name = "checkAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startAtLive",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "reportingIntervalInMs",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "meta",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dashURL",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hlsURL",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "dashJSONURL",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "thumbsURL",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "metaURL",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sharedPlaybackSession",
      type = SharedPlaybackSession.type
    )
    .selections(__sharedPlaybackSession)
    .build(),
    CompiledField.Builder(
      name = "drmProvider",
      type = DRMProvider.type.notNull()
    )
    .selections(__drmProvider)
    .build()
  )
}
