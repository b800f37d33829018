/*
 * Lists the descriptive fields of a tile group: identity, layout, type, behaviors, an SVG icon
 * URL, an optional header, an optional page link and an optional channel. Each nested object gets
 * its own private sub-selection, and the link is delegated to PageLinkFragmentSelections. The
 * channel branch is the only conditional part and is governed by the includeTileChannel variable.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.ChannelImages
import com.valsanor.gql.type.ChannelTile
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.PageLink
import com.valsanor.gql.type.TileGroup
import com.valsanor.gql.type.TileGroupBehaviorType
import com.valsanor.gql.type.TileGroupHeader
import com.valsanor.gql.type.TileGroupLayout
import com.valsanor.gql.type.TileGroupType

public object TileGroupInfoFragmentSelections {
  /**
   * Header fields. The header's icon URL uses the same SVG and DEFAULT arguments as the group's
   * own icon.
   */
  private val __header: List<CompiledSelection> = listOf(
  	CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  	CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
  	CompiledField.Builder("iconURL", GraphQLString.type).arguments(listOf(
  		CompiledArgument.Builder(TileGroupHeader.__iconURL_format).value("SVG").build(),
  		CompiledArgument.Builder(TileGroupHeader.__iconURL_type).value("DEFAULT").build()
  	)).build()
  )

  /**
   * __typename is needed to match the PageLink type condition before the shared link fields apply.
   */
  private val __link: List<CompiledSelection> = listOf(
  	CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  	CompiledFragment.Builder(
  		"PageLink",
  		listOf(
  			"PageLink"
  		)
  	).selections(PageLinkFragmentSelections.__root).build()
  )

  /**
   * Only the small white logo is read, through the whiteLogo alias.
   */
  private val __images: List<CompiledSelection> = listOf(
  	CompiledField.Builder("smallWhite", GraphQLString.type).build()
  )

  /**
   * Only the small dark logo is read, through the darkLogo alias.
   */
  private val __images1: List<CompiledSelection> = listOf(
  	CompiledField.Builder("smallDark", GraphQLString.type).build()
  )

  /**
   * images appears twice, under the aliases whiteLogo and darkLogo. Both variants therefore land
   * under separate keys even though they come from the same field.
   */
  private val __channel: List<CompiledSelection> = listOf(
  	CompiledField.Builder("channelId", GraphQLID.type.notNull()).build(),
  	CompiledField.Builder("displayName", GraphQLString.type).build(),
  	CompiledField.Builder("images", ChannelImages.type).alias("whiteLogo").selections(__images).build(),
  	CompiledField.Builder("images", ChannelImages.type).alias("darkLogo").selections(__images1).build(),
  	CompiledField.Builder("isFavorite", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * behaviors is a non-null list of non-null enum values. CompiledCondition with inverted set to
   * false acts as an include, so channel is requested only when the variable includeTileChannel is
   * true.
   */
  public val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  	CompiledField.Builder("title", GraphQLString.type).build(),
  	CompiledField.Builder("layout", TileGroupLayout.type.notNull()).build(),
  	CompiledField.Builder("iconURL", GraphQLString.type).arguments(listOf(
  		CompiledArgument.Builder(TileGroup.__iconURL_format).value("SVG").build(),
  		CompiledArgument.Builder(TileGroup.__iconURL_type).value("DEFAULT").build()
  	)).build(),
  	CompiledField.Builder("type", TileGroupType.type.notNull()).build(),
  	CompiledField.Builder("behaviors",
  		TileGroupBehaviorType.type.notNull().list().notNull()
  	).build(),
  	CompiledField.Builder("header", TileGroupHeader.type).selections(__header).build(),
  	CompiledField.Builder("link", PageLink.type).selections(__link).build(),
  	CompiledField.Builder("channel", ChannelTile.type).condition(listOf(
  		CompiledCondition("includeTileChannel",false)
  	)).selections(__channel).build()
  )
}
