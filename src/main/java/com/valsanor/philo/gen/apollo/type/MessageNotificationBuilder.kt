/*
 * Builds a message notification as a field map. id, title, body and imageURL sit directly in
 * __fields, while both timestamps go through DateTime adapters taken from the constructor
 * argument. build() returns a MessageNotificationMap over that same map.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import java.util.Date

public class MessageNotificationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MessageNotificationMap>(customScalarAdapters) {
  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: String
    get() = idDelegate.getValue("id") as String
    set(`value`) {
      idDelegate.put("id", value)
    }

  /**
   * Relies on customScalarAdapters supplying an adapter for the DateTime scalar. Both timestamp
   * delegates obtain it when the builder is constructed.
   */
  private val createdAtDelegate: BuilderProperty<Date> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type))

  public var createdAt: Date by createdAtDelegate

  /**
   * nullable() wraps the same adapter, so acknowledgedAt accepts null, unlike createdAt.
   */
  private val acknowledgedAtDelegate: BuilderProperty<Date?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable())

  public var acknowledgedAt: Date? by acknowledgedAtDelegate

  private val titleDelegate: MutableMap<String, Any?> = __fields

  public var title: String
    get() = titleDelegate.getValue("title") as String
    set(`value`) {
      titleDelegate.put("title", value)
    }

  private val bodyDelegate: MutableMap<String, Any?> = __fields

  public var body: String
    get() = bodyDelegate.getValue("body") as String
    set(`value`) {
      bodyDelegate.put("body", value)
    }

  private val imageURLDelegate: MutableMap<String, Any?> = __fields

  /**
   * Declared non-null, so reading imageURL before assignment throws from getValue.
   */
  public var imageURL: String
    get() = imageURLDelegate.getValue("imageURL") as String
    set(`value`) {
      imageURLDelegate.put("imageURL", value)
    }

  init {
    this.__typename = "MessageNotification"
  }

  override fun build(): MessageNotificationMap = MessageNotificationMap(__fields)
}
