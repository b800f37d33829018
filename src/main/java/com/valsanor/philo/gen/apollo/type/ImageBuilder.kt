/*
 * Fills __fields for an Image. url and the nested colors map are stored directly, while size and
 * type are enums converted by their response adapters; build() wraps the map in an ImageMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.ImageSize_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.ImageType_ResponseAdapter

public class ImageBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ImageMap>(customScalarAdapters) {
  private val urlDelegate: MutableMap<String, Any?> = __fields

  public var url: String
    get() = urlDelegate.getValue("url") as String
    set(`value`) {
      urlDelegate.put("url", value)
    }

  private val colorsDelegate: MutableMap<String, Any?> = __fields

  /**
   * Setting colors to null stores a null entry and reads back as null. Leaving the key absent
   * instead makes the getter throw.
   */
  public var colors: ColorModelsMap?
    get() = colorsDelegate.getValue("colors") as ColorModelsMap?
    set(`value`) {
      colorsDelegate.put("colors", value)
    }

  private val sizeDelegate: BuilderProperty<ImageSize> =
      BuilderProperty(ImageSize_ResponseAdapter)

  public var size: ImageSize by sizeDelegate

  private val typeDelegate: BuilderProperty<ImageType> =
      BuilderProperty(ImageType_ResponseAdapter)

  public var type: ImageType by typeDelegate

  init {
    // Recorded before any property is set, so the built ImageMap names its type.
    this.__typename = "Image"
  }

  override fun build(): ImageMap = ImageMap(__fields)
}
