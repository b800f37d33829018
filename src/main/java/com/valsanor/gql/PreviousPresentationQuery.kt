/*
 * Declares a GraphQL query that fetches the previous presentation for one presentation id, along
 * with the Kotlin types that hold the answer. The query object returns its text, name and id from
 * companion constants. It writes its variables through PreviousPresentationQuery_VariablesAdapter
 * and reads the response into Data through PreviousPresentationQuery_ResponseAdapter.
 * Data.previousPresentation is either null or one of the four classes here that implement
 * PreviousPresentation: a broadcast, recording or VOD shape carrying its fragment's fields, or a
 * bare shape holding only __typename. Each nested object gets a separate numbered class for every
 * path that reaches it, so the same fields appear up to three times.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.PreviousPresentationQuery_ResponseAdapter
import com.valsanor.gql.adapter.PreviousPresentationQuery_VariablesAdapter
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
import com.valsanor.gql.selections.PreviousPresentationQuerySelections

/**
 * The id value is the query's only state. serializeVariables hands this object to the variables
 * adapter, and the document's only variable, $id of non-null type ID!, feeds the presentationId
 * argument of previousPresentation.
 */
class PreviousPresentationQuery(
  val id: String
) : Query<PreviousPresentationQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which is the same for every instance whatever id holds; only
   * the variables differ between requests.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole query text, including every fragment definition it spreads, because a
   * GraphQL server needs each spread fragment defined in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must agree with the operation name written at the start of OPERATION_DOCUMENT; changing one
   * without the other puts them out of step.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes the request's variables object. The caller supplies the JsonWriter and the scalar
   * adapters, and withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the query itself rather than only id, so the adapter reads whatever properties it
    // needs from this instance.
    PreviousPresentationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter's field reader into an Adapter<Data> that consumes the
   * enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = PreviousPresentationQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, with its
   * selections taken from PreviousPresentationQuerySelections.__root; the builder runs again on
   * every call because this is a function, not a stored value.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Query.type
  ).selections(PreviousPresentationQuerySelections.__root).build()

  /**
   * Fixed at false for every instance and never changed; nothing in this class reads it.
   */
  override val ignoreErrors: Boolean = false

  /**
   * The broadcast reached through a recording's broadcast field, not the top-level result. It
   * implements both the broadcast fragment and the recording fragment's broadcast view. For that
   * reason its children are the variants numbered 1 (Episode1, Recording1, Playhead1, Show1,
   * Channel1), which also satisfy both interfaces.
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
  ) : PlaybackSessionPresentationBroadcast,
      PlaybackSessionPresentationRecording__Broadcast

  /**
   * The top-level result that carries the broadcast fragment's fields. It differs from Broadcast
   * only in its child classes, which implement the broadcast fragment alone. newForUser is
   * nullable here, while Episode.newForUser is not.
   */
  class BroadcastPreviousPresentation(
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
  ) : PreviousPresentation,
      PlaybackSessionPresentationBroadcast

  /**
   * Channel of a top-level broadcast; displayName and images may be null, but callsign is a
   * non-null String.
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
  ) : ChannelFields,
      PlaybackSessionPresentationBroadcast__Channel

  /**
   * Channel under a recording's broadcast, implementing both the broadcast and the recording
   * channel views; its images field is the matching Images1.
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
  ) : ChannelFields,
      PlaybackSessionPresentationBroadcast__Channel,
      PlaybackSessionPresentationRecording__Channel

  /**
   * Channel of a VOD result, paired with Images2; in this file only VODPreviousPresentation holds
   * it.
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
  ) : ChannelFields,
      PlaybackSessionPresentationVod__Channel

  /**
   * Root of the response. previousPresentation is nullable, so callers must handle its absence;
   * when it is present, its runtime class shows which fragment fields exist. Like every class
   * here, Data is a plain class, so == compares identity, not field values.
   */
  class Data(
    val previousPresentation: PreviousPresentation?,
  ) : Query.Data

  /**
   * Episode of a top-level broadcast. The two image fields are the document's aliases of image
   * with maxSize XL and maxSize S, both horizontal with ICONIC preferred, and either may be null.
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
  ) : EpisodeFields,
      PlaybackSessionPresentationBroadcast__Episode

  /**
   * Episode under a recording's broadcast; its images are IconicImageXl2 and IconicImageSmall2,
   * which add the recording views.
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
  ) : EpisodeFields,
      PlaybackSessionPresentationBroadcast__Episode,
      PlaybackSessionPresentationRecording__Episode

  /**
   * Episode of a VOD result, using IconicImageXl4 and IconicImageSmall4; episodeNum and seasonNum
   * stay nullable, as in the other episode variants.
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
  ) : EpisodeFields,
      PlaybackSessionPresentationVod__Episode

  /**
   * Small iconic image of a top-level broadcast's episode. url, size and type come from the
   * PresentationImage fragment, and size and type arrive as plain strings.
   */
  class IconicImageSmall(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      EpisodeFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall

  /**
   * Small iconic image of a top-level broadcast's show. It is kept apart from IconicImageSmall
   * because it implements the show fragment's image interface instead of the episode one.
   */
  class IconicImageSmall1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      ShowFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall1

  /**
   * Small episode image under a recording's broadcast; it adds the recording view to what
   * IconicImageSmall implements.
   */
  class IconicImageSmall2(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      EpisodeFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall,
      PlaybackSessionPresentationRecording__IconicImageSmall

  /**
   * Small show image under a recording's broadcast; it adds the recording view to what
   * IconicImageSmall1 implements.
   */
  class IconicImageSmall3(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      ShowFields__IconicImageSmall,
      PlaybackSessionPresentationBroadcast__IconicImageSmall1,
      PlaybackSessionPresentationRecording__IconicImageSmall1

  /**
   * Small episode image of a VOD result.
   */
  class IconicImageSmall4(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      EpisodeFields__IconicImageSmall,
      PlaybackSessionPresentationVod__IconicImageSmall

  /**
   * Small show image of a VOD result.
   */
  class IconicImageSmall5(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      ShowFields__IconicImageSmall,
      PlaybackSessionPresentationVod__IconicImageSmall1

  /**
   * Extra-large iconic image of a top-level broadcast's episode. It has the same four fields as
   * the small images and differs only in the maxSize argument the document passes.
   */
  class IconicImageXl(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      EpisodeFields__IconicImageXl,
      PlaybackSessionPresentationBroadcast__IconicImageXl

  /**
   * Extra-large show image of a top-level broadcast.
   */
  class IconicImageXl1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      ShowFields__IconicImageXl,
      PlaybackSessionPresentationBroadcast__IconicImageXl1

  /**
   * Extra-large episode image under a recording's broadcast.
   */
  class IconicImageXl2(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      EpisodeFields__IconicImageXl,
      PlaybackSessionPresentationBroadcast__IconicImageXl,
      PlaybackSessionPresentationRecording__IconicImageXl

  /**
   * Extra-large show image under a recording's broadcast.
   */
  class IconicImageXl3(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      ShowFields__IconicImageXl,
      PlaybackSessionPresentationBroadcast__IconicImageXl1,
      PlaybackSessionPresentationRecording__IconicImageXl1

  /**
   * Extra-large episode image of a VOD result.
   */
  class IconicImageXl4(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      EpisodeFields__IconicImageXl,
      PlaybackSessionPresentationVod__IconicImageXl

  /**
   * Extra-large show image of a VOD result.
   */
  class IconicImageXl5(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage,
      ShowFields__IconicImageXl,
      PlaybackSessionPresentationVod__IconicImageXl1

  /**
   * Logo strings of a top-level broadcast's channel. Both may be null, and there is no __typename
   * because the document selects images without one.
   */
  class Images(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : ChannelFields__Images,
      PlaybackSessionPresentationBroadcast__Images

  /**
   * Logo strings of a channel under a recording's broadcast.
   */
  class Images1(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : ChannelFields__Images,
      PlaybackSessionPresentationBroadcast__Images,
      PlaybackSessionPresentationRecording__Images

  /**
   * Logo strings of a VOD channel.
   */
  class Images2(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : ChannelFields__Images,
      PlaybackSessionPresentationVod__Images

  /**
   * For a type outside Broadcast, Recording and VOD, the document selects only __typename, so this
   * class holds nothing else. Code that branches on PreviousPresentation needs a case for it.
   */
  class OtherPreviousPresentation(
    override val __typename: String,
  ) : PreviousPresentation

  /**
   * Playhead of a top-level broadcast. watchedRanges is a non-null array whose entries may be
   * null, so code that iterates it must check each element.
   */
  class Playhead(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange?>,
  ) : PlaybackSessionPlayhead,
      PlaybackSessionPresentationBroadcast__Playhead

  /**
   * Playhead under a recording's broadcast; its ranges are WatchedRange1.
   */
  class Playhead1(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange1?>,
  ) : PlaybackSessionPlayhead,
      PlaybackSessionPresentationBroadcast__Playhead,
      PlaybackSessionPresentationRecording__Playhead

  /**
   * Playhead of a VOD result; its ranges are WatchedRange2.
   */
  class Playhead2(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange2?>,
  ) : PlaybackSessionPlayhead,
      PlaybackSessionPresentationVod__Playhead

  /**
   * Common type of Data.previousPresentation. It exposes only __typename, so reading any fragment
   * field first needs a type check or cast to an implementing class.
   */
  interface PreviousPresentation {
    /**
     * The document selects __typename at this level for every type, so every implementation
     * carries it, including OtherPreviousPresentation.
     */
    val __typename: String
  }

  /**
   * One rating of a top-level broadcast's show; classification and value are both non-null
   * strings.
   */
  class Rating(
    override val classification: String,
    override val `value`: String,
  ) : ShowFields__Rating,
      PlaybackSessionPresentationBroadcast__Rating

  /**
   * One rating of a show under a recording's broadcast.
   */
  class Rating1(
    override val classification: String,
    override val `value`: String,
  ) : ShowFields__Rating,
      PlaybackSessionPresentationBroadcast__Rating,
      PlaybackSessionPresentationRecording__Rating

  /**
   * One rating of a VOD show.
   */
  class Rating2(
    override val classification: String,
    override val `value`: String,
  ) : ShowFields__Rating,
      PlaybackSessionPresentationVod__Rating

  /**
   * Recording linked to a top-level broadcast. It holds only id and type, because the document
   * selects no __typename here.
   */
  class Recording(
    override val id: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording

  /**
   * Recording linked to a broadcast that was itself reached through a recording, so it implements
   * both fragment views.
   */
  class Recording1(
    override val id: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording,
      PlaybackSessionPresentationRecording__Recording

  /**
   * Top-level result for the recording fragment. broadcast may be null; when present, it is a
   * Broadcast whose children are the variants numbered 1. lookbackEndsAt may be null, while
   * durationInSeconds is a non-null Int.
   */
  class RecordingPreviousPresentation(
    override val __typename: String,
    override val id: String,
    override val durationInSeconds: Int,
    override val lookbackEndsAt: String?,
    override val broadcast: Broadcast?,
  ) : PreviousPresentation,
      PlaybackSessionPresentationRecording

  /**
   * Show of a top-level broadcast. ratings is a non-null array with non-null entries, though it
   * may be empty. movieReleaseYear is a nullable String, not a number.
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
  ) : ShowFields,
      PlaybackSessionPresentationBroadcast__Show

  /**
   * Show under a recording's broadcast, with Rating1 entries and the images IconicImageXl3 and
   * IconicImageSmall3.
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
  ) : ShowFields,
      PlaybackSessionPresentationBroadcast__Show,
      PlaybackSessionPresentationRecording__Show

  /**
   * Show of a VOD result, with Rating2 entries and the images IconicImageXl5 and
   * IconicImageSmall5.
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
  ) : ShowFields,
      PlaybackSessionPresentationVod__Show

  /**
   * Top-level result for the VOD fragment. channel and show are non-null, while episode and
   * playhead may be null; licenseStartsAt and licenseEndsAt are strings.
   */
  class VODPreviousPresentation(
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
  ) : PreviousPresentation,
      PlaybackSessionPresentationVod

  /**
   * One watched span of a top-level broadcast's playhead. start and end are Ints, and nothing here
   * checks their order.
   */
  class WatchedRange(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange,
      PlaybackSessionPresentationBroadcast__WatchedRange

  /**
   * One watched span of a playhead under a recording's broadcast.
   */
  class WatchedRange1(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange,
      PlaybackSessionPresentationBroadcast__WatchedRange,
      PlaybackSessionPresentationRecording__WatchedRange

  /**
   * One watched span of a VOD playhead.
   */
  class WatchedRange2(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange,
      PlaybackSessionPresentationVod__WatchedRange

  /**
   * Holds the constants that id(), document() and name() return for every instance.
   */
  companion object {
    /**
     * Declared with a getter, so the expression is evaluated on each read. The \$ escapes stop
     * Kotlin from treating $id as a string template, so the text keeps the literal $id variable
     * reference.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query previousPresentation(\$id: ID!) { previousPresentation(presentationId: \$id) { __typename ...PlaybackSessionPresentationBroadcast ...PlaybackSessionPresentationRecording ...PlaybackSessionPresentationVod } }  fragment PresentationImage on Image { url size type }  fragment EpisodeFields on Episode { id longDescription subtitle newForUser episodeNum seasonNum iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PlaybackSessionPlayhead on Playhead { positionInSeconds updatedAt watchedRanges { start end } }  fragment ShowFields on Show { id title isInPlan hasFollow newForUser longDescription iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } movieReleaseYear movieRunTimeInSeconds type ratings { classification value } }  fragment ChannelFields on Channel { id isInPlan displayName callsign images { smallWhite largeWhite } isFavorite isStartOverDisabled }  fragment PlaybackSessionPresentationBroadcast on Broadcast { id startsAt endsAt newForUser episode { __typename ...EpisodeFields } recording { id type } isBlackout playhead { __typename ...PlaybackSessionPlayhead } hasSeekRestrictions hasAdPositionMarkers show { __typename ...ShowFields } channel { __typename ...ChannelFields } }  fragment PlaybackSessionPresentationRecording on Recording { id durationInSeconds lookbackEndsAt broadcast { __typename ...PlaybackSessionPresentationBroadcast } }  fragment PlaybackSessionPresentationVod on VOD { id licenseStartsAt licenseEndsAt durationInSeconds hasSeekRestrictions hasAdPositionMarkers episode { __typename ...EpisodeFields } channel { __typename ...ChannelFields } show { __typename ...ShowFields } playhead { __typename ...PlaybackSessionPlayhead } }"

    /**
     * Returned by id() for every instance; it does not change with the id property.
     */
    const val OPERATION_ID: String = "550fffab9a21eda2f59633478a46bb965f08e6fd0e5da1d709404f7a0b51b485"

    /**
     * Returned by name(); it equals the operation name declared at the start of
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "previousPresentation"
  }
}
