/*
 * Defines a GraphQL query that looks up one node by id and, when that node is a channel, a
 * recording or a VOD item, reads the broadcast, episode, show, channel, image and playhead details
 * needed to present a playback session. The query object carries the two variables and hands them
 * to the variables adapter for serialization. It also exposes the response adapter that turns the
 * JSON reply into the nested classes declared here. Each nested class implements every fragment
 * interface whose selection it satisfies, so one object can be passed to code written against an
 * outer fragment or a shared one such as ShowFields or ChannelFields. The numeric suffixes only
 * keep class names distinct, so the type of the parent's field, not the suffix, tells which path a
 * class belongs to. OPERATION_DOCUMENT, OPERATION_ID and rootField describe the same operation and
 * have to change together.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.PlaybackSessionPresentationQuery_ResponseAdapter
import com.valsanor.gql.adapter.PlaybackSessionPresentationQuery_VariablesAdapter
import com.valsanor.gql.fragment.ChannelFields
import com.valsanor.gql.fragment.ChannelFields__Images
import com.valsanor.gql.fragment.EpisodeFields
import com.valsanor.gql.fragment.EpisodeFields__IconicImageSmall
import com.valsanor.gql.fragment.EpisodeFields__IconicImageXl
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
import com.valsanor.gql.selections.PlaybackSessionPresentationQuerySelections

/**
 * Both values are required strings, matching the document's ID! and DateTime! variables. id
 * selects the node, while broadcastAt is referenced only in the channel fragment, as the
 * initialTime of the channel's broadcasts.
 */
