/*
 * Describes the joinSharedPlaybackSession GraphQL mutation as an Apollo Mutation. The outer class
 * holds the three variables and hands their JSON encoding to a variables adapter and the reading
 * of the reply to a response adapter. Its companion object supplies the operation's id, name and
 * text. The nested classes give the shape of the reply: Data holds one JoinSharedPlaybackSession,
 * whose node is a ChannelNode, RecordingNode, VODNode or OtherNode, and each path down to
 * broadcasts, episodes, shows, channels, playheads, images and ratings has its own numbered set of
 * classes. These classes implement the shared fragment interfaces, so code written against
 * PlaybackSessionFields, ShowFields, EpisodeFields or ChannelFields can read any path.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.JoinSharedPlaybackSessionMutation_ResponseAdapter
import com.valsanor.gql.adapter.JoinSharedPlaybackSessionMutation_VariablesAdapter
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
import com.valsanor.gql.selections.JoinSharedPlaybackSessionMutationSelections

/**
 * One instance is one call. playerId and sharedPlaybackSessionId fill the two ID! variables that
 * the root field takes. broadcastAt fills the nullable DateTime variable, which the document uses
 * only inside the PlaybackSessionPresentationChannel fragment, as initialTime for the channel's
 * broadcasts. Its value therefore reaches only the broadcasts selection and not the join
 * arguments. The DateTime is kept as a plain String, and nothing here parses or checks its format.
 */
