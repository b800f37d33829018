/*
 * The companion builds ImageBuilder instances from the given scalar adapters and describes the
 * schema: the Image object type and the deviceType argument accepted by its colors field.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Image {
  public companion object : BuilderFactory<ImageBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ImageBuilder =
        ImageBuilder(customScalarAdapters)

    public val __colors_deviceType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceType").build()

    public val type: ObjectType = ObjectType.Builder("Image").build()
  }
}
