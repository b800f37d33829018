/*
 * The companion hands out HeroTileBuilder instances bound to the given scalar adapters. It also
 * holds schema metadata: the HeroTile object type and the maxSize argument of its image field.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HeroTile {
  public companion object : BuilderFactory<HeroTileBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HeroTileBuilder =
        HeroTileBuilder(customScalarAdapters)

    public val __image_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize").build()

    public val type: ObjectType = ObjectType.Builder("HeroTile").build()
  }
}
