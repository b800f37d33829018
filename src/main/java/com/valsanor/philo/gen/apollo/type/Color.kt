/*
 * Declares the Color object type with no interfaces, and as a builder factory creates a
 * ColorBuilder from the given custom scalar adapters.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Color {
  companion object : BuilderFactory<ColorBuilder> {
    val type: ObjectType = ObjectType.Builder("Color")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ColorBuilder =
        ColorBuilder(customScalarAdapters)
  }
}
