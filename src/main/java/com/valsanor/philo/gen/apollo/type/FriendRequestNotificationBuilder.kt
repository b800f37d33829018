/*
 * Assembles a friend-request notification as a field map. Plain properties write straight into the
 * shared __fields map, and the date properties go through delegates built from the supplied scalar
 * adapters. build() wraps that map, so every non-null property should be set before it is read
 * back.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import java.util.Date

public class FriendRequestNotificationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FriendRequestNotificationMap>(customScalarAdapters) {
  /**
   * Each getter calls getValue, so reading id before it is set throws NoSuchElementException
   * instead of returning a default.
   */
  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: String
    get() = idDelegate.getValue("id") as String
    set(`value`) {
      idDelegate.put("id", value)
    }

  private val createdAtDelegate: BuilderProperty<Date> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  public var createdAt: Date by createdAtDelegate

  private val acknowledgedAtDelegate: BuilderProperty<Date?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable())

  public var acknowledgedAt: Date? by acknowledgedAtDelegate

  private val userDelegate: MutableMap<String, Any?> = __fields

  public var user: UserMap
    get() = userDelegate.getValue("user") as UserMap
    set(`value`) {
      userDelegate.put("user", value)
    }

  init {
    // Set at construction so that the built map carries its GraphQL type name.
    this.__typename = "FriendRequestNotification"
  }

  override fun build(): FriendRequestNotificationMap = FriendRequestNotificationMap(__fields)
}
