/*
 * Builds a map-backed `Color` object from three integer channels, tagged with `__typename`
 * `Color`. `build()` returns a `ColorMap` around `__fields`.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class ColorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ColorMap>(customScalarAdapters) {
  /**
   * Each of `r`, `g` and `b` passes through the adapter that `customScalarAdapters` registers for
   * the `PositiveInt` scalar, rather than plain map delegation.
   */
  private val rDelegate: BuilderProperty<Int> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type))

  private val gDelegate: BuilderProperty<Int> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type))

  private val bDelegate: BuilderProperty<Int> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type))

  /**
   * Declaration order here doesn't matter, since each property has its own delegate.
   */
  public var b: Int by bDelegate

  public var g: Int by gDelegate

  public var r: Int by rDelegate

  init {
    __typename = "Color"
  }

  override fun `build`(): ColorMap = ColorMap(
    __fields
  )
}
