/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that starts a playback session and
 * models the reply as immutable classes. A caller builds an instance from the content id, the
 * player id and optional variables. The runtime gets the operation from id(), document() and
 * name(), writes variables through serializeVariables, and decodes the reply with the adapter from
 * adapter() into a Data tree. The tree runs from Data to CreatePlaybackSessionV2, whose node is a
 * ChannelNode, RecordingNode, VODNode or OtherNode. Each of these paths has its own copies of the
 * Channel, Episode, Show, Playhead and image classes, numbered by path, so each copy can implement
 * the fragment interfaces of its path.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.CreatePlaybackSessionMutation_ResponseAdapter
import com.valsanor.gql.adapter.CreatePlaybackSessionMutation_VariablesAdapter
import com.valsanor.gql.fragment.ChannelFields
import com.valsanor.gql.fragment.ChannelFields__Images
import com.valsanor.gql.fragment.EpisodeFields
import com.valsanor.gql.fragment.EpisodeFields__IconicImageSmall
import com.valsanor.gql.fragment.EpisodeFields__IconicImageXl
import com.valsanor.gql.fragment.PlaybackSessionFields
import com.valsanor.gql.fragment.PlaybackSessionFields__Broadcast
import com.valsanor.gql.fragment.PlaybackSessionFields__Broadcasts
import com.valsanor.gql.fragment.PlaybackSessionFields__Channel
import com.valsanor.gql.fragment.PlaybackSessionFields__Channel1
import com.valsanor.gql.fragment.PlaybackSessionFields__Channel2
import com.valsanor.gql.fragment.PlaybackSessionFields__ChannelNode
import com.valsanor.gql.fragment.PlaybackSessionFields__DrmProvider
import com.valsanor.gql.fragment.PlaybackSessionFields__DrmSystem
import com.valsanor.gql.fragment.PlaybackSessionFields__Edge
import com.valsanor.gql.fragment.PlaybackSessionFields__Episode
import com.valsanor.gql.fragment.PlaybackSessionFields__Episode1
import com.valsanor.gql.fragment.PlaybackSessionFields__Episode2
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageSmall
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageSmall1
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageSmall2
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageSmall3
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageSmall4
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageSmall5
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageXl
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageXl1
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageXl2
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageXl3
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageXl4
import com.valsanor.gql.fragment.PlaybackSessionFields__IconicImageXl5
import com.valsanor.gql.fragment.PlaybackSessionFields__Images
import com.valsanor.gql.fragment.PlaybackSessionFields__Images1
import com.valsanor.gql.fragment.PlaybackSessionFields__Images2
import com.valsanor.gql.fragment.PlaybackSessionFields__Node
import com.valsanor.gql.fragment.PlaybackSessionFields__Node1
import com.valsanor.gql.fragment.PlaybackSessionFields__Playhead
import com.valsanor.gql.fragment.PlaybackSessionFields__Playhead1
import com.valsanor.gql.fragment.PlaybackSessionFields__Playhead2
import com.valsanor.gql.fragment.PlaybackSessionFields__Rating
import com.valsanor.gql.fragment.PlaybackSessionFields__Rating1
import com.valsanor.gql.fragment.PlaybackSessionFields__Rating2
import com.valsanor.gql.fragment.PlaybackSessionFields__Recording
import com.valsanor.gql.fragment.PlaybackSessionFields__Recording1
import com.valsanor.gql.fragment.PlaybackSessionFields__RecordingNode
import com.valsanor.gql.fragment.PlaybackSessionFields__SharedPlaybackSession
import com.valsanor.gql.fragment.PlaybackSessionFields__Show
import com.valsanor.gql.fragment.PlaybackSessionFields__Show1
import com.valsanor.gql.fragment.PlaybackSessionFields__Show2
import com.valsanor.gql.fragment.PlaybackSessionFields__VODNode
import com.valsanor.gql.fragment.PlaybackSessionFields__WatchedRange
import com.valsanor.gql.fragment.PlaybackSessionFields__WatchedRange1
import com.valsanor.gql.fragment.PlaybackSessionFields__WatchedRange2
import com.valsanor.gql.fragment.PlaybackSessionPlayhead
import com.valsanor.gql.fragment.PlaybackSessionPlayhead__WatchedRange
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__Channel
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__Episode
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__IconicImageSmall
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__IconicImageSmall1
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__IconicImageXl
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__IconicImageXl1
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__Images
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__Playhead
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__Rating
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__Recording
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__Show
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast__WatchedRange
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Broadcasts
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Channel
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Edge
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Episode
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__IconicImageSmall
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__IconicImageSmall1
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__IconicImageXl
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__IconicImageXl1
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Images
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Node
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Playhead
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Rating
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Recording
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__Show
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel__WatchedRange
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Broadcast
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Channel
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Episode
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__IconicImageSmall
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__IconicImageSmall1
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__IconicImageXl
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__IconicImageXl1
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Images
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Playhead
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Rating
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Recording
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__Show
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording__WatchedRange
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__Channel
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__Episode
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__IconicImageSmall
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__IconicImageSmall1
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__IconicImageXl
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__IconicImageXl1
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__Images
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__Playhead
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__Rating
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__Show
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod__WatchedRange
import com.valsanor.gql.fragment.PresentationImage
import com.valsanor.gql.fragment.ShowFields
import com.valsanor.gql.fragment.ShowFields__IconicImageSmall
import com.valsanor.gql.fragment.ShowFields__IconicImageXl
import com.valsanor.gql.fragment.ShowFields__Rating
import com.valsanor.gql.selections.CreatePlaybackSessionMutationSelections

