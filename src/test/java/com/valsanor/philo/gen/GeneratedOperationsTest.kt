/*
 * Checks Apollo-generated operations offline in two steps. First, a request is composed to JSON
 * through the same CustomScalarAdapters the client uses, read back as a plain map, and its
 * variables are compared. Then a canned response is parsed into typed data and compared with
 * hand-built data classes. The adapters field registers the DateTime scalar, so both directions
 * convert between ISO-8601 text and java.util.Date, and both variables and parse depend on it.
 * variables also checks that the operation id is the hex SHA-256 of its document and that the
 * document is sent as the query.
 */
package com.valsanor.philo.gen

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.parseResponse
import com.valsanor.philo.gen.apollo.NotificationsQuery
import com.valsanor.philo.gen.apollo.fragment.NotificationFragment
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.rails.gen.apollo.EnrollInFastPlanMutation
import com.valsanor.rails.gen.apollo.type.FastEnrollReason
import com.valsanor.rails.gen.apollo.type.FastPlanState
import java.security.MessageDigest
import java.time.Instant
import java.util.Date
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GeneratedOperationsTest {
  /** The DateTime scalar as the client carries it: ISO-8601 text to java.util.Date. */
  private val adapters = CustomScalarAdapters.Builder().add(DateTime.type, object : Adapter<Date> {
    // Instant.parse reads an instant such as 2024-05-01T10:00:00Z; text that is not an instant
    // throws and fails the whole parse.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        Date.from(Instant.parse(reader.nextString()))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
      // Instant.toString writes UTC with a trailing Z, so a Date read from 2024-05-01T10:00:00Z
      // writes back as the same text.
      writer.value(value.toInstant().toString())
    }
  }).build()

  /** Writes the request as the HTTP layer does and returns its variables. */
  private fun variables(operation: Operation<*>): Map<*, *> {
    val buffer = Buffer()
    // use closes the writer, which flushes the composed JSON into buffer before it is read back
    // below.
    BufferedSinkJsonWriter(buffer).use { operation.composeJsonRequest(it, adapters) }
    // The request is read as untyped JSON so it can be compared with mapOf literals; the cast
    // throws if the top level is not an object.
    val request = AnyAdapter.fromJson(BufferedSourceJsonReader(buffer), adapters) as Map<*, *>
    val sha256 = MessageDigest.getInstance("SHA-256").digest(operation.document().toByteArray())
    // The id must be the lowercase hex SHA-256 of the UTF-8 document: %02x prints every byte as
    // two digits, so byte 0x0a gives 0a, not a.
    assertEquals(sha256.joinToString("") { "%02x".format(it) }, operation.id())
    assertEquals(operation.document(), request["query"])
    // If the request carries no variables entry, this cast throws.
    return request["variables"] as Map<*, *>
  }

  /**
   * parseResponse gets no request id (null) and the test's adapters; dataOrThrow throws when the
   * response yields no data.
   */
  private fun <D : Operation.Data> parse(operation: Operation<D>, json: String): D =
      operation.parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json)), null, adapters)
          .dataOrThrow()

  @Test
  fun notificationsQueryWritesVariablesAndReadsEachNotificationKind() {
    // first is Optional.present, so it is written, and the empty types list is still written as
    // []; the expected map holds all three keys.
    val query = NotificationsQuery(first = Optional.present(2), types = emptyList(),
        unacknowledgedOnly = true)
    assertEquals(mapOf("first" to 2, "types" to emptyList<Any>(), "unacknowledgedOnly" to true),
        variables(query))

    // The third edge has a null node, which must come back as an Edge with a null node rather than
    // as a dropped edge.
    val data = parse(query, """{"data":{"notifications":{"edges":[
      {"cursor":"c1","node":{"__typename":"NavigationNotification","acknowledgedAt":null,
        "createdAt":"2024-05-01T10:00:00Z","id":"n1","body":"Watch now","imageURL":"https://i/1.png",
        "title":"New episode","navigationAction":{"iconURL":"https://i/a.svg","label":"Open",
        "url":"philo://show/1"}}},
      {"cursor":"c2","node":{"__typename":"FriendRequestNotification",
        "acknowledgedAt":"2024-05-03T10:00:00Z","createdAt":"2024-05-02T10:00:00Z","id":"n2",
        "user":{"id":"u1","displayName":"Ann"}}},
      {"cursor":"c3","node":null}]}}}""")

    // A NavigationNotification fills only onGenericNotification, with onNavigationNotification
    // nested inside it; every other type condition stays null.
    val navigation = NotificationFragment(__typename = "NavigationNotification",
        acknowledgedAt = null, createdAt = Date.from(Instant.parse("2024-05-01T10:00:00Z")),
        id = "n1", onEmailVerificationNotification = null, onFriendRequestNotification = null,
        onSurveyNotification = null, onSendShowNotification = null,
        onGenericNotification = NotificationFragment.OnGenericNotification(
            __typename = "NavigationNotification", body = "Watch now", imageURL = "https://i/1.png",
            title = "New episode",
            onNavigationNotification = NotificationFragment.OnNavigationNotification(
                NotificationFragment.NavigationAction("https://i/a.svg", "Open", "philo://show/1")),
            onRequestNotification = null))
    // A friend request fills only onFriendRequestNotification, and its acknowledgedAt text becomes
    // a Date through the adapter above.
    val friendRequest = NotificationFragment(__typename = "FriendRequestNotification",
        acknowledgedAt = Date.from(Instant.parse("2024-05-03T10:00:00Z")),
        createdAt = Date.from(Instant.parse("2024-05-02T10:00:00Z")), id = "n2",
        onEmailVerificationNotification = null,
        onFriendRequestNotification = NotificationFragment.OnFriendRequestNotification(
            NotificationFragment.User("u1", "Ann")),
        onSurveyNotification = null, onSendShowNotification = null, onGenericNotification = null)
    // Data classes compare field by field, so this one assertion covers cursors, typenames, dates
    // and nulls together.
    assertEquals(NotificationsQuery.Data(NotificationsQuery.Notifications(listOf(
        NotificationsQuery.Edge("c1", NotificationsQuery.Node("NavigationNotification", navigation)),
        NotificationsQuery.Edge("c2", NotificationsQuery.Node("FriendRequestNotification", friendRequest)),
        NotificationsQuery.Edge("c3", null)))), data)
  }

  @Test
  fun enrollInFastPlanWritesReasonAndReadsPlanState() {
    // The enum is written by its name, so the variables hold the string enroll.
    val mutation = EnrollInFastPlanMutation(FastEnrollReason.enroll)
    assertEquals(mapOf("reason" to "enroll"), variables(mutation))
    assertEquals(
        EnrollInFastPlanMutation.Data(EnrollInFastPlanMutation.EnrollInFastPlan(FastPlanState.preenrolled)),
        parse(mutation, """{"data":{"enrollInFastPlan":{"fastPlanState":"preenrolled"}}}"""))
    // A result without its required state fails rather than yielding a partial answer.
    assertThrows(Exception::class.java) {
      // The result object lacks fastPlanState, which the mutation's data requires.
      parse(mutation, """{"data":{"enrollInFastPlan":{}}}""")
    }
  }
}
