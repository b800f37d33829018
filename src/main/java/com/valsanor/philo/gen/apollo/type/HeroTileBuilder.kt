/*
 * Collects hero-tile fields into the inherited __fields map, and build() then wraps that map as a
 * HeroTileMap. The two enum properties pass through their response adapters via BuilderProperty.
 * The flags and nested maps are written directly under their field names, and init stamps the type
 * name before any of them.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.HeroAssetType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.HeroFormatType_ResponseAdapter

public class HeroTileBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<HeroTileMap>(customScalarAdapters) {
  /**
   * This property named type is the tile's format enum, separate from the object-type metadata
   * held by the HeroTile companion.
   */
  private val typeDelegate: BuilderProperty<HeroFormatType> =
      BuilderProperty(HeroFormatType_ResponseAdapter)

  public var type: HeroFormatType by typeDelegate

  private val assetTypeDelegate: BuilderProperty<HeroAssetType> =
      BuilderProperty(HeroAssetType_ResponseAdapter)

  public var assetType: HeroAssetType by assetTypeDelegate

  private val shouldHaveSaveShowButtonDelegate: MutableMap<String, Any?> = __fields

  /**
   * Each Boolean getter casts the result of getValue, so an unset flag throws rather than reading
   * as false.
   */
  public var shouldHaveSaveShowButton: Boolean
    get() = shouldHaveSaveShowButtonDelegate.getValue("shouldHaveSaveShowButton") as Boolean
    set(`value`) {
      shouldHaveSaveShowButtonDelegate.put("shouldHaveSaveShowButton", value)
    }

  private val shouldHaveFavoriteChannelButtonDelegate: MutableMap<String, Any?> = __fields

  public var shouldHaveFavoriteChannelButton: Boolean
    get() = shouldHaveFavoriteChannelButtonDelegate.getValue("shouldHaveFavoriteChannelButton") as Boolean
    set(`value`) {
      shouldHaveFavoriteChannelButtonDelegate.put("shouldHaveFavoriteChannelButton", value)
    }

  private val shouldHavePlayButtonDelegate: MutableMap<String, Any?> = __fields

  public var shouldHavePlayButton: Boolean
    get() = shouldHavePlayButtonDelegate.getValue("shouldHavePlayButton") as Boolean
    set(`value`) {
      shouldHavePlayButtonDelegate.put("shouldHavePlayButton", value)
    }

  private val navigationActionDelegate: MutableMap<String, Any?> = __fields

  /**
   * Nullable, yet the key must still exist. An explicit null assignment reads back as null, while
   * never assigning it makes getValue throw.
   */
  public var navigationAction: NavigationActionMap?
    get() = navigationActionDelegate.getValue("navigationAction") as NavigationActionMap?
    set(`value`) {
      navigationActionDelegate.put("navigationAction", value)
    }

  private val imageDelegate: MutableMap<String, Any?> = __fields

  public var image: ImageMap?
    get() = imageDelegate.getValue("image") as ImageMap?
    set(`value`) {
      imageDelegate.put("image", value)
    }

  init {
    this.__typename = "HeroTile"
  }

  /**
   * Any field left unset is simply absent from the map passed to HeroTileMap.
   */
  override fun build(): HeroTileMap = HeroTileMap(__fields)
}
