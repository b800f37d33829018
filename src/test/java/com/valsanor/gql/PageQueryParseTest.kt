/*
 * Parses one hand-built page response through PageQuery's generated adapters and checks the
 * resulting model field by field. String helpers build the JSON. image and tile take a URL or
 * number that is put into every identifying value, and group wraps a list of edges in a tile group
 * with shared page info. The page carries a top-level tile, two filters with different typenames,
 * a show node, one group holding a tile and a sparse group holding none.
 */
package com.valsanor.gql

import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A page response read through PageQuery's generated adapters, as the Apollo client reads it. */
class PageQueryParseTest {
  /**
   * No request is made; the query object supplies the generated response adapters used below.
   */
  private val query = PageQuery(
    pageType = "HOME", typeId = null, filterId = null, filter = null, sorterId = null,
    endCursor = null, startCursor = null, firstGroups = 1, initialTiles = 1, lastGroups = null,
    numSparseGroups = 1, includeTileDescription = true, includeTileChannel = false,
    capabilities = null,
  )

  /**
   * Builds an image object with the given URL and a fixed size and type, used for the show banner
   * and the episode image.
   */
  private fun image(url: String) = """{"__typename":"Image","url":"$url","size":"TEMPLATE","type":"ICONIC"}"""

  /**
   * Builds a full tile whose identifying values end in n: tile(1) has title "Tile 1", playable
   * asset "vod1" and white logo "white1", which lets the test tell the page's own tile from a
   * group's tile.
   */
  private fun tile(n: Int) = """{"__typename":"Tile","airingTime":"2024-05-01T20:00:00Z",
    "title":"Tile $n","subtitle":null,"description":"About $n","longDescription":null,
    "lastPlayedAt":null,"isInPlan":true,"isDVR":false,"isBlackout":false,"durationInSeconds":1800,
    "hasPlayable":true,"hasUpcoming":false,
    "hero":{"type":"PROMOTION","image":{"type":"ICONIC","size":"TEMPLATE","url":"hero$n"},
      "assetType":"SHOW","shouldHaveSaveShowButton":true,"shouldHaveFavoriteChannelButton":false,
      "shouldHavePlayButton":true,"navigationAction":{"iconURL":null,"label":"Watch","url":"nav$n"}},
    "ratings":[{"classification":"TV","value":"TV-PG"}],"newForUser":false,
    "playableAssetId":"vod$n","playableAssetType":"VOD","playbackPercentage":42,
    "availabilityStartsAt":null,"availabilityEndsAt":null,"isWatched":false,
    "behaviors":["ENABLE_CHANNEL_LOGO_ON_BLUR"],"header":{"title":"Header $n","iconURL":null},
    "channel":{"id":"c$n","channelId":"ch$n","displayName":"Channel $n","isFavorite":true,
      "whiteLogo":{"smallWhite":"white$n"},"darkLogo":{"smallDark":"dark$n"}},
    "show":{"id":"s$n","showId":"show$n","type":"SHOW","hasNumberedEpisodes":true,"totalSeasons":3,
      "bannerImage":${image("banner$n")},"horizontalIconicImage":null,"squareIconicImage":null,
      "posterImage":null,"movieReleaseYear":null,"hasFollow":true,"hasNotification":false,
      "originalAirDate":null},
    "episode":{"__typename":"EpisodeTile","id":"e$n","episodeId":"ep$n","episodeNum":2,"seasonNum":1,
      "horizontalIconicImage":${image("episode$n")},"squareIconicImage":null,"originalAirDate":null},
    "collection":{"image":null,"name":"Collection $n","link":{"__typename":"PageLink","filter":null,
      "filterId":null,"type":"COLLECTION_GROUP","typeId":"cg$n","sorterId":null}},
    "collectionGroup":null,"analytics":{"analyticsId":"a$n"},
    "notInPlanProducts":[{"id":"addon$n","type":"ADD_ON"}],"universalURL":"url$n",
    "accessibility":{"descriptiveText":"text$n"},"previewURL":null}"""

  /**
   * One page-info object is reused by both connections and by every group's tile connection, so
   * each reports endCursor "end" and hasNextPage true.
   */
  private val pageInfo = """{"__typename":"PageInfo","hasPreviousPage":false,"hasNextPage":true,
    "endCursor":"end","startCursor":"start"}"""

  /**
   * Builds a tile group whose header id and link type id come from id, so group("g1", …) gives
   * header "hg1". edges is spliced raw into the tile edge list, so an empty string yields an empty
   * list.
   */
  private fun group(id: String, edges: String) = """{"__typename":"TileGroup","id":"$id",
    "title":"Row $id","layout":"ROW","iconURL":null,"type":"PLAYABLE","behaviors":["DISABLE_DIM"],
    "header":{"id":"h$id","title":"Header $id","iconURL":null},
    "link":{"__typename":"PageLink","filter":null,"filterId":null,"type":"TILE_GROUP","typeId":"$id",
      "sorterId":null},
    "tiles":{"__typename":"TileConnection","status":"VALID","pageInfo":$pageInfo,
      "summary":{"initialRelativeIndex":0,"totalCount":7},"edges":[$edges]}}"""

