/*
 * Builds a static tree of the fields read for a show: scalar flags and text, two differently sized
 * images and the ratings list. The root list holds the top-level fields. Three private lists
 * supply the sub-selections for the nested image and rating objects. Image contents are delegated
 * to PresentationImageSelections under an Image type condition. Every list is built once, when the
 * object is first accessed.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Image
import com.valsanor.gql.type.Rating
import com.valsanor.gql.type.Show
import com.valsanor.gql.type.ShowType

/**
 * Fields representing a show
 */
public object ShowFieldsSelections {
  /**
   * Sub-selection for the XL image. __typename is requested alongside the fragment so that the
   * Image type condition can be checked against the response.
   */
  private val __image: List<CompiledSelection> = listOf(
  	CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  	CompiledFragment.Builder(
  		"Image",
  		listOf(
  			"Image"
  		)
  	).selections(PresentationImageSelections.__root).build()
  )

  /**
   * Same content as __image, kept as a separate list for the small image field.
   */
  private val __image1: List<CompiledSelection> = listOf(
  	CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  	CompiledFragment.Builder(
  		"Image",
  		listOf(
  			"Image"
  		)
  	).selections(PresentationImageSelections.__root).build()
  )

  /**
   * Each rating element yields two non-null strings.
   */
  private val __ratings: List<CompiledSelection> = listOf(
  	CompiledField.Builder("classification", GraphQLString.type.notNull()).build(),
  	CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * Both image entries query the same field, image. The aliases iconicImageXl and iconicImageSmall
   * give them distinct response keys, so one can request maxSize XL and the other S while
   * orientation and preferred type match. ratings is a non-null list whose items are also
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  	CompiledField.Builder("title", GraphQLString.type).build(),
  	CompiledField.Builder("isInPlan", GraphQLBoolean.type.notNull()).build(),
  	CompiledField.Builder("hasFollow", GraphQLBoolean.type.notNull()).build(),
  	CompiledField.Builder("newForUser", GraphQLBoolean.type.notNull()).build(),
  	CompiledField.Builder("longDescription", GraphQLString.type).build(),
  	CompiledField.Builder("image", Image.type).alias("iconicImageXl").arguments(listOf(
  		CompiledArgument.Builder(Show.__image_maxSize).value("XL").build(),
  		CompiledArgument.Builder(Show.__image_orientation).value("HORIZONTAL").build(),
  		CompiledArgument.Builder(Show.__image_preferredType).value("ICONIC").build()
  	)).selections(__image).build(),
  	CompiledField.Builder("image", Image.type).alias("iconicImageSmall").arguments(listOf(
  		CompiledArgument.Builder(Show.__image_maxSize).value("S").build(),
  		CompiledArgument.Builder(Show.__image_orientation).value("HORIZONTAL").build(),
  		CompiledArgument.Builder(Show.__image_preferredType).value("ICONIC").build()
  	)).selections(__image1).build(),
  	CompiledField.Builder("movieReleaseYear", GraphQLString.type).build(),
  	CompiledField.Builder("movieRunTimeInSeconds", GraphQLInt.type).build(),
  	CompiledField.Builder("type", ShowType.type.notNull()).build(),
  	CompiledField.Builder("ratings",
  		Rating.type.notNull().list().notNull()
  	).selections(__ratings).build()
  )
}