public class PlaybackSessionPresentationQuery(
  val id: String,
  val broadcastAt: String,
) : Query<PlaybackSessionPresentationQuery.Data> {
  /**
   * Fixed at false for every instance of this query rather than set per call.
   */
  public override val ignoreErrors: Boolean = false

  /**
   * Returns the stored constant rather than deriving one, so it stays paired with the document
   * only while OPERATION_DOCUMENT is left unchanged.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * The full query text, with all fragment definitions appended after the operation.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables by delegating to the generated variables adapter.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query so the adapter can read id and broadcastAt; withDefaultValues is forwarded
    // unchanged, though neither variable declares a default in the document.
    PlaybackSessionPresentationQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }


  /**
   * obj() wraps the Data adapter so it reads the enclosing JSON object around the fields; a new
   * wrapper is built on each call.
   */
  public override fun adapter(): Adapter<Data> = PlaybackSessionPresentationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the schema's Query type, with selections taken from
   * PlaybackSessionPresentationQuerySelections.__root. It is a structured mirror of the document
   * text, so a field added to the text but not to those selections is absent here.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Query.type
  )
  .selections(selections = PlaybackSessionPresentationQuerySelections.__root)
  .build()

  /**
   * Root of the parsed reply. node is nullable, matching the document's node(id) field, so callers
   * must handle null before checking which variant they received.
   */
  public class Data(
    public val node: Node?,
  ) : Query.Data


  /**
   * Common type of the four node variants. Callers branch on the concrete class (ChannelNode,
   * RecordingNode, VODNode or OtherNode); only __typename is always present, because each fragment
   * spread on node applies only to its own type.
   */
  public interface Node {
    public val __typename: String
  }


  /**
   * Fallback for node types that match none of the query's fragments.
   */
  public class OtherNode(
    public override val __typename: String,
  ) : Node


  /**
   * Broadcast reached through a recording's broadcast field. show and channel are required, while
   * episode, recording and playhead may be null. newForUser is nullable here, unlike the non-null
   * newForUser of Episode1. It is not a Node; it implements both the broadcast fragment and the
   * recording's broadcast interface.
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
  ) : PlaybackSessionPresentationBroadcast,
      PlaybackSessionPresentationRecording__Broadcast


  /**
   * Recording variant of the node. Only durationInSeconds is required; lookbackEndsAt and
   * broadcast may be null, so recording.broadcast?.episode?.subtitle yields null when either the
   * broadcast or its episode is missing.
   */
  public class RecordingNode(
    public override val __typename: String,
    public override val id: String,
    public override val durationInSeconds: Int,
    public override val lookbackEndsAt: String?,
    public override val broadcast: Broadcast?,
  ) : Node, PlaybackSessionPresentationRecording


  /**
   * Channel of a recording's broadcast, also usable as ChannelFields. displayName is nullable
   * while callsign is not, so a label such as displayName ?: callsign always yields text.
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
  ) : PlaybackSessionPresentationBroadcast__Channel,
      PlaybackSessionPresentationRecording__Channel,
      ChannelFields


  /**
   * Playhead of a recording's broadcast. The watchedRanges array is never null, but its elements
   * can be, so iterating with filterNotNull turns [null, {start=0, end=30}] into one range.
   */
  public class Playhead1(
    public override val __typename: String,
    public override val positionInSeconds: Int,
    public override val updatedAt: String,
    public override val watchedRanges: Array<WatchedRange1?>,
  ) : PlaybackSessionPresentationBroadcast__Playhead,
      PlaybackSessionPresentationRecording__Playhead,
      PlaybackSessionPlayhead


  /**
   * Both strings are nullable and independent of each other. The class has no __typename because
   * the document selects images without a fragment spread.
   */
  public class Images1(
    public override val smallWhite: String?,
    public override val largeWhite: String?,
  ) : PlaybackSessionPresentationBroadcast__Images,
      PlaybackSessionPresentationRecording__Images,
      ChannelFields__Images


  /**
   * Holds only id and type, as selected by recording { id type }; with no fragment spread there is
   * no __typename.
   */
  public class Recording1(
    public override val id: String,
    public override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording,
      PlaybackSessionPresentationRecording__Recording


  /**
   * Episode of a recording's broadcast. The two image fields are the same image field requested
   * twice under aliases, with maxSize XL and S, both horizontal and preferring the iconic type.
   * Either alias can be null independently, and episodeNum and seasonNum can be null too.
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
  ) : PlaybackSessionPresentationBroadcast__Episode,
      PlaybackSessionPresentationRecording__Episode,
      EpisodeFields


  /**
   * Extra-large episode image on the recording path. url, size and type come from
   * PresentationImage and are required once the image itself is present; size and type are plain
   * strings, not enums.
   */
  public class IconicImageXl2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageXl,
      PlaybackSessionPresentationRecording__IconicImageXl,
      EpisodeFields__IconicImageXl,
      PresentationImage


  /**
   * Small counterpart of IconicImageXl2, filled from the alias with maxSize S; it is a separate
   * class so it can implement the small-image interfaces.
   */
  public class IconicImageSmall2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageSmall,
      PlaybackSessionPresentationRecording__IconicImageSmall,
      EpisodeFields__IconicImageSmall,
      PresentationImage


  /**
   * Extra-large show image on the recording path. Its fields match IconicImageXl2, but it
   * implements the show-image interfaces instead of the episode ones.
   */
  public class IconicImageXl3(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageXl1,
      PlaybackSessionPresentationRecording__IconicImageXl1,
      ShowFields__IconicImageXl,
      PresentationImage


  /**
   * One watched span of a recording-side playhead. start and end are plain Ints, and nothing here
   * checks that start is at most end.
   */
  public class WatchedRange1(
    public override val start: Int,
    public override val end: Int,
  ) : PlaybackSessionPresentationBroadcast__WatchedRange,
      PlaybackSessionPresentationRecording__WatchedRange,
      PlaybackSessionPlayhead__WatchedRange


  /**
   * Show of a recording's broadcast. ratings is a non-null array of non-null entries, so unlike
   * watchedRanges it can be iterated directly, though it may be empty. movieReleaseYear is a
   * nullable String, not a number.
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
  ) : PlaybackSessionPresentationBroadcast__Show,
      PlaybackSessionPresentationRecording__Show,
      ShowFields


  /**
   * One rating entry with two required strings; there is no __typename because ratings are
   * selected without a fragment spread.
   */
  public class Rating1(
    public override val classification: String,
    public override val value: String,
  ) : PlaybackSessionPresentationBroadcast__Rating, PlaybackSessionPresentationRecording__Rating,
      ShowFields__Rating


  /**
   * Small show image on the recording path, paired with IconicImageXl3 and filled from the alias
   * with maxSize S.
   */
  public class IconicImageSmall3(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationBroadcast__IconicImageSmall1,
      PlaybackSessionPresentationRecording__IconicImageSmall1,
      ShowFields__IconicImageSmall,
      PresentationImage


  /**
   * VOD variant of the node. It has no recording, broadcast or isBlackout fields. channel and show
   * are required, while episode and playhead may be null. The license bounds are required strings
   * and are not parsed here.
   */
  public class VODNode(
    public override val __typename: String,
    public override val id: String,
    public override val licenseStartsAt: String,
    public override val licenseEndsAt: String,
    public override val durationInSeconds: Int,
    public override val hasSeekRestrictions: Boolean,
    public override val hasAdPositionMarkers: Boolean,
    public override val episode: Episode2?,
    public override val channel: Channel2,
    public override val show: Show2,
    public override val playhead: Playhead2?,
  ) : Node, PlaybackSessionPresentationVod


  /**
   * Episode of a VOD item. It has the same fields as Episode1 but implements only the VOD and
   * EpisodeFields interfaces, so it cannot be passed where a broadcast-episode interface is
   * expected.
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
  ) : PlaybackSessionPresentationVod__Episode,
      EpisodeFields


  /**
   * Extra-large episode image on the VOD path, filled from the alias with maxSize XL.
   */
  public class IconicImageXl4(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageXl,
      EpisodeFields__IconicImageXl,
      PresentationImage


  /**
   * Small episode image on the VOD path, filled from the alias with maxSize S.
   */
  public class IconicImageSmall4(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageSmall,
      EpisodeFields__IconicImageSmall,
      PresentationImage


  /**
   * Channel of a VOD item, with the same ChannelFields selection as the broadcast channels;
   * displayName can be null while callsign cannot.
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
  ) : PlaybackSessionPresentationVod__Channel,
      ChannelFields


  /**
   * Image strings of a VOD channel; both nullable, and no __typename because no fragment is spread
   * here.
   */
  public class Images2(
    public override val smallWhite: String?,
    public override val largeWhite: String?,
  ) : PlaybackSessionPresentationVod__Images,
      ChannelFields__Images


  /**
   * Show of a VOD item. It carries the ShowFields selection, ratings is non-null with non-null
   * entries, and title and both images may be null.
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
  ) : PlaybackSessionPresentationVod__Show,
      ShowFields


  /**
   * Extra-large show image on the VOD path, from the alias with maxSize XL.
   */
  public class IconicImageXl5(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageXl1,
      ShowFields__IconicImageXl,
      PresentationImage


  /**
   * Small show image on the VOD path, from the alias with maxSize S.
   */
  public class IconicImageSmall5(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationVod__IconicImageSmall1,
      ShowFields__IconicImageSmall,
      PresentationImage


  /**
   * Rating entry of a VOD show, with both strings required.
   */
  public class Rating2(
    public override val classification: String,
    public override val value: String,
  ) : PlaybackSessionPresentationVod__Rating, ShowFields__Rating


  /**
   * Playhead of a VOD item; as on the other paths, the array is non-null but its entries may be
   * null and need filtering before use.
   */
  public class Playhead2(
    public override val __typename: String,
    public override val positionInSeconds: Int,
    public override val updatedAt: String,
    public override val watchedRanges: Array<WatchedRange2?>,
  ) : PlaybackSessionPresentationVod__Playhead,
      PlaybackSessionPlayhead


  /**
   * Watched span of a VOD playhead, holding two Ints that are not checked against each other.
   */
  public class WatchedRange2(
    public override val start: Int,
    public override val end: Int,
  ) : PlaybackSessionPresentationVod__WatchedRange,
      PlaybackSessionPlayhead__WatchedRange


  /**
   * Channel variant of the node. It carries no id or channel details of its own, because the
   * channel fragment selects only broadcasts. The broadcast is reached through
   * broadcasts?.edges?.firstOrNull()?.node, so a null and an empty edges array both yield null.
   */
  public class ChannelNode(
    public override val __typename: String,
    public override val broadcasts: Broadcasts?,
  ) : Node, PlaybackSessionPresentationChannel


  /**
   * edges is a nullable array of nullable entries. The document requests first: 1 starting at
   * broadcastAt, so callers typically read only the first entry.
   */
  public class Broadcasts(
    public override val edges: Array<Edge?>?,
  ) : PlaybackSessionPresentationChannel__Broadcasts


  /**
   * Wrapper for one connection entry; its node may be null even when the edge exists.
   */
  public class Edge(
    public override val node: Node1?,
  ) : PlaybackSessionPresentationChannel__Edge


  /**
   * Broadcast on the channel path. It has the same fields as Broadcast, but its nested objects are
   * the unsuffixed classes, so Broadcast and Node1 share only the
   * PlaybackSessionPresentationBroadcast interface; code that handles both paths should be written
   * against that interface.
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
  ) : PlaybackSessionPresentationChannel__Node, PlaybackSessionPresentationBroadcast


  /**
   * Channel of a channel-path broadcast, filled through ChannelFields inside the broadcast; the
   * outer ChannelNode selects none of these fields.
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
  ) : PlaybackSessionPresentationChannel__Channel, PlaybackSessionPresentationBroadcast__Channel,
      ChannelFields


  /**
   * Playhead of a channel-path broadcast; watchedRanges is non-null but may contain null entries.
   */
  public class Playhead(
    public override val __typename: String,
    public override val positionInSeconds: Int,
    public override val updatedAt: String,
    public override val watchedRanges: Array<WatchedRange?>,
  ) : PlaybackSessionPresentationChannel__Playhead, PlaybackSessionPresentationBroadcast__Playhead,
      PlaybackSessionPlayhead


  /**
   * Image strings of a channel-path broadcast's channel; either may be null.
   */
  public class Images(
    public override val smallWhite: String?,
    public override val largeWhite: String?,
  ) : PlaybackSessionPresentationChannel__Images, PlaybackSessionPresentationBroadcast__Images,
      ChannelFields__Images


  /**
   * Recording reference of a channel-path broadcast, holding only id and type and no __typename.
   */
  public class Recording(
    public override val id: String,
    public override val type: String,
  ) : PlaybackSessionPresentationChannel__Recording, PlaybackSessionPresentationBroadcast__Recording


  /**
   * Episode of a channel-path broadcast, with the XL and small aliases of the same image field,
   * each independently nullable.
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
  ) : PlaybackSessionPresentationChannel__Episode, PlaybackSessionPresentationBroadcast__Episode,
      EpisodeFields


  /**
   * Extra-large episode image on the channel path; url, size and type are required once the image
   * is present.
   */
  public class IconicImageXl(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageXl,
      PlaybackSessionPresentationBroadcast__IconicImageXl,
      EpisodeFields__IconicImageXl,
      PresentationImage


  /**
   * Small episode image on the channel path, from the alias with maxSize S.
   */
  public class IconicImageSmall(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall,
      EpisodeFields__IconicImageSmall,
      PresentationImage


  /**
   * Extra-large show image on the channel path. The suffix 1 separates it from the episode image
   * IconicImageXl; it does not link it to the recording path.
   */
  public class IconicImageXl1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageXl1,
      PlaybackSessionPresentationBroadcast__IconicImageXl1,
      ShowFields__IconicImageXl,
      PresentationImage


  /**
   * Watched span of a channel-path playhead, with no ordering check between start and end.
   */
  public class WatchedRange(
    public override val start: Int,
    public override val end: Int,
  ) : PlaybackSessionPresentationChannel__WatchedRange,
      PlaybackSessionPresentationBroadcast__WatchedRange,
      PlaybackSessionPlayhead__WatchedRange


  /**
   * Show of a channel-path broadcast. ratings is non-null with non-null entries, and
   * movieReleaseYear is a nullable String.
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
  ) : PlaybackSessionPresentationChannel__Show, PlaybackSessionPresentationBroadcast__Show,
      ShowFields


  /**
   * Rating entry of a channel-path show, with both strings required.
   */
  public class Rating(
    public override val classification: String,
    public override val value: String,
  ) : PlaybackSessionPresentationChannel__Rating, PlaybackSessionPresentationBroadcast__Rating,
      ShowFields__Rating


  /**
   * Small show image on the channel path, paired with IconicImageXl1.
   */
  public class IconicImageSmall1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PlaybackSessionPresentationChannel__IconicImageSmall1,
      PlaybackSessionPresentationBroadcast__IconicImageSmall1,
      ShowFields__IconicImageSmall,
      PresentationImage

  /**
   * Constants that id(), name() and document() return; they describe one operation and stay
   * paired.
   */
  public companion object {
    /**
     * Stored identifier returned by id(); it is kept as a literal, so editing the document does
     * not update it.
     */
    public const val OPERATION_ID: String =
        "80d0eb36138cbcff5fba86cca2f9705cb17333051c57d9be144e8029cd2dd73e"

    /**
     * Equals the name written after query in OPERATION_DOCUMENT, and is returned by name().
     */
    public const val OPERATION_NAME: String = "playbackSessionPresentation"

    /**
     * The getter returns the same literal on each access. The backslashes before $ stop Kotlin
     * from treating $id and $broadcastAt as string templates, so the text keeps the GraphQL
     * variable names. The query spreads three type-conditioned fragments on node and defines nine
     * fragments in all.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query playbackSessionPresentation(\$id: ID!, \$broadcastAt: DateTime!) { node(id: \$id) { __typename ...PlaybackSessionPresentationChannel ...PlaybackSessionPresentationRecording ...PlaybackSessionPresentationVod } }  fragment PresentationImage on Image { url size type }  fragment EpisodeFields on Episode { id longDescription subtitle newForUser episodeNum seasonNum iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PlaybackSessionPlayhead on Playhead { positionInSeconds updatedAt watchedRanges { start end } }  fragment ShowFields on Show { id title isInPlan hasFollow newForUser longDescription iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } movieReleaseYear movieRunTimeInSeconds type ratings { classification value } }  fragment ChannelFields on Channel { id isInPlan displayName callsign images { smallWhite largeWhite } isFavorite isStartOverDisabled }  fragment PlaybackSessionPresentationBroadcast on Broadcast { id startsAt endsAt newForUser episode { __typename ...EpisodeFields } recording { id type } isBlackout playhead { __typename ...PlaybackSessionPlayhead } hasSeekRestrictions hasAdPositionMarkers show { __typename ...ShowFields } channel { __typename ...ChannelFields } }  fragment PlaybackSessionPresentationChannel on Channel { broadcasts(first: 1, initialTime: \$broadcastAt) { edges { node { __typename ...PlaybackSessionPresentationBroadcast } } } }  fragment PlaybackSessionPresentationRecording on Recording { id durationInSeconds lookbackEndsAt broadcast { __typename ...PlaybackSessionPresentationBroadcast } }  fragment PlaybackSessionPresentationVod on VOD { id licenseStartsAt licenseEndsAt durationInSeconds hasSeekRestrictions hasAdPositionMarkers episode { __typename ...EpisodeFields } channel { __typename ...ChannelFields } show { __typename ...ShowFields } playhead { __typename ...PlaybackSessionPlayhead } }"
  }
}