  /**
   * The first filter's typename has its own generated class and the second's does not, which
   * exercises the fallback type. The sparse groups connection reports STALE, unlike the VALID
   * groups.
   */
  private val response = """{"data":{"page":{"title":"Home","hasEverPlayed":true,
    "fastDVRAccess":"FULL","behaviors":["REFRESH_ON_PLAYBACK"],"tile":${tile(0)},
    "filters":[{"__typename":"SeasonPageFilter","id":"f1","title":"Season 1","selected":true,
      "hasPlayablePresentations":true,"hasUpcomingPresentations":false,"hasExtraPresentations":true},
      {"__typename":"GenreFilter","id":"f2","title":"All","selected":false}],
    "sorters":[{"id":"so1","title":"Newest","selected":true}],
    "node":{"__typename":"Show","description":"A show","longDescription":null},
    "groups":{"status":"VALID","pageInfo":$pageInfo,
      "edges":[{"node":${group("g1", """{"node":${tile(1)}}""")}}]},
    "sparseGroups":{"status":"STALE","pageInfo":$pageInfo,"edges":[{"node":${group("g2", "")}}]}}}}"""

  @Test
  fun pageResponseParsesFieldByField() {
    // The response text is written into an okio buffer and read with the streaming JSON reader;
    // dataOrThrow below throws if data is absent.
    val result = query.parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(response)))
    assertTrue(result.errors.isNullOrEmpty())
    val page = result.dataOrThrow().page
    assertEquals("Home", page.title)
    assertEquals(true, page.hasEverPlayed)
    assertEquals("FULL", page.fastDVRAccess)
    // List fields such as behaviors come back as arrays, hence assertArrayEquals.
    assertArrayEquals(arrayOf("REFRESH_ON_PLAYBACK"), page.behaviors)

    val tile = page.tile!!
    assertEquals("Tile 0", tile.title)
    assertEquals("2024-05-01T20:00:00Z", tile.airingTime)
    // Nulls in the JSON stay null in the model instead of failing the parse.
    assertNull(tile.subtitle)
    assertEquals("About 0", tile.description)
    assertEquals(1800, tile.durationInSeconds)
    assertEquals(42, tile.playbackPercentage)
    assertEquals("VOD", tile.playableAssetType)
    assertEquals("PROMOTION", tile.hero!!.type)
    assertEquals("hero0", tile.hero!!.image!!.url)
    assertEquals("Watch", tile.hero!!.navigationAction!!.label)
    assertEquals("TV-PG", tile.ratings.single().value)
    assertArrayEquals(arrayOf("ENABLE_CHANNEL_LOGO_ON_BLUR"), tile.behaviors)
    assertEquals("Header 0", tile.header!!.title)
    assertEquals("ch0", tile.channel!!.channelId)
    assertEquals("white0", tile.channel!!.whiteLogo!!.smallWhite)
    assertEquals("dark0", tile.channel!!.darkLogo!!.smallDark)
    assertEquals("show0", tile.show!!.showId)
    assertEquals(3, tile.show!!.totalSeasons)
    assertEquals("banner0", tile.show!!.bannerImage!!.url)
    assertNull(tile.show!!.posterImage)
    assertEquals("ep0", tile.episode!!.episodeId)
    assertEquals(2, tile.episode!!.episodeNum)
    assertEquals("episode0", tile.episode!!.horizontalIconicImage!!.url)
    assertEquals("COLLECTION_GROUP", tile.collection!!.link.type)
    assertEquals("cg0", tile.collection!!.link.typeId)
    assertNull(tile.collectionGroup)
    assertEquals("a0", tile.analytics.analyticsId)
    assertEquals("ADD_ON", tile.notInPlanProducts.single().type)
    assertEquals("text0", tile.accessibility!!.descriptiveText)

    // The first filter's __typename selects PageQuery.SeasonPageFilterFilter, which carries the
    // season-only flags.
    val season = page.filters[0] as PageQuery.SeasonPageFilterFilter
    assertEquals("Season 1", season.title)
    assertTrue(season.selected)
    assertTrue(season.hasExtraPresentations)
    // A typename without its own class, here GenreFilter, parses as OtherFilter, which still keeps
    // its __typename and id.
    val other = page.filters[1] as PageQuery.OtherFilter
    assertEquals("GenreFilter", other.__typename)
    assertEquals("f2", other.id)
    assertEquals("Newest", page.sorters.single().title)
    // The node's Show typename makes it a PageQuery.ShowNode.
    assertEquals("A show", (page.node as PageQuery.ShowNode).description)

    val groups = page.groups
    assertEquals("VALID", groups.status)
    assertEquals("end", groups.pageInfo.endCursor)
    val group = groups.edges!!.single()!!.node!!
    assertEquals("g1", group.id)
    assertEquals("ROW", group.layout)
    assertEquals("PLAYABLE", group.type)
    assertArrayEquals(arrayOf("DISABLE_DIM"), group.behaviors)
    assertEquals("hg1", group.header!!.id)
    assertEquals("TILE_GROUP", group.link!!.type)
    // The group JSON has no channel key, and the group's channel reads as null.
    assertNull(group.channel)
    // totalCount comes from the connection summary (7) and does not depend on the single edge
    // actually present.
    assertEquals(7, group.tiles.summary.totalCount)
    assertTrue(group.tiles.pageInfo.hasNextPage)
    val groupTile = group.tiles.edges!!.single()!!.node!!
    assertEquals("Tile 1", groupTile.title)
    assertEquals("vod1", groupTile.playableAssetId)
    assertEquals("white1", groupTile.channel!!.whiteLogo!!.smallWhite)

    val sparse = page.sparseGroups
    assertEquals("STALE", sparse.status)
    val sparseGroup = sparse.edges!!.single()!!.node!!
    assertEquals("g2", sparseGroup.id)
    // group("g2", "") produced "edges":[], which parses as an empty, non-null list.
    assertEquals(0, sparseGroup.tiles.edges!!.size)
  }
}