class JoinSharedPlaybackSessionMutation(
  val playerId: String,
  val sharedPlaybackSessionId: String,
  val broadcastAt: String?,
) : Mutation<JoinSharedPlaybackSessionMutation.Data> {
  /**
   * Fixed at false for every instance, so this setting does not vary with the variables passed in.
   */
  override val ignoreErrors: Boolean = false

  /**
   * Returns the stored OPERATION_ID and computes nothing from the document at runtime.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full operation text with every fragment it spreads appended after it. The server
   * needs each spread fragment to be defined in the same request, so dropping one from the string
   * breaks the request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the same name that follows the mutation keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole instance to the variables adapter, so that adapter has access to all three
   * variable properties. withDefaultValues is forwarded unchanged, and nothing is written to the
   * writer directly here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = JoinSharedPlaybackSessionMutation_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the Data adapter for a JSON object, so reading starts at the data object of the
   * reply and yields a Data.
   */
  override fun adapter(): Adapter<Data> = JoinSharedPlaybackSessionMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data, typed as the schema's Mutation type, whose children are the __root
   * selections. This gives Apollo a tree form of the same selections the document text asks for.
   * The fully qualified type name keeps it apart from the imported Mutation interface, and a new
   * CompiledField is built on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type =
        com.valsanor.gql.type.Mutation.type).selections(JoinSharedPlaybackSessionMutationSelections.__root).build()

  /**
   * Result object of the mutation, shaped by the PlaybackSessionFields fragment. dashURL, hlsURL
   * and dashJSONURL are each nullable, so any of these stream URLs can be absent, while thumbsURL
   * and metaURL are non-null. node holds the Channel, Recording or VOD data. sharedPlaybackSession
   * is nullable. meta is marked deprecated in favour of manifestMetadata, a field this class does
   * not carry.
   */
  class JoinSharedPlaybackSession(
    val __typename: String,
    override val pid: String,
    override val node: Node,
    override val checkAt: String,
    override val startAtLive: Boolean,
    override val reportingIntervalInMs: Int,
    @Deprecated(message = "Use manifestMetadata instead")
    override val meta: String,
    override val dashURL: String?,
    override val hlsURL: String?,
    override val dashJSONURL: String?,
    override val thumbsURL: String,
    override val metaURL: String,
    override val sharedPlaybackSession: SharedPlaybackSession?,
    override val drmProvider: DrmProvider,
  ) : PlaybackSessionFields

  /**
   * Fallback node for a type that matches none of Channel, Recording or VOD, the three types the
   * node selection spreads fragments on. Only __typename is selected for such a type, so this
   * class carries nothing else.
   */
  class OtherNode(
    override val __typename: String,
  ) : PlaybackSessionFields__Node, Node

  /**
   * Node for the VOD type, filled from the PlaybackSessionPresentationVod fragment. Here episode,
   * channel, show and playhead sit directly on the node instead of under a broadcast, and they use
   * the Episode2, Channel2, Show2 and Playhead2 set. episode and playhead may be null, while
   * channel and show are non-null.
   */
  class VODNode(
    override val __typename: String,
    override val id: String,
    override val licenseStartsAt: String,
    override val licenseEndsAt: String,
    override val durationInSeconds: Int,
    override val hasSeekRestrictions: Boolean,
    override val hasAdPositionMarkers: Boolean,
    override val episode: Episode2?,
    override val channel: Channel2,
    override val show: Show2,
    override val playhead: Playhead2?,
  ) : Node, PlaybackSessionPresentationVod, PlaybackSessionFields__VODNode

  /**
   * Node for the Channel type. It selects only broadcasts, asked for with first: 1 and initialTime
   * set to the broadcastAt variable. The channel's own details are not kept here; they appear on
   * the Channel class inside each broadcast node. broadcasts itself may be null.
   */
  class ChannelNode(
    override val __typename: String,
    override val broadcasts: Broadcasts?,
  ) : Node, PlaybackSessionPresentationChannel, PlaybackSessionFields__ChannelNode

  /**
   * Node for the Recording type. lookbackEndsAt and broadcast may both be null. When broadcast is
   * present, it carries the full PlaybackSessionPresentationBroadcast selection through Broadcast
   * and its numbered children: Episode1, Show1, Channel1, Playhead1 and Recording1.
   */
  class RecordingNode(
    override val __typename: String,
    override val id: String,
    override val durationInSeconds: Int,
    override val lookbackEndsAt: String?,
    override val broadcast: Broadcast?,
  ) : Node, PlaybackSessionPresentationRecording, PlaybackSessionFields__RecordingNode

  /**
   * Connection wrapper for the channel's broadcasts. edges is nullable and so is each entry, so
   * reaching a broadcast needs a null check on the array, a length check and a null check on the
   * element. With first: 1 in the document, at most one edge is requested.
   */
  class Broadcasts(
    override val edges: Array<Edge?>?,
  ) : PlaybackSessionFields__Broadcasts, PlaybackSessionPresentationChannel__Broadcasts

  /**
   * One edge of the connection. Its node is nullable and, when present, is a Node1, not the
   * polymorphic Node used for the session's own node.
   */
  class Edge(
    override val node: Node1?,
  ) : PlaybackSessionFields__Edge, PlaybackSessionPresentationChannel__Edge

  /**
   * Only id is selected. The field holding this object on JoinSharedPlaybackSession is nullable,
   * so it must be checked before id is read.
   */
  class SharedPlaybackSession(
    override val id: String,
  ) : PlaybackSessionFields__SharedPlaybackSession

  /**
   * Non-null on every session. authTokenExpiryMsec is a 32-bit Int, so it holds at most
   * 2147483647. drmSystems may be null, but a present array has no null entries, so iterating over
   * it needs only that one check.
   */
  class DrmProvider(
    override val authURL: String,
    override val authToken: String,
    override val authTokenExpiryMsec: Int,
    override val drmSystems: Array<DrmSystem>?,
  ) : PlaybackSessionFields__DrmProvider

  /**
   * Common type for the session's node. OtherNode, VODNode, ChannelNode and RecordingNode
   * implement it, so checking the concrete class tells which fragment's fields are present.
   */
  interface Node : PlaybackSessionFields__Node {
    /**
     * Declared here so the type name the server sent can be read from any Node without a cast.
     */
    override val __typename: String
  }

  /**
   * Broadcast reached through ChannelNode, broadcasts, edges and node, carrying the
   * PlaybackSessionPresentationBroadcast selection. It has the same field list as Broadcast, the
   * copy reached through RecordingNode, and both implement PlaybackSessionPresentationBroadcast,
   * so shared code can take either. newForUser, episode, recording and playhead may be null; show
   * and channel are non-null.
   */
  class Node1(
    override val __typename: String,
    override val id: String,
    override val startsAt: String,
    override val endsAt: String,
    override val newForUser: Boolean?,
    override val episode: Episode?,
    override val recording: Recording?,
    override val isBlackout: Boolean,
    override val playhead: Playhead?,
    override val hasSeekRestrictions: Boolean,
    override val hasAdPositionMarkers: Boolean,
    override val show: Show,
    override val channel: Channel,
  ) : PlaybackSessionPresentationBroadcast, PlaybackSessionPresentationChannel__Node, PlaybackSessionFields__Node1

  /**
   * Recording linked to a broadcast on the channel path, with only id and type selected;
   * Recording1 has the same shape on the recording path.
   */
  class Recording(
    override val id: String,
    override val type: String,
  ) : PlaybackSessionPresentationChannel__Recording, PlaybackSessionPresentationBroadcast__Recording, PlaybackSessionFields__Recording

  /**
   * Viewing position for a broadcast on the channel path. The watchedRanges array is non-null, but
   * any entry in it may be null, so loops over it must skip nulls. The playhead field on Node1 is
   * nullable as a whole.
   */
  class Playhead(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange?>,
  ) : PlaybackSessionPlayhead, PlaybackSessionPresentationChannel__Playhead, PlaybackSessionPresentationBroadcast__Playhead, PlaybackSessionFields__Playhead

  /**
   * Show of a broadcast on the channel path, matching ShowFields. Its two images come from the
   * same image field aliased twice, with maxSize XL and S, horizontal orientation and a preference
   * for iconic images, and either may be null. ratings is a non-null array with non-null entries,
   * though it can have length 0.
   */
  class Show(
    override val __typename: String,
    override val id: String,
    override val title: String?,
    override val isInPlan: Boolean,
    override val hasFollow: Boolean,
    override val newForUser: Boolean,
    override val longDescription: String?,
    override val iconicImageXl: IconicImageXl1?,
    override val iconicImageSmall: IconicImageSmall1?,
    override val movieReleaseYear: String?,
    override val movieRunTimeInSeconds: Int?,
    override val type: String,
    override val ratings: Array<Rating>,
  ) : PlaybackSessionPresentationChannel__Show, PlaybackSessionPresentationBroadcast__Show, ShowFields, PlaybackSessionFields__Show

  /**
   * Channel of a broadcast on the channel path, matching ChannelFields. displayName and images may
   * be null while callsign is non-null, so callsign is the one name field that can be read without
   * a check.
   */
  class Channel(
    override val __typename: String,
    override val id: String,
    override val isInPlan: Boolean,
    override val displayName: String?,
    override val callsign: String,
    override val images: Images?,
    override val isFavorite: Boolean,
    override val isStartOverDisabled: Boolean,
  ) : PlaybackSessionPresentationChannel__Channel, PlaybackSessionPresentationBroadcast__Channel, ChannelFields, PlaybackSessionFields__Channel

  /**
   * Episode of a broadcast on the channel path, matching EpisodeFields. episodeNum and seasonNum
   * are nullable Ints, so episode 3 of season 2 arrives as 3 and 2, while an unnumbered one has
   * null rather than 0.
   */
  class Episode(
    override val __typename: String,
    override val id: String,
    override val longDescription: String?,
    override val subtitle: String?,
    override val newForUser: Boolean,
    override val episodeNum: Int?,
    override val seasonNum: Int?,
    override val iconicImageXl: IconicImageXl?,
    override val iconicImageSmall: IconicImageSmall?,
  ) : PlaybackSessionPresentationChannel__Episode, PlaybackSessionPresentationBroadcast__Episode, EpisodeFields, PlaybackSessionFields__Episode

  /**
   * One watched span of the channel-path playhead, read from the start and end keys. A span given
   * as start 10 and end 40 is stored as exactly 10 and 40, with no length or unit derived.
   */
  class WatchedRange(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPresentationChannel__WatchedRange, PlaybackSessionPresentationBroadcast__WatchedRange, PlaybackSessionPlayhead__WatchedRange, PlaybackSessionFields__WatchedRange

  /**
   * Extra-large image of an Episode on the channel path. Every image class in this file has these
   * same four strings. __typename is present because each image selection asks for it before
   * spreading PresentationImage, which supplies url, size and type.
   */
  class IconicImageXl(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl, EpisodeFields__IconicImageXl, PlaybackSessionFields__IconicImageXl, PresentationImage

  /**
   * Small image (maxSize S) of an Episode on the channel path. It has the same fields as the XL
   * class and differs only in which aliased field it fills.
   */
  class IconicImageSmall(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageSmall, PlaybackSessionPresentationBroadcast__IconicImageSmall, EpisodeFields__IconicImageSmall, PlaybackSessionFields__IconicImageSmall, PresentationImage

  /**
   * Logo URLs of a channel on the channel path. Both URLs are optional, and the whole Images
   * object may also be null on Channel.
   */
  class Images(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : PlaybackSessionPresentationChannel__Images, PlaybackSessionPresentationBroadcast__Images, ChannelFields__Images, PlaybackSessionFields__Images

  /**
   * Broadcast attached to a RecordingNode. It has the same field list as Node1 but uses the
   * classes numbered 1 for its children. Because it also implements
   * PlaybackSessionPresentationBroadcast, a function taking that interface accepts both this class
   * and Node1.
   */
  class Broadcast(
    override val __typename: String,
    override val id: String,
    override val startsAt: String,
    override val endsAt: String,
    override val newForUser: Boolean?,
    override val episode: Episode1?,
    override val recording: Recording1?,
    override val isBlackout: Boolean,
    override val playhead: Playhead1?,
    override val hasSeekRestrictions: Boolean,
    override val hasAdPositionMarkers: Boolean,
    override val show: Show1,
    override val channel: Channel1,
  ) : PlaybackSessionPresentationRecording__Broadcast, PlaybackSessionFields__Broadcast, PlaybackSessionPresentationBroadcast

  /**
   * One DRM entry. system and licenseURL are non-null and certURL is optional, so an entry without
   * a certificate URL still carries its license URL.
   */
  class DrmSystem(
    override val system: String,
    override val licenseURL: String,
    override val certURL: String?,
  ) : PlaybackSessionFields__DrmSystem

  /**
   * Episode of the broadcast on the recording path. It has the same fields as Episode, but its
   * images are IconicImageXl2 and IconicImageSmall2.
   */
  class Episode1(
    override val __typename: String,
    override val id: String,
    override val longDescription: String?,
    override val subtitle: String?,
    override val newForUser: Boolean,
    override val episodeNum: Int?,
    override val seasonNum: Int?,
    override val iconicImageXl: IconicImageXl2?,
    override val iconicImageSmall: IconicImageSmall2?,
  ) : PlaybackSessionPresentationRecording__Episode, PlaybackSessionPresentationBroadcast__Episode, EpisodeFields, PlaybackSessionFields__Episode1

  /**
   * Playhead of the broadcast on the recording path. Its WatchedRange1 entries may be null inside
   * a non-null array.
   */
  class Playhead1(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange1?>,
  ) : PlaybackSessionPresentationRecording__Playhead, PlaybackSessionPresentationBroadcast__Playhead, PlaybackSessionPlayhead, PlaybackSessionFields__Playhead1

  /**
   * Show of the broadcast on the recording path, using IconicImageXl3, IconicImageSmall3 and
   * Rating1. It implements ShowFields, as Show and Show2 do.
   */
  class Show1(
    override val __typename: String,
    override val id: String,
    override val title: String?,
    override val isInPlan: Boolean,
    override val hasFollow: Boolean,
    override val newForUser: Boolean,
    override val longDescription: String?,
    override val iconicImageXl: IconicImageXl3?,
    override val iconicImageSmall: IconicImageSmall3?,
    override val movieReleaseYear: String?,
    override val movieRunTimeInSeconds: Int?,
    override val type: String,
    override val ratings: Array<Rating1>,
  ) : PlaybackSessionPresentationRecording__Show, PlaybackSessionPresentationBroadcast__Show, ShowFields, PlaybackSessionFields__Show1

  /**
   * Channel of the broadcast on the recording path, with Images1 for its logos and the same
   * nullability as Channel.
   */
  class Channel1(
    override val __typename: String,
    override val id: String,
    override val isInPlan: Boolean,
    override val displayName: String?,
    override val callsign: String,
    override val images: Images1?,
    override val isFavorite: Boolean,
    override val isStartOverDisabled: Boolean,
  ) : PlaybackSessionPresentationRecording__Channel, PlaybackSessionPresentationBroadcast__Channel, ChannelFields, PlaybackSessionFields__Channel1

  /**
   * Watched span on the recording path, with the same two Ints as WatchedRange.
   */
  class WatchedRange1(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPresentationRecording__WatchedRange, PlaybackSessionPresentationBroadcast__WatchedRange, PlaybackSessionPlayhead__WatchedRange, PlaybackSessionFields__WatchedRange1

  /**
   * Extra-large image of a Show on the channel path. It implements ShowFields__IconicImageXl
   * instead of the episode interface, which is why it is a separate class from IconicImageXl even
   * though the fields are the same.
   */
  class IconicImageXl1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageXl1, PlaybackSessionPresentationBroadcast__IconicImageXl1, ShowFields__IconicImageXl, PlaybackSessionFields__IconicImageXl1, PresentationImage

  /**
   * Small image of a Show on the channel path; it is the ShowFields counterpart of
   * IconicImageSmall.
   */
  class IconicImageSmall1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageSmall1, PlaybackSessionPresentationBroadcast__IconicImageSmall1, ShowFields__IconicImageSmall, PlaybackSessionFields__IconicImageSmall1, PresentationImage

  /**
   * Channel logos on the recording path, both optional.
   */
  class Images1(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : PlaybackSessionPresentationRecording__Images, PlaybackSessionPresentationBroadcast__Images, ChannelFields__Images, PlaybackSessionFields__Images1

  /**
   * Recording reference of the broadcast on the recording path, with only id and type selected.
   */
  class Recording1(
    override val id: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording, PlaybackSessionPresentationRecording__Recording, PlaybackSessionFields__Recording1

  /**
   * One rating entry of Show1; classification and value are both non-null strings.
   */
  class Rating1(
    override val classification: String,
    override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationBroadcast__Rating, PlaybackSessionPresentationRecording__Rating, PlaybackSessionFields__Rating1

  /**
   * Small image of Episode1 on the recording path.
   */
  class IconicImageSmall2(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageSmall, PlaybackSessionPresentationRecording__IconicImageSmall, EpisodeFields__IconicImageSmall, PlaybackSessionFields__IconicImageSmall2, PresentationImage

  /**
   * Extra-large image of Episode1 on the recording path.
   */
  class IconicImageXl2(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageXl, PlaybackSessionPresentationRecording__IconicImageXl, EpisodeFields__IconicImageXl, PlaybackSessionFields__IconicImageXl2, PresentationImage

  /**
   * Playhead of a VOD node. It implements the Vod interfaces and PlaybackSessionPlayhead but none
   * of the broadcast ones, since the VOD selection has no broadcast level.
   */
  class Playhead2(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange2?>,
  ) : PlaybackSessionPresentationVod__Playhead, PlaybackSessionPlayhead, PlaybackSessionFields__Playhead2

  /**
   * Channel of a VOD node, selected directly from the VOD rather than through a broadcast. It is
   * non-null on VODNode.
   */
  class Channel2(
    override val __typename: String,
    override val id: String,
    override val isInPlan: Boolean,
    override val displayName: String?,
    override val callsign: String,
    override val images: Images2?,
    override val isFavorite: Boolean,
    override val isStartOverDisabled: Boolean,
  ) : PlaybackSessionPresentationVod__Channel, ChannelFields, PlaybackSessionFields__Channel2

  /**
   * Show of a VOD node, non-null there, with IconicImageXl5 and IconicImageSmall5 as images and
   * Rating2 as ratings. movieReleaseYear is a nullable String and movieRunTimeInSeconds a nullable
   * Int, so each can be absent on its own.
   */
  class Show2(
    override val __typename: String,
    override val id: String,
    override val title: String?,
    override val isInPlan: Boolean,
    override val hasFollow: Boolean,
    override val newForUser: Boolean,
    override val longDescription: String?,
    override val iconicImageXl: IconicImageXl5?,
    override val iconicImageSmall: IconicImageSmall5?,
    override val movieReleaseYear: String?,
    override val movieRunTimeInSeconds: Int?,
    override val type: String,
    override val ratings: Array<Rating2>,
  ) : PlaybackSessionPresentationVod__Show, ShowFields, PlaybackSessionFields__Show2

  /**
   * One rating entry of Show2.
   */
  class Rating2(
    override val classification: String,
    override val value: String,
  ) : PlaybackSessionPresentationVod__Rating, ShowFields__Rating, PlaybackSessionFields__Rating2

  /**
   * Episode of a VOD node, nullable there, with IconicImageXl4 and IconicImageSmall4 as images.
   */
  class Episode2(
    override val __typename: String,
    override val id: String,
    override val longDescription: String?,
    override val subtitle: String?,
    override val newForUser: Boolean,
    override val episodeNum: Int?,
    override val seasonNum: Int?,
    override val iconicImageXl: IconicImageXl4?,
    override val iconicImageSmall: IconicImageSmall4?,
  ) : PlaybackSessionPresentationVod__Episode, EpisodeFields, PlaybackSessionFields__Episode2

  /**
   * Watched span of the VOD playhead.
   */
  class WatchedRange2(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPresentationVod__WatchedRange, PlaybackSessionPlayhead__WatchedRange, PlaybackSessionFields__WatchedRange2

  /**
   * Extra-large image of Show1 on the recording path.
   */
  class IconicImageXl3(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageXl1, PlaybackSessionPresentationRecording__IconicImageXl1, ShowFields__IconicImageXl, PlaybackSessionFields__IconicImageXl3, PresentationImage

  /**
   * Small image of Show1 on the recording path.
   */
  class IconicImageSmall3(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageSmall1, PlaybackSessionPresentationRecording__IconicImageSmall1, ShowFields__IconicImageSmall, PlaybackSessionFields__IconicImageSmall3, PresentationImage

  /**
   * Extra-large image of Episode2 on the VOD path.
   */
  class IconicImageXl4(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageXl, EpisodeFields__IconicImageXl, PlaybackSessionFields__IconicImageXl4, PresentationImage

  /**
   * Small image of Episode2 on the VOD path.
   */
  class IconicImageSmall4(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageSmall, EpisodeFields__IconicImageSmall, PlaybackSessionFields__IconicImageSmall4, PresentationImage

  /**
   * Extra-large image of Show2 on the VOD path.
   */
  class IconicImageXl5(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageXl1, ShowFields__IconicImageXl, PlaybackSessionFields__IconicImageXl5, PresentationImage

  /**
   * Small image of Show2 on the VOD path.
   */
  class IconicImageSmall5(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageSmall1, ShowFields__IconicImageSmall, PlaybackSessionFields__IconicImageSmall5, PresentationImage

  /**
   * Channel logos on the VOD path, both optional.
   */
  class Images2(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : PlaybackSessionPresentationVod__Images, ChannelFields__Images, PlaybackSessionFields__Images2

  /**
   * One rating entry of Show on the channel path, used by Show.ratings.
   */
  class Rating(
    override val classification: String,
    override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationBroadcast__Rating, PlaybackSessionPresentationChannel__Rating, PlaybackSessionFields__Rating

  /**
   * Top of the reply. joinSharedPlaybackSession is declared non-null, matching the single root
   * selection in the document.
   */
  class Data(
    val joinSharedPlaybackSession: JoinSharedPlaybackSession,
  ) : Mutation.Data

  /**
   * Holds the constants the overrides return, so every instance shares one copy.
   */
  companion object {
    /**
     * Returned by id() and stored apart from the document text. Nothing in this class derives it
     * from OPERATION_DOCUMENT, so editing one does not update the other.
     */
    const val OPERATION_ID: String =
        "67a0f54144eda643be26a28fa6b5022b6c965d16644fdd4fdf4fcee83ce618d1"

    /**
     * Equals the name written after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "joinSharedPlaybackSession"

    /**
     * The operation plus every fragment it reaches, in one string. The escaped dollar signs keep
     * Kotlin from reading the GraphQL variables as string templates. The node selection spreads
     * three fragments, and GraphQL applies only the one whose type condition matches, which is the
     * split the ChannelNode, RecordingNode and VODNode classes follow. broadcastAt is declared on
     * the operation but used only by PlaybackSessionPresentationChannel.
     */
    val OPERATION_DOCUMENT: String =
        "mutation joinSharedPlaybackSession(\$playerId: ID!, \$sharedPlaybackSessionId: ID!, \$broadcastAt: DateTime) { joinSharedPlaybackSession(playerId: \$playerId, sharedPlaybackSessionId: \$sharedPlaybackSessionId) { __typename ...PlaybackSessionFields } }  fragment PresentationImage on Image { url size type }  fragment EpisodeFields on Episode { id longDescription subtitle newForUser episodeNum seasonNum iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PlaybackSessionPlayhead on Playhead { positionInSeconds updatedAt watchedRanges { start end } }  fragment ShowFields on Show { id title isInPlan hasFollow newForUser longDescription iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } movieReleaseYear movieRunTimeInSeconds type ratings { classification value } }  fragment ChannelFields on Channel { id isInPlan displayName callsign images { smallWhite largeWhite } isFavorite isStartOverDisabled }  fragment PlaybackSessionPresentationBroadcast on Broadcast { id startsAt endsAt newForUser episode { __typename ...EpisodeFields } recording { id type } isBlackout playhead { __typename ...PlaybackSessionPlayhead } hasSeekRestrictions hasAdPositionMarkers show { __typename ...ShowFields } channel { __typename ...ChannelFields } }  fragment PlaybackSessionPresentationChannel on Channel { broadcasts(first: 1, initialTime: \$broadcastAt) { edges { node { __typename ...PlaybackSessionPresentationBroadcast } } } }  fragment PlaybackSessionPresentationRecording on Recording { id durationInSeconds lookbackEndsAt broadcast { __typename ...PlaybackSessionPresentationBroadcast } }  fragment PlaybackSessionPresentationVod on VOD { id licenseStartsAt licenseEndsAt durationInSeconds hasSeekRestrictions hasAdPositionMarkers episode { __typename ...EpisodeFields } channel { __typename ...ChannelFields } show { __typename ...ShowFields } playhead { __typename ...PlaybackSessionPlayhead } }  fragment PlaybackSessionFields on PlaybackSession { pid node { __typename ...PlaybackSessionPresentationChannel ...PlaybackSessionPresentationRecording ...PlaybackSessionPresentationVod } checkAt startAtLive reportingIntervalInMs meta dashURL hlsURL dashJSONURL thumbsURL metaURL sharedPlaybackSession { id } drmProvider { authURL authToken authTokenExpiryMsec drmSystems { system licenseURL certURL } } }"
  }
}
