/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields the ShowFields fragment
 * reads from a Show: identity and status flags, movie metadata, the show type, genre names and
 * four image variants. __root is the entry point, and each object-typed field in it points at one
 * of the private lists declared above it. The image lists hand their contents on to
 * PresentationImageSelections.__root through an inline fragment on Image. The lists hold no logic;
 * they are values for Apollo's runtime to walk.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.Genre
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Image
import com.valsanor.philo.gen.apollo.type.Show
import com.valsanor.philo.gen.apollo.type.ShowType

/**
 * Kotlin initializes an object's properties in declaration order, so every private child list must
 * stay above __root; a list moved below it would still be null when __root is built.
 */
public object ShowFieldsSelections {
  /**
   * Selection set for the bannerImage field. __typename is selected next to the inline fragment so
   * that the concrete type of the response object can be checked against the "Image" condition
   * before the shared image fields are applied.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = PresentationImageSelections.__root
    ).build()
  )

  /**
   * Same contents as __image, kept as a separate list for the iconicImage field.
   */
  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = PresentationImageSelections.__root
    ).build()
  )

  /**
   * Same contents as __image, kept as a separate list for the xlIconicImage field.
   */
  private val __image2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = PresentationImageSelections.__root
    ).build()
  )

  /**
   * Same contents as __image, kept as a separate list for the posterImage field.
   */
  private val __image3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = PresentationImageSelections.__root
    ).build()
  )

  /**
   * Applied to each element of the non-null genres list; only the non-null name is read from every
   * Genre.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The four "image" entries ask for the same schema field with different arguments, so each needs
   * its own alias to get a distinct response key. bannerImage and posterImage differ only in
   * orientation (HORIZONTAL vs VERTICAL) and both set strictMatch to true. iconicImage and
   * xlIconicImage differ only in maxSize (L vs XL) and pass no strictMatch. Every argument here is
   * a fixed literal rather than an operation variable. title, lastEngagementTime, movieReleaseYear
   * and movieRunTimeInSeconds may come back null; the other scalars are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isInPlan",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasFollow",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNotification",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNumberedEpisodes",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).alias("bannerImage").arguments(listOf(
        CompiledArgument.Builder(
          Show.__image_maxSize
        ).value("L").build(),
        CompiledArgument.Builder(
          Show.__image_orientation
        ).value("HORIZONTAL").build(),
        CompiledArgument.Builder(
          Show.__image_preferredType
        ).value("BANNER").build(),
        CompiledArgument.Builder(
          Show.__image_strictMatch
        ).value(true).build())).selections(__image).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).alias("iconicImage").arguments(listOf(
        CompiledArgument.Builder(
          Show.__image_maxSize
        ).value("L").build(),
        CompiledArgument.Builder(
          Show.__image_orientation
        ).value("HORIZONTAL").build(),
        CompiledArgument.Builder(
          Show.__image_preferredType
        ).value("ICONIC").build())).selections(__image1).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).alias("xlIconicImage").arguments(listOf(
        CompiledArgument.Builder(
          Show.__image_maxSize
        ).value("XL").build(),
        CompiledArgument.Builder(
          Show.__image_orientation
        ).value("HORIZONTAL").build(),
        CompiledArgument.Builder(
          Show.__image_preferredType
        ).value("ICONIC").build())).selections(__image2).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).alias("posterImage").arguments(listOf(
        CompiledArgument.Builder(
          Show.__image_maxSize
        ).value("L").build(),
        CompiledArgument.Builder(
          Show.__image_orientation
        ).value("VERTICAL").build(),
        CompiledArgument.Builder(
          Show.__image_preferredType
        ).value("BANNER").build(),
        CompiledArgument.Builder(
          Show.__image_strictMatch
        ).value(true).build())).selections(__image3).build(),
    CompiledField.Builder(
      name = "lastEngagementTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "movieReleaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "movieRunTimeInSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ShowType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list().notNull()
    ).selections(__genres).build()
  )
}
