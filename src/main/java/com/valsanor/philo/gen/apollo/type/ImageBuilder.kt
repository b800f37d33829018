package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.ImageSize_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.ImageType_ResponseAdapter
import kotlin.reflect.KProperty

public class ImageBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ImageMap>(customScalarAdapters) {
  private val urlDelegate: MutableMap<String, Any?> = __fields

  /**
   * url is held raw in __fields, and reading it before it is set throws.
   */
  public var url: String
    get() = urlDelegate.getValue("url") as String
    set(`value`) {
      urlDelegate.put("url", value)
    }

  private val colorsDelegate: MutableMap<String, Any?> = __fields

  /**
   * A stored null reads back as null, while an absent key throws.
   */
  public var colors: ColorModelsMap?
    get() = colorsDelegate.getValue("colors") as ColorModelsMap?
    set(`value`) {
      colorsDelegate.put("colors", value)
    }

  private val sizeDelegate: BuilderProperty<ImageSize> =
      BuilderProperty(ImageSize_ResponseAdapter)

  /**
   * size and type use indices 2 and 3, their positions after url and colors in
   * $$delegatedProperties.
   */
  public var size: ImageSize
    get() = sizeDelegate.getValue(this, Companion.`$$delegatedProperties`[2])
    set(`value`) {
      sizeDelegate.setValue(this, Companion.`$$delegatedProperties`[2], value)
    }

  private val typeDelegate: BuilderProperty<ImageType> =
      BuilderProperty(ImageType_ResponseAdapter)

  public var type: ImageType
    get() = typeDelegate.getValue(this, Companion.`$$delegatedProperties`[3])
    set(`value`) {
      typeDelegate.setValue(this, Companion.`$$delegatedProperties`[3], value)
    }

  init {
    this.__typename = "Image"
  }

  override fun build(): ImageMap = ImageMap(__fields)

  private companion object {
    private val `$$delegatedProperties`: Array<KProperty<*>> = arrayOf(
        ImageBuilder::url,
        ImageBuilder::colors,
        ImageBuilder::size,
        ImageBuilder::type)
  }
}
