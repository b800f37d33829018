/*
 * Converts the PresentationBroadcastWithChannel fragment, which adds a channel to all the fields
 * of PresentationBroadcast. The main adapter reads __typename and channel, rewinds, and passes the
 * same object to PresentationBroadcastImpl_ResponseAdapter. The result therefore holds its own two
 * fields plus a complete PresentationBroadcast. Channel uses the same read-then-rewind pattern for
 * the PresentationChannelExtras fragment and is wrapped with obj(true) so that rewind is possible.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

/**
 * Adapter generated from PresentationBroadcastWithChannel Fragment
 */
public object PresentationBroadcastWithChannelImpl_ResponseAdapter {
  
  /**
   * Reads the channel's __typename and then lets PresentationChannelExtras parse the same object.
   */
  public object Channel : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel.Channel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter read the channel object from its first key; it works
      // because the caller wraps Channel with obj(true).
      reader.rewind()
      val presentationChannelExtras = PresentationChannelExtrasImpl_ResponseAdapter.PresentationChannelExtras.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel.Channel(
          __typename = __typename,
          presentationChannelExtras = presentationChannelExtras
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel.Channel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PresentationChannelExtrasImpl_ResponseAdapter.PresentationChannelExtras.toJson(writer, customScalarAdapters, value.presentationChannelExtras)
    }
  }
  
  /**
   * Its fromJson rewinds, but nothing here buffers the reader it receives, so a caller must pass a
   * reader that supports rewind.
   */
  public object PresentationBroadcastWithChannel : Adapter<com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "channel")
    
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel {
      var __typename: String? = null
      var channel: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel.Channel? = null
      // Reads only __typename and channel; the loop ends at the first index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channel =
              Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After this rewind, PresentationBroadcast reads this same object from its start to fill its
      // eleven fields.
      reader.rewind()
      val presentationBroadcast = PresentationBroadcastImpl_ResponseAdapter.PresentationBroadcast.fromJson(reader, customScalarAdapters)
      // The required checks run after the nested read, so a failure inside PresentationBroadcast
      // is raised before a missing __typename or channel would be.
      if (__typename == null) missingField(reader, "__typename")
      if (channel == null) missingField(reader, "channel")
      return com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel(
          __typename = __typename,
          channel = channel,
          presentationBroadcast = presentationBroadcast
      )
    }
    
    /**
     * Writes __typename and a nested channel object, then PresentationBroadcast adds its own keys
     * to this same object instead of to a nested one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastWithChannel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
      PresentationBroadcastImpl_ResponseAdapter.PresentationBroadcast.toJson(writer, customScalarAdapters, value.presentationBroadcast)
    }
  }
}
