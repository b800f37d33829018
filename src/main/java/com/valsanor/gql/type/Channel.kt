/*
 * Defines the schema object type Channel, which implements ChannelShared and Node, plus the first
 * and initialTime argument definitions of its broadcasts field.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Channel {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Channel").interfaces(listOf(ChannelShared.type,
        Node.type)).build()

    val __broadcasts_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "first").build()

    val __broadcasts_initialTime: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "initialTime").build()
  }
}
