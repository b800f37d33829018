/*
 * Defines the GraphQL query that asks the server for the presentation following a given
 * presentation id, and the typed Kotlin result it is read into. The query object hands the client
 * its fixed operation id, name and document text, writes its single `id` variable through the
 * generated variables adapter, and supplies the response adapter and root selection tree used to
 * read and cache the reply. The reply lands in `Data`, whose `nextPresentation` is one of four
 * classes: broadcast, recording, VOD, or a fallback holding only `__typename`. The many nested
 * classes mirror the document's fragments: each implements the fragment interface(s) for every
 * place its shape appears. Numeric suffixes only separate otherwise identical shapes by where they
 * sit in the tree.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.NextPresentationQuery_ResponseAdapter
import com.valsanor.gql.adapter.NextPresentationQuery_VariablesAdapter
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
import com.valsanor.gql.selections.NextPresentationQuerySelections

/**
 * Fetches the presentation that follows the presentation with the provided id.
 */
class NextPresentationQuery(
  val id: String,
) : Query<NextPresentationQuery.Data> {

  /**
   * Returns the fixed `OPERATION_ID`, never the constructor's `id`; that property is the
   * presentation id sent as the `$id` variable, while this method identifies the operation itself.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text with all fragment definitions appended, so the server receives
   * every fragment that the spreads in `nextPresentation` refer to.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns `OPERATION_NAME`, which matches the name written after `query` in the document.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Fixed at false for every instance; nothing in this class reads it.
   */
  override val ignoreErrors: Boolean = false

  /**
   * Writes the operation's variables as JSON, handing the work to the generated variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes `this` so the adapter can read `id` and write it as `$id`, which the document
    // declares `ID!`; this is why `id` is a non-null String. `withDefaultValues` and the scalar
    // adapters are passed through unchanged.
    NextPresentationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * `obj()` wraps the generated `Data` adapter for use on a response object. Which
   * `NextPresentation` class is built for a given reply is decided inside that adapter; the
   * classes below only hold the values.
   */
  override fun adapter(): Adapter<Data> = NextPresentationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at a field named "data" of the schema's Query type, with child
   * selections taken from `NextPresentationQuerySelections.__root`. Those selections are kept
   * apart from `OPERATION_DOCUMENT`, so a change to one needs a matching change to the other and
   * to the response adapter.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Query.type
    ).selections(NextPresentationQuerySelections.__root)
    .build()
  }

  /**
   * `nextPresentation` is nullable, so every caller must handle a reply in which the server sends
   * no next presentation.
   */
  class Data(
    val nextPresentation: NextPresentation?,
  ) : Query.Data

  /**
   * The next presentation: a broadcast, a recording, a VOD or another type.
   */
  sealed interface NextPresentation {
    /**
     * Holds the GraphQL type name exactly as sent. Callers can branch on the Kotlin class or on
     * this string; for `OtherNextPresentation` it is the only value.
     */
    val __typename: String
  }

  /**
   * Holds the fields of the `PlaybackSessionPresentationRecording` fragment. `lookbackEndsAt` is
   * kept as a raw String with no date parsing. `broadcast` is nullable and uses the nested
   * `Broadcast` class, because the recording fragment spreads the whole broadcast fragment inside
   * itself.
   */
  class RecordingNextPresentation(
    override val __typename: String,
    override val id: String,
    override val durationInSeconds: Int,
    override val lookbackEndsAt: String?,
    override val broadcast: Broadcast?,
  ) : NextPresentation, PlaybackSessionPresentationRecording

  /**
   * Holds the fields of the `PlaybackSessionPresentationVod` fragment. `licenseStartsAt` and
   * `licenseEndsAt` are non-null raw Strings. `channel` and `show` are always present, while
   * `episode` and `playhead` may be null. Every nested type here carries suffix 2 or the VOD image
   * suffixes 4 and 5.
   */
  class VODNextPresentation(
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
  ) : NextPresentation, PlaybackSessionPresentationVod

  /**
   * Built for a next presentation that matches none of the three fragments. The document requests
   * only `__typename` at that level, so this class has no other data to hold.
   */
  class OtherNextPresentation(
    override val __typename: String,
  ) : NextPresentation

  /**
   * Holds the broadcast fragment at the top level. Its nested types are the unsuffixed `Episode`,
   * `Recording`, `Playhead`, `Show` and `Channel`. `newForUser` is a nullable Boolean here, unlike
   * the non-null flag of the same name on `Show` and `Episode`.
   */
  class BroadcastNextPresentation(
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
  ) : NextPresentation, PlaybackSessionPresentationBroadcast

  /**
   * The broadcast inside a recording. It has the same fields as `BroadcastNextPresentation`, but
   * uses suffix-1 types. It implements both the broadcast fragment interface and the recording's
   * nested-broadcast interface, so it fits code written against either.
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
  ) : PlaybackSessionPresentationBroadcast, PlaybackSessionPresentationRecording__Broadcast

  /**
   * Channel under a top-level broadcast. `displayName` and `images` may be null, but `callsign` is
   * always present. `Channel1` and `Channel2` hold the same fields and differ only in their
   * interfaces and `Images` type.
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
  ) : ChannelFields, PlaybackSessionPresentationBroadcast__Channel

  /**
   * Show under a top-level broadcast. `ratings` is a non-null array of non-null entries, which may
   * still be empty. `movieReleaseYear` is a String, not a number. Like every class here it is a
   * plain class, so `==` compares references, not field values.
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
  ) : ShowFields, PlaybackSessionPresentationBroadcast__Show

  /**
   * Has no `__typename` because the document selects `recording { id type }` directly, without a
   * fragment spread. `type` is a plain String.
   */
  class Recording(
    override val id: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording

  /**
   * `watchedRanges` is never null itself, but any element may be null, so loops over it must skip
   * null entries. `updatedAt` is a raw String.
   */
  class Playhead(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange?>,
  ) : PlaybackSessionPlayhead, PlaybackSessionPresentationBroadcast__Playhead

  /**
   * `episodeNum` and `seasonNum` are nullable, so an episode can lack either number. Both images
   * come from aliased `image` fields that differ only in `maxSize`.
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
  ) : EpisodeFields, PlaybackSessionPresentationBroadcast__Episode

  /**
   * Filled from the `iconicImageXl` alias, `image(maxSize: XL, orientation: HORIZONTAL,
   * preferredType: ICONIC)`. `size` and `type` arrive as Strings, not enums. Suffixes follow where
   * the image sits: none and 1 for the top-level broadcast's episode and show, 2 and 3 for the
   * recording's broadcast, 4 and 5 for VOD.
   */
  class IconicImageXl(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl

  /**
   * Channel under a VOD presentation; its logo URLs use `Images2`.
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
  ) : ChannelFields, PlaybackSessionPresentationVod__Channel

  /**
   * A watched span under the VOD playhead. Nothing here checks that `start` is not greater than
   * `end`.
   */
  class WatchedRange2(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange, PlaybackSessionPresentationVod__WatchedRange

  /**
   * Episode under a VOD presentation; its images are `IconicImageXl4` and `IconicImageSmall4`.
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
  ) : EpisodeFields, PlaybackSessionPresentationVod__Episode

  /**
   * Show-level XL image of a top-level broadcast, which is why it implements the `ShowFields`
   * image interface rather than the episode one.
   */
  class IconicImageXl1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, ShowFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl1

  /**
   * Playhead of the broadcast inside a recording. It also implements the recording fragment's
   * playhead interface, since that broadcast is reached through the recording fragment.
   */
  class Playhead1(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange1?>,
  ) : PlaybackSessionPlayhead, PlaybackSessionPresentationBroadcast__Playhead, PlaybackSessionPresentationRecording__Playhead

  /**
   * `smallWhite` and `largeWhite` are both nullable String URLs, so either logo may be missing.
   */
  class Images2(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : ChannelFields__Images, PlaybackSessionPresentationVod__Images

  /**
   * Episode of the broadcast inside a recording. It implements both the broadcast and recording
   * episode interfaces.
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
  ) : EpisodeFields, PlaybackSessionPresentationBroadcast__Episode, PlaybackSessionPresentationRecording__Episode

  /**
   * Show-level small image of a top-level broadcast, from the alias with `maxSize: S`.
   */
  class IconicImageSmall1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, ShowFields__IconicImageSmall, PlaybackSessionPresentationBroadcast__IconicImageSmall1

  /**
   * Logo URLs of a top-level broadcast's channel; it has no `__typename` because `images` is
   * selected without a spread.
   */
  class Images(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : ChannelFields__Images, PlaybackSessionPresentationBroadcast__Images

  /**
   * Rating of the show in the recording's broadcast. Both `classification` and `value` are
   * non-null Strings.
   */
  class Rating1(
    override val classification: String,
    override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationBroadcast__Rating, PlaybackSessionPresentationRecording__Rating

  /**
   * Episode-level small image of a top-level broadcast, from the `iconicImageSmall` alias with
   * `maxSize: S`.
   */
  class IconicImageSmall(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageSmall, PlaybackSessionPresentationBroadcast__IconicImageSmall

  /**
   * Show-level XL image of the broadcast inside a recording.
   */
  class IconicImageXl3(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, ShowFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl1, PlaybackSessionPresentationRecording__IconicImageXl1

  /**
   * Episode-level small image of the broadcast inside a recording.
   */
  class IconicImageSmall2(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageSmall, PlaybackSessionPresentationBroadcast__IconicImageSmall, PlaybackSessionPresentationRecording__IconicImageSmall

  /**
   * Channel of the broadcast inside a recording; it uses `Images1` for its logos.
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
  ) : ChannelFields, PlaybackSessionPresentationBroadcast__Channel, PlaybackSessionPresentationRecording__Channel

  /**
   * Logo URLs of the recording's broadcast channel.
   */
  class Images1(
    override val smallWhite: String?,
    override val largeWhite: String?,
  ) : ChannelFields__Images, PlaybackSessionPresentationBroadcast__Images, PlaybackSessionPresentationRecording__Images

  /**
   * Recording entry of the broadcast inside a recording, holding only `id` and `type`.
   */
  class Recording1(
    override val id: String,
    override val type: String,
  ) : PlaybackSessionPresentationBroadcast__Recording, PlaybackSessionPresentationRecording__Recording

  /**
   * Watched span of the recording's broadcast playhead.
   */
  class WatchedRange1(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange, PlaybackSessionPresentationBroadcast__WatchedRange, PlaybackSessionPresentationRecording__WatchedRange

  /**
   * Show of the broadcast inside a recording. It has the same fields as `Show`, but its images and
   * ratings use the suffix-1 and suffix-3 types.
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
  ) : ShowFields, PlaybackSessionPresentationBroadcast__Show, PlaybackSessionPresentationRecording__Show

  /**
   * Show-level small image of the broadcast inside a recording.
   */
  class IconicImageSmall3(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, ShowFields__IconicImageSmall, PlaybackSessionPresentationBroadcast__IconicImageSmall1, PlaybackSessionPresentationRecording__IconicImageSmall1

  /**
   * Show-level small image of a VOD presentation.
   */
  class IconicImageSmall5(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, ShowFields__IconicImageSmall, PlaybackSessionPresentationVod__IconicImageSmall1

  /**
   * Episode-level small image of a VOD presentation.
   */
  class IconicImageSmall4(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageSmall, PlaybackSessionPresentationVod__IconicImageSmall

  /**
   * Rating entry of a VOD show.
   */
  class Rating2(
    override val classification: String,
    override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationVod__Rating

  /**
   * Rating entry of a top-level broadcast show.
   */
  class Rating(
    override val classification: String,
    override val value: String,
  ) : ShowFields__Rating, PlaybackSessionPresentationBroadcast__Rating

  /**
   * Show-level XL image of a VOD presentation.
   */
  class IconicImageXl5(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, ShowFields__IconicImageXl, PlaybackSessionPresentationVod__IconicImageXl1

  /**
   * Episode-level XL image of a VOD presentation.
   */
  class IconicImageXl4(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageXl, PlaybackSessionPresentationVod__IconicImageXl

  /**
   * Show of a VOD presentation. `VODNextPresentation.show` is non-null, so this object is present
   * on every VOD result.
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
  ) : ShowFields, PlaybackSessionPresentationVod__Show

  /**
   * Watched span of a top-level broadcast playhead.
   */
  class WatchedRange(
    override val start: Int,
    override val end: Int,
  ) : PlaybackSessionPlayhead__WatchedRange, PlaybackSessionPresentationBroadcast__WatchedRange

  /**
   * Playhead of a VOD presentation; its `watchedRanges` elements may be null.
   */
  class Playhead2(
    override val __typename: String,
    override val positionInSeconds: Int,
    override val updatedAt: String,
    override val watchedRanges: Array<WatchedRange2?>,
  ) : PlaybackSessionPlayhead, PlaybackSessionPresentationVod__Playhead

  /**
   * Episode-level XL image of the broadcast inside a recording.
   */
  class IconicImageXl2(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, EpisodeFields__IconicImageXl, PlaybackSessionPresentationBroadcast__IconicImageXl, PlaybackSessionPresentationRecording__IconicImageXl

  /**
   * Holds the three values returned by `document()`, `id()` and `name()`, shared by every instance
   * whatever its `id`.
   */
  companion object {
    /**
     * A getter that returns the same literal on each read. `\$id` escapes Kotlin string
     * templating, so the sent text contains `$id`. `includeOtherShows: true` is fixed in the text,
     * and only `presentationId` is bound to the variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query nextPresentation(\$id: ID!) { nextPresentation(includeOtherShows: true, presentationId: \$id) { __typename ...PlaybackSessionPresentationBroadcast ...PlaybackSessionPresentationRecording ...PlaybackSessionPresentationVod } }  fragment PresentationImage on Image { url size type }  fragment EpisodeFields on Episode { id longDescription subtitle newForUser episodeNum seasonNum iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } }  fragment PlaybackSessionPlayhead on Playhead { positionInSeconds updatedAt watchedRanges { start end } }  fragment ShowFields on Show { id title isInPlan hasFollow newForUser longDescription iconicImageXl: image(maxSize: XL, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } iconicImageSmall: image(maxSize: S, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } movieReleaseYear movieRunTimeInSeconds type ratings { classification value } }  fragment ChannelFields on Channel { id isInPlan displayName callsign images { smallWhite largeWhite } isFavorite isStartOverDisabled }  fragment PlaybackSessionPresentationBroadcast on Broadcast { id startsAt endsAt newForUser episode { __typename ...EpisodeFields } recording { id type } isBlackout playhead { __typename ...PlaybackSessionPlayhead } hasSeekRestrictions hasAdPositionMarkers show { __typename ...ShowFields } channel { __typename ...ChannelFields } }  fragment PlaybackSessionPresentationRecording on Recording { id durationInSeconds lookbackEndsAt broadcast { __typename ...PlaybackSessionPresentationBroadcast } }  fragment PlaybackSessionPresentationVod on VOD { id licenseStartsAt licenseEndsAt durationInSeconds hasSeekRestrictions hasAdPositionMarkers episode { __typename ...EpisodeFields } channel { __typename ...ChannelFields } show { __typename ...ShowFields } playhead { __typename ...PlaybackSessionPlayhead } }"

    /**
     * Returned by `id()`. It is a fixed literal, not computed from `OPERATION_DOCUMENT`, so
     * editing the document text leaves this value unchanged.
     */
    const val OPERATION_ID: String =
        "2c1463f8c08fb448dc476e0a52f81c9ba6037890e4184a005102055ae15c28b9"

    /**
     * Returned by `name()`. It is the same name that follows `query` in the document.
     */
    const val OPERATION_NAME: String = "nextPresentation"
  }
}