/**
 * Create a new playback session for a channel, VOD item, or recording.
 */
public class CreatePlaybackSessionMutation(
  public val id: String,
  public val playerId: String,
  public val idfa: String?,
  public val lat: Boolean?,
  public val tileGroupId: String?,
  public val broadcastAt: String?,
) : Mutation<CreatePlaybackSessionMutation.Data> {
  /**
   * Reported as false through the Mutation contract; nothing here changes it, and every property
   * of this class and its nested classes is a val.
   */
  public override val ignoreErrors: Boolean = false

  /**
   * Returns the fixed identifier from the companion object, so it is the same for every instance
   * whatever its variables; variable values reach the request only through serializeVariables.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Returns one string holding the mutation and every fragment it spreads; the variable
   * $broadcastAt is declared on the mutation but read only inside the
   * PlaybackSessionPresentationChannel fragment, not passed to createPlaybackSessionV2.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Delegates to the companion constant, so the name never depends on the variables an instance
   * was built with.
   */
  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object for the request; how each of the six constructor values is
   * encoded, including the nullable ones, is decided by the generated variables adapter this
   * method calls.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passing this gives the adapter id, playerId, idfa, lat, tileGroupId and broadcastAt;
    // customScalarAdapters and withDefaultValues are forwarded unchanged.
    CreatePlaybackSessionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the data object of a response
   * is decoded into the Data class below.
   */
  public override fun adapter(): Adapter<Data> =
      CreatePlaybackSessionMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at a field named data. The schema type is written
   * fully qualified because the bare name Mutation in this file refers to the imported Apollo
   * interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ).selections(CreatePlaybackSessionMutationSelections.__root).build()

  /**
   * A block of time which is scheduled to play on a linear channel, recording, or VOD asset
   */
  public class Broadcast(
    public override val __typename: String,
    public override val id: String,
    public override val startsAt: String,
    public override val endsAt: String,
    public override val newForUser: Boolean?,
    public override val episode: Episode1?,
    public override val recording: Recording1?,
    public override val isBlackout: Boolean,
    public override val playhead: Playhead1?,
    public override val hasSeekRestrictions: Boolean,
    public override val hasAdPositionMarkers: Boolean,
    public override val show: Show1,
    public override val channel: Channel1,
  ) : PlaybackSessionPresentationBroadcast, PlaybackSessionPresentationRecording__Broadcast,
      PlaybackSessionFields__Broadcast

  /**
   * Holds the channel's broadcast connection. edges may be null and so may each entry, so a reader
   * must check both before reaching Edge and then Node1. The document asks for broadcasts(first:
   * 1, initialTime: $broadcastAt), so on a channel session the broadcast returned depends on the
   * broadcastAt variable.
   */
  public class Broadcasts(
    public override val edges: Array<Edge?>?,
  ) : PlaybackSessionPresentationChannel__Broadcasts, PlaybackSessionFields__Broadcasts

  /**
   * Channel of the broadcast on the channel path, reached as
   * ChannelNode.broadcasts.edges[i].node.channel. Channel1 and Channel2 have the same fields; the
   * three copies differ only in their image class and in the path interface they implement, so a
   * value from one path cannot be passed where another path's type is required.
   */
  public class Channel(
    public override val __typename: String,
    public override val id: String,
    public override val isInPlan: Boolean,
    public override val displayName: String?,
    public override val callsign: String,
    public override val images: Images?,
    public override val isFavorite: Boolean,
    public override val isStartOverDisabled: Boolean,
  ) : ChannelFields, PlaybackSessionPresentationBroadcast__Channel,
      PlaybackSessionPresentationChannel__Channel, PlaybackSessionFields__Channel

  /**
   * Channel copy for the recording path, reached as RecordingNode.broadcast.channel. Its images
   * are Images1, and it implements PlaybackSessionPresentationRecording__Channel where Channel
   * implements the channel-path interface.
   */
  public class Channel1(
    public override val __typename: String,
    public override val id: String,
    public override val isInPlan: Boolean,
    public override val displayName: String?,
    public override val callsign: String,
    public override val images: Images1?,
    public override val isFavorite: Boolean,
    public override val isStartOverDisabled: Boolean,
  ) : ChannelFields, PlaybackSessionPresentationBroadcast__Channel,
      PlaybackSessionPresentationRecording__Channel, PlaybackSessionFields__Channel1

  /**
   * Channel copy for the VOD path, reached directly as VODNode.channel with no broadcast in
   * between; unlike Channel and Channel1 it does not implement
   * PlaybackSessionPresentationBroadcast__Channel, because the VOD fragment selects channel
   * itself.
   */
  public class Channel2(
    public override val __typename: String,
    public override val id: String,
    public override val isInPlan: Boolean,
    public override val displayName: String?,
    public override val callsign: String,
    public override val images: Images2?,
    public override val isFavorite: Boolean,
    public override val isStartOverDisabled: Boolean,
  ) : ChannelFields, PlaybackSessionPresentationVod__Channel, PlaybackSessionFields__Channel2

  /**
   * A node that represents an entity available for streaming in real-time
   */
  public class ChannelNode(
    public override val __typename: String,
    public override val broadcasts: Broadcasts?,
  ) : Node, PlaybackSessionPresentationChannel, PlaybackSessionFields__ChannelNode

  /**
   * Payload of the createPlaybackSessionV2 field, shaped by the PlaybackSessionFields fragment.
   * __typename is a plain val, not an override, because the document selects it beside the
   * fragment spread and not inside the fragment. dashURL, hlsURL and dashJSONURL may be null while
   * thumbsURL and metaURL may not, so a player must check which manifest URL is present. node is
   * never null.
   */
  public class CreatePlaybackSessionV2(
    public val __typename: String,
    public override val pid: String,
    public override val node: Node,
    /**
     * The ISO8601 time at which the client should check the session again
     */
    public override val checkAt: String,
    public override val startAtLive: Boolean,
    public override val reportingIntervalInMs: Int,
    @Deprecated(message = "Use manifestMetadata instead")
    public override val meta: String,
    public override val dashURL: String?,
    public override val hlsURL: String?,
    public override val dashJSONURL: String?,
    public override val thumbsURL: String,
    /**
     * URL to request the manifest-metadata json object
     */
    public override val metaURL: String,
    public override val sharedPlaybackSession: SharedPlaybackSession?,
    /**
     * DRM provider information used to fetch a license request
     * and play back video for locked and/or encrypted content.
     */
    public override val drmProvider: DrmProvider,
  ) : PlaybackSessionFields

  /**
   * Root of the decoded response; the mutation selects one top-level field, so
   * createPlaybackSessionV2 is the only member and is non-null.
   */
  public class Data(
    public val createPlaybackSessionV2: CreatePlaybackSessionV2,
  ) : Mutation.Data

  /**
   * DRM provider information used to fetch a license request
   * and play back video for locked and/or encrypted content.
   */
  public class DrmProvider(
    public override val authURL: String,
    public override val authToken: String,
    public override val authTokenExpiryMsec: Int,
    public override val drmSystems: Array<DrmSystem>?,
  ) : PlaybackSessionFields__DrmProvider

  /**
   * One DRM scheme offered for the session. licenseURL is non-null and certURL may be null; the
   * drmSystems array on DrmProvider may itself be null, which is not the same as an empty array.
   */
  public class DrmSystem(
    public override val system: String,
    public override val licenseURL: String,
    public override val certURL: String?,
  ) : PlaybackSessionFields__DrmSystem

  /**
   * Connection between this node and the node the query defines
   * 
   * It corresponds to the relationship between the parent node and zero or more children nodes.
   */
  public class Edge(
    /**
     * The item at the end of the edge
     */
    public override val node: Node1?,
  ) : PlaybackSessionPresentationChannel__Edge, PlaybackSessionFields__Edge

  /**
   * The broadcasted episode
   */
  public class Episode(
    public override val __typename: String,
    public override val id: String,
    public override val longDescription: String?,
    public override val subtitle: String?,
    public override val newForUser: Boolean,
    public override val episodeNum: Int?,
    public override val seasonNum: Int?,
    public override val iconicImageXl: IconicImageXl?,
    public override val iconicImageSmall: IconicImageSmall?,
  ) : EpisodeFields, PlaybackSessionPresentationBroadcast__Episode,
      PlaybackSessionPresentationChannel__Episode, PlaybackSessionFields__Episode

  /**
   * Episode of the broadcast on the recording path, reached as RecordingNode.broadcast.episode. It
   * holds IconicImageXl2 and IconicImageSmall2 so that its images implement the recording-path
   * interfaces; Episode does the same for the channel path with IconicImageXl and
   * IconicImageSmall.
   */
  public class Episode1(
    public override val __typename: String,
    public override val id: String,
    public override val longDescription: String?,
    public override val subtitle: String?,
    public override val newForUser: Boolean,
    public override val episodeNum: Int?,
    public override val seasonNum: Int?,
    public override val iconicImageXl: IconicImageXl2?,
    public override val iconicImageSmall: IconicImageSmall2?,
  ) : EpisodeFields, PlaybackSessionPresentationBroadcast__Episode,
      PlaybackSessionPresentationRecording__Episode, PlaybackSessionFields__Episode1

  /**
   * The episode that may be on demand (VOD)
   */
  public class Episode2(
    public override val __typename: String,
    public override val id: String,
    public override val longDescription: String?,
    public override val subtitle: String?,
    public override val newForUser: Boolean,
    public override val episodeNum: Int?,
    public override val seasonNum: Int?,
    public override val iconicImageXl: IconicImageXl4?,
    public override val iconicImageSmall: IconicImageSmall4?,
  ) : EpisodeFields, PlaybackSessionPresentationVod__Episode, PlaybackSessionFields__Episode2

  /**
   * Small horizontal iconic image of the channel-path Episode, filled from the alias
   * iconicImageSmall: image(maxSize: S, ...). All six IconicImageSmall classes hold url, size and
   * type; the suffix gives the owner: none Episode, 1 Show, 2 Episode1, 3 Show1, 4 Episode2, 5
   * Show2.
   */
  public class IconicImageSmall(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall,
      PlaybackSessionPresentationChannel__IconicImageSmall, PlaybackSessionFields__IconicImageSmall

  /**
   * Small image of Show on the channel path; it implements ShowFields__IconicImageSmall and the
   * ...__IconicImageSmall1 interfaces, where IconicImageSmall implements the episode ones.
   */
  public class IconicImageSmall1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, ShowFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall1,
      PlaybackSessionPresentationChannel__IconicImageSmall1, PlaybackSessionFields__IconicImageSmall1

  /**
   * Small image of Episode1 on the recording path; it shares
   * PlaybackSessionPresentationBroadcast__IconicImageSmall with IconicImageSmall, so code written
   * against the broadcast fragment accepts either one.
   */
  public class IconicImageSmall2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall,
      PlaybackSessionPresentationRecording__IconicImageSmall, PlaybackSessionFields__IconicImageSmall2

  /**
   * Small image of Show1, the show of the broadcast on the recording path.
   */
  public class IconicImageSmall3(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, ShowFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall1,
      PlaybackSessionPresentationRecording__IconicImageSmall1, PlaybackSessionFields__IconicImageSmall3

  /**
   * Small image of Episode2 on the VOD path; it implements the VOD interface and no broadcast
   * interface, because VODNode selects episode directly.
   */
  public class IconicImageSmall4(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageSmall, PlaybackSessionPresentationVod__IconicImageSmall,
      PlaybackSessionFields__IconicImageSmall4

  /**
   * Small image of Show2 on the VOD path, reached as VODNode.show.iconicImageSmall.
   */
  public class IconicImageSmall5(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, ShowFields__IconicImageSmall, PlaybackSessionPresentationVod__IconicImageSmall1,
      PlaybackSessionFields__IconicImageSmall5

  /**
   * Extra-large counterpart of IconicImageSmall, filled from the alias iconicImageXl:
   * image(maxSize: XL, ...); the suffixes follow the same owners: none Episode, 1 Show, 2
   * Episode1, 3 Show1, 4 Episode2, 5 Show2.
   */
  public class IconicImageXl(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl,
      PlaybackSessionPresentationChannel__IconicImageXl, PlaybackSessionFields__IconicImageXl

  /**
   * Extra-large image of Show on the channel path.
   */
  public class IconicImageXl1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, ShowFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl1,
      PlaybackSessionPresentationChannel__IconicImageXl1, PlaybackSessionFields__IconicImageXl1

  /**
   * Extra-large image of Episode1 on the recording path.
   */
  public class IconicImageXl2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl,
      PlaybackSessionPresentationRecording__IconicImageXl, PlaybackSessionFields__IconicImageXl2

  /**
   * Extra-large image of Show1 on the recording path.
   */
  public class IconicImageXl3(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, ShowFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl1,
      PlaybackSessionPresentationRecording__IconicImageXl1, PlaybackSessionFields__IconicImageXl3

  /**
   * Extra-large image of Episode2 on the VOD path.
   */
  public class IconicImageXl4(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageXl, PlaybackSessionPresentationVod__IconicImageXl,
      PlaybackSessionFields__IconicImageXl4

  /**
   * Extra-large image of Show2 on the VOD path.
   */
  public class IconicImageXl5(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, ShowFields__IconicImageXl, PlaybackSessionPresentationVod__IconicImageXl1,
      PlaybackSessionFields__IconicImageXl5

  /**
   * URLs of the channel's light colored logo images
   */
  public class Images(
    public override val smallWhite: String?,
    public override val largeWhite: String?,
  ) : ChannelFields__Images, PlaybackSessionPresentationBroadcast__Images,
      PlaybackSessionPresentationChannel__Images, PlaybackSessionFields__Images

  /**
   * URLs of the channel's light colored logo images
   */
  public class Images1(
    public override val smallWhite: String?,
    public override val largeWhite: String?,
  ) : ChannelFields__Images, PlaybackSessionPresentationBroadcast__Images,
      PlaybackSessionPresentationRecording__Images, PlaybackSessionFields__Images1

  /**
   * URLs of the channel's light colored logo images
   */
  public class Images2(
    public override val smallWhite: String?,
    public override val largeWhite: String?,
  ) : ChannelFields__Images, PlaybackSessionPresentationVod__Images, PlaybackSessionFields__Images2

  /**
   * An object with an identifier which can be refetched
   */
  public sealed interface Node : PlaybackSessionFields__Node {
    /**
     * Every node carries its GraphQL type name. ChannelNode, RecordingNode, VODNode and OtherNode
     * implement this interface here, and because it is sealed the compiler can check a when over
     * them.
     */
    public override val __typename: String
  }

  /**
   * The broadcast airing on the channel
   */
  public class Node1(
    public override val __typename: String,
    public override val id: String,
    public override val startsAt: String,
    public override val endsAt: String,
    public override val newForUser: Boolean?,
    public override val episode: Episode?,
    public override val recording: Recording?,
    public override val isBlackout: Boolean,
    public override val playhead: Playhead?,
    public override val hasSeekRestrictions: Boolean,
    public override val hasAdPositionMarkers: Boolean,
    public override val show: Show,
    public override val channel: Channel,
  ) : PlaybackSessionPresentationBroadcast, PlaybackSessionPresentationChannel__Node,
      PlaybackSessionFields__Node1

  /**
   * Holds only __typename, matching a node that is not a Channel, Recording or VOD, for which the
   * document selects nothing beyond the type name. It lists PlaybackSessionFields__Node both
   * directly and through Node.
   */
  public class OtherNode(
    public override val __typename: String,
  ) : Node, PlaybackSessionFields__Node

  /**
   * Saved position of the broadcast on the channel path (Node1.playhead). watchedRanges is
   * non-null but any entry in it may be null.
   */
  public class Playhead(
    public override val __typename: String,
    /**
     * Seconds value pointing to the timestamp of the last saved video playback.
     */
    public override val positionInSeconds: Int,
    /**
     * Timestamp when positionInSeconds was last updated
     */
    public override val updatedAt: String,
    /**
     * Array of watched range segments that have been previously reported
     */
    public override val watchedRanges: Array<WatchedRange?>,
  ) : PlaybackSessionPlayhead, PlaybackSessionPresentationBroadcast__Playhead,
      PlaybackSessionPresentationChannel__Playhead, PlaybackSessionFields__Playhead

  /**
   * Playhead copy for the broadcast on the recording path, holding WatchedRange1 entries.
   */
  public class Playhead1(
    public override val __typename: String,
    /**
     * Seconds value pointing to the timestamp of the last saved video playback.
     */
    public override val positionInSeconds: Int,
    /**
     * Timestamp when positionInSeconds was last updated
     */
    public override val updatedAt: String,
    /**
     * Array of watched range segments that have been previously reported
     */
    public override val watchedRanges: Array<WatchedRange1?>,
  ) : PlaybackSessionPlayhead, PlaybackSessionPresentationBroadcast__Playhead,
      PlaybackSessionPresentationRecording__Playhead, PlaybackSessionFields__Playhead1

  /**
   * Playhead copy reached directly as VODNode.playhead, holding WatchedRange2 entries.
   */
  public class Playhead2(
    public override val __typename: String,
    /**
     * Seconds value pointing to the timestamp of the last saved video playback.
     */
    public override val positionInSeconds: Int,
    /**
     * Timestamp when positionInSeconds was last updated
     */
    public override val updatedAt: String,
    /**
     * Array of watched range segments that have been previously reported
     */
    public override val watchedRanges: Array<WatchedRange2?>,
  ) : PlaybackSessionPlayhead, PlaybackSessionPresentationVod__Playhead, PlaybackSessionFields__Playhead2

  /**
   * One rating of Show on the channel path. Show.ratings is a non-null array of non-null entries,
   * so a show with no ratings can only arrive as an empty array.
   */
  public class Rating(
    public override val classification: String,
    public override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationBroadcast__Rating,
      PlaybackSessionPresentationChannel__Rating, PlaybackSessionFields__Rating

  /**
   * Rating copy for Show1 on the recording path.
   */
  public class Rating1(
    public override val classification: String,
    public override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationBroadcast__Rating,
      PlaybackSessionPresentationRecording__Rating, PlaybackSessionFields__Rating1

  /**
   * Rating copy for Show2 on the VOD path.
   */
  public class Rating2(
    public override val classification: String,
    public override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationVod__Rating, PlaybackSessionFields__Rating2

  /**
   * Recording tied to a channel-path broadcast (Node1.recording); only id and type are selected,
   * unlike RecordingNode, which is itself the session's node.
   */
  public class Recording(
    public override val id: String,
    public override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording, PlaybackSessionPresentationChannel__Recording,
      PlaybackSessionFields__Recording

  /**
   * The recording for this specific broadcast
   */
  public class Recording1(
    public override val id: String,
    public override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording, PlaybackSessionPresentationRecording__Recording,
      PlaybackSessionFields__Recording1

  /**
   * DVR recordings for subscribers to watch live tv on-demand.
   */
  public class RecordingNode(
    public override val __typename: String,
    public override val id: String,
    public override val durationInSeconds: Int,
    /**
     * The ISO8601 string of the end datetime of when the recording lookback period ends
     */
    public override val lookbackEndsAt: String?,
    public override val broadcast: Broadcast?,
  ) : Node, PlaybackSessionPresentationRecording, PlaybackSessionFields__RecordingNode

  /**
   * A shared playback session
   */
  public class SharedPlaybackSession(
    public override val id: String,
  ) : PlaybackSessionFields__SharedPlaybackSession

  /**
   * Show of the broadcast on the channel path. title, longDescription, movieReleaseYear and
   * movieRunTimeInSeconds may be null; type and ratings may not.
   */
  public class Show(
    public override val __typename: String,
    public override val id: String,
    public override val title: String?,
    public override val isInPlan: Boolean,
    public override val hasFollow: Boolean,
    public override val newForUser: Boolean,
    public override val longDescription: String?,
    public override val iconicImageXl: IconicImageXl1?,
    public override val iconicImageSmall: IconicImageSmall1?,
    public override val movieReleaseYear: String?,
    public override val movieRunTimeInSeconds: Int?,
    public override val type: String,
    public override val ratings: Array<Rating>,
  ) : ShowFields, PlaybackSessionPresentationBroadcast__Show,
      PlaybackSessionPresentationChannel__Show, PlaybackSessionFields__Show

  /**
   * Show copy for the broadcast on the recording path, with IconicImageXl3, IconicImageSmall3 and
   * Rating1.
   */
  public class Show1(
    public override val __typename: String,
    public override val id: String,
    public override val title: String?,
    public override val isInPlan: Boolean,
    public override val hasFollow: Boolean,
    public override val newForUser: Boolean,
    public override val longDescription: String?,
    public override val iconicImageXl: IconicImageXl3?,
    public override val iconicImageSmall: IconicImageSmall3?,
    public override val movieReleaseYear: String?,
    public override val movieRunTimeInSeconds: Int?,
    public override val type: String,
    public override val ratings: Array<Rating1>,
  ) : ShowFields, PlaybackSessionPresentationBroadcast__Show,
      PlaybackSessionPresentationRecording__Show, PlaybackSessionFields__Show1

  /**
   * Show copy reached directly as VODNode.show, with IconicImageXl5, IconicImageSmall5 and
   * Rating2.
   */
  public class Show2(
    public override val __typename: String,
    public override val id: String,
    public override val title: String?,
    public override val isInPlan: Boolean,
    public override val hasFollow: Boolean,
    public override val newForUser: Boolean,
    public override val longDescription: String?,
    public override val iconicImageXl: IconicImageXl5?,
    public override val iconicImageSmall: IconicImageSmall5?,
    public override val movieReleaseYear: String?,
    public override val movieRunTimeInSeconds: Int?,
    public override val type: String,
    public override val ratings: Array<Rating2>,
  ) : ShowFields, PlaybackSessionPresentationVod__Show, PlaybackSessionFields__Show2

  /**
   * Node for a session on a VOD asset. Unlike the channel and recording paths, it holds episode,
   * channel, show and playhead directly rather than through a broadcast; episode and playhead may
   * be null while channel and show may not.
   */
  public class VODNode(
    public override val __typename: String,
    public override val id: String,
    public override val licenseStartsAt: String,
    public override val licenseEndsAt: String,
    public override val durationInSeconds: Int,
    public override val hasSeekRestrictions: Boolean,
    public override val hasAdPositionMarkers: Boolean,
    /**
     * The episode that may be on demand (VOD)
     */
    public override val episode: Episode2?,
    public override val channel: Channel2,
    public override val show: Show2,
    public override val playhead: Playhead2?,
  ) : Node, PlaybackSessionPresentationVod, PlaybackSessionFields__VODNode

  /**
   * One reported range inside Playhead on the channel path.
   */
  public class WatchedRange(
    /**
     * Start of range in seconds
     */
    public override val start: Int,
    /**
     * End of range in seconds
     */
    public override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange, PlaybackSessionPresentationBroadcast__WatchedRange,
      PlaybackSessionPresentationChannel__WatchedRange, PlaybackSessionFields__WatchedRange

  /**
   * Range copy inside Playhead1 on the recording path.
   */
  public class WatchedRange1(
    /**
     * Start of range in seconds
     */
    public override val start: Int,
    /**
     * End of range in seconds
     */
    public override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange, PlaybackSessionPresentationBroadcast__WatchedRange,
      PlaybackSessionPresentationRecording__WatchedRange, PlaybackSessionFields__WatchedRange1

  /**
   * Range copy inside Playhead2 on the VOD path.
   */
  public class WatchedRange2(
    /**
     * Start of range in seconds
     */
    public override val start: Int,
    /**
     * End of range in seconds
     */
    public override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange, PlaybackSessionPresentationVod__WatchedRange,
      PlaybackSessionFields__WatchedRange2

  /**
   * Constants that id(), document() and name() return, so they can be read without building an
   * instance.
   */
  public companion object {
    /**
     * A compile-time constant that id() returns unchanged for every instance.
     */
    public const val OPERATION_ID: String =
        "66ef414c9731bee1561bc0ca692ebefb41100907d84bf9bf290b1a06aa4b5b5f"

    /**
     * A getter rather than a const, so the text is produced on each read. Each ${'$'} emits a
     * literal dollar sign so that Kotlin does not treat the variable names as templates; the
     * source ${'$'}id: ID! becomes the text $id: ID!. Each fragment follows the mutation body,
     * separated by two spaces.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation createPlaybackSession(${'$'}id: ID!, ${'$'}playerId: ID!, ${'$'}idfa: String, ${'$'}lat: Boolean, ${'$'}tileGroupId: ID, ${'$'}broadcastAt: DateTime) { createPlaybackSessionV2(id: ${'$'}id, idfa: ${'$'}idfa, lat: ${'$'}lat, playerId: ${'$'}playerId, tileGroupId: ${'$'}tileGroupId) { __typename ...PlaybackSessionFields } }  fragment PresentationImage on Image { url size type }  fragment EpisodeFields on Episode { id longDescription subtitle newForUser episodeNum seasonNum iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PlaybackSessionPlayhead on Playhead { positionInSeconds updatedAt watchedRanges { start end } }  fragment ShowFields on Show { id title isInPlan hasFollow newForUser longDescription iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } movieReleaseYear movieRunTimeInSeconds type ratings { classification value } }  fragment ChannelFields on Channel { id isInPlan displayName callsign images { smallWhite largeWhite } isFavorite isStartOverDisabled }  fragment PlaybackSessionPresentationBroadcast on Broadcast { id startsAt endsAt newForUser episode { __typename ...EpisodeFields } recording { id type } isBlackout playhead { __typename ...PlaybackSessionPlayhead } hasSeekRestrictions hasAdPositionMarkers show { __typename ...ShowFields } channel { __typename ...ChannelFields } }  fragment PlaybackSessionPresentationChannel on Channel { broadcasts(first: 1, initialTime: ${'$'}broadcastAt) { edges { node { __typename ...PlaybackSessionPresentationBroadcast } } } }  fragment PlaybackSessionPresentationRecording on Recording { id durationInSeconds lookbackEndsAt broadcast { __typename ...PlaybackSessionPresentationBroadcast } }  fragment PlaybackSessionPresentationVod on VOD { id licenseStartsAt licenseEndsAt durationInSeconds hasSeekRestrictions hasAdPositionMarkers episode { __typename ...EpisodeFields } channel { __typename ...ChannelFields } show { __typename ...ShowFields } playhead { __typename ...PlaybackSessionPlayhead } }  fragment PlaybackSessionFields on PlaybackSession { pid node { __typename ...PlaybackSessionPresentationChannel ...PlaybackSessionPresentationRecording ...PlaybackSessionPresentationVod } checkAt startAtLive reportingIntervalInMs meta dashURL hlsURL dashJSONURL thumbsURL metaURL sharedPlaybackSession { id } drmProvider { authURL authToken authTokenExpiryMsec drmSystems { system licenseURL certURL } } }"

    /**
     * Equals the name written after mutation in OPERATION_DOCUMENT, not the name of the
     * createPlaybackSessionV2 field that the operation calls.
     */
    public const val OPERATION_NAME: String = "createPlaybackSession"
  }
}
