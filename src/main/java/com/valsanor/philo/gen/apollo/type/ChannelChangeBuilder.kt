/*
 * Builds a map-backed `ChannelChange` object, tagged with `__typename` `ChannelChange`. `build()`
 * wraps the accumulated `__fields` in a `ChannelChangeMap`.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.ChangeType_ResponseAdapter

public class ChannelChangeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ChannelChangeMap>(customScalarAdapters) {
  /**
   * Uses the enum's own `ChangeType_ResponseAdapter` rather than a custom scalar adapter from
   * `customScalarAdapters`.
   */
  private val typeDelegate: BuilderProperty<ChangeType> =
      BuilderProperty(ChangeType_ResponseAdapter)

  private val channelDelegate: MutableMap<String, Any?> = __fields

  public var type: ChangeType by typeDelegate

  /**
   * Stored as `__fields["channel"]`, and it must be assigned, even to null, before it is read.
   */
  public var channel: ChannelMap? by channelDelegate

  init {
    __typename = "ChannelChange"
  }

  override fun `build`(): ChannelChangeMap = ChannelChangeMap(
    __fields
  )
}
