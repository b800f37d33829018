/*
 * Runs two generated operations through Apollo's wire formats with no network. A subscription
 * payload is parsed into its data class, and a mutation is composed into the request map the
 * client would send. MapJsonWriter collects the request as nested maps and lists, so each variable
 * can be read back by name.
 */
package com.valsanor.gql

import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.parseResponse
import com.valsanor.gql.type.PlayerProperty
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionAndMutationTest {
  /** A channel-favorite push, as the WebSocket transport hands its payload to the operation. */
  @Test
  fun channelFavoritePayloadParses() {
    // The payload holds only the data object, with some of the channel's nullable fields given as
    // null to check that they parse as null.
    val payload = """{"data":{"channelIsFavoriteChanged":{"type":"CREATED","channel":{
      "__typename":"Channel","id":"c1","isInPlan":true,"displayName":null,"callsign":"ABC",
      "images":{"smallWhite":"sw","largeWhite":null},"isFavorite":true,"isStartOverDisabled":false}}}}"""
    val data = OnChannelFavoriteChangedSubscription()
        .parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(payload))).dataOrThrow()
    val change = data.channelIsFavoriteChanged
    assertEquals("CREATED", change.type)
    val channel = change.channel!!
    assertEquals("Channel", channel.__typename)
    assertEquals("c1", channel.id)
    assertTrue(channel.isInPlan)
    assertNull(channel.displayName)
    assertEquals("ABC", channel.callsign)
    assertEquals("sw", channel.images!!.smallWhite)
    assertNull(channel.images!!.largeWhite)
    assertTrue(channel.isFavorite)
    assertFalse(channel.isStartOverDisabled)
  }

  /** The request body of registerPlayerV2, as the client composes it before sending. */
  @Test
  fun registerPlayerVariablesAreWritten() {
    // osVersion is null and properties holds one PlayerProperty, covering both the null case and
    // the list-of-input-objects case when written.
    val mutation = RegisterPlayerV2Mutation(
      captionsEnabled = true, deviceIcon = "TV", deviceName = "Living room", deviceType = "FIRE_TV",
      deviceModel = "AFTMM", deviceIdent = "ident-1", volume = 0.5, applicationVersion = "4.2.0",
      osVersion = null, properties = arrayOf(PlayerProperty("hdr", "true")),
    )
    val writer = MapJsonWriter()
    mutation.composeJsonRequest(writer)
    @Suppress("UNCHECKED_CAST")
    val request = writer.root() as Map<String, Any?>
    assertEquals("registerPlayerV2", request["operationName"])
    assertEquals(RegisterPlayerV2Mutation.OPERATION_DOCUMENT, request["query"])
    @Suppress("UNCHECKED_CAST")
    val variables = request["variables"] as Map<String, Any?>
    assertEquals(true, variables["captionsEnabled"])
    assertEquals("TV", variables["deviceIcon"])
    assertEquals("Living room", variables["deviceName"])
    assertEquals("FIRE_TV", variables["deviceType"])
    assertEquals("AFTMM", variables["deviceModel"])
    assertEquals("ident-1", variables["deviceIdent"])
    assertEquals(0.5, variables["volume"])
    assertEquals("4.2.0", variables["applicationVersion"])
    // A null variable is written as an explicit null entry, so the key is present even though its
    // value is null.
    assertTrue(variables.containsKey("osVersion"))
    assertNull(variables["osVersion"])
    // An input object is written as a map from field name to value, one map per array element.
    assertEquals(listOf(mapOf("name" to "hdr", "value" to "true")), variables["properties"])
  }
}
