package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.type.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantExplicitType", "LocalVariableType")
object NextPresentationQuery_ResponseAdapter {
  /**
   * Adapter for one rating entry. Both classification and value are required strings.
   */
  object Rating : Adapter<NextPresentationQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Rating {
      var classification: String? = null
      var value: String? = null
      // Fields may arrive in any order. If a name appears twice, the last value wins because each
      // branch simply overwrites.
      while (true) {
        // The when indices must match the positions in RESPONSE_NAMES: 0 is "classification" and 1
        // is "value". Any other result ends the loop. Reordering the list without the branches
        // would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so an absent required field aborts the whole parse instead of
      // building a partial Rating.
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return NextPresentationQuery.Rating(
        classification = classification,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Rating,
    ) {
      // toJson writes only name and value pairs. The enclosing beginObject and endObject come from
      // the caller, for example the obj() wrapper.
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape and rules as Rating, but a distinct type. Changes to one rating adapter should be
   * made to all three.
   */
  object Rating1 : Adapter<NextPresentationQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Rating1 {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return NextPresentationQuery.Rating1(
        classification = classification,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Rating1,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Rating2 : Adapter<NextPresentationQuery.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Rating2 {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return NextPresentationQuery.Rating2(
        classification = classification,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Rating2,
    ) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for a recording. Both id and type are required, and a missing one fails the parse.
   */
  object Recording : Adapter<NextPresentationQuery.Recording> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Recording {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return NextPresentationQuery.Recording(
        id = id,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Recording,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Recording1 : Adapter<NextPresentationQuery.Recording1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Recording1 {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return NextPresentationQuery.Recording1(
        id = id,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Recording1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object RecordingNextPresentation {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "durationInSeconds",
        "lookbackEndsAt", "broadcast")

    /**
     * This is not an Adapter, because it needs the typename argument. The caller picks this
     * concrete type first and then passes in the reader positioned inside the object.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String,
    ): NextPresentationQuery.RecordingNextPresentation {
      // Starts from the typename the caller already read, so the __typename check below passes
      // even when this object does not repeat the field. A later __typename entry overwrites it.
      var __typename: String? = typename
      var id: String? = null
      var durationInSeconds: Int? = null
      var lookbackEndsAt: String? = null
      var broadcast: NextPresentationQuery.Broadcast? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> durationInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its adapter comes from customScalarAdapters and must
          // yield a String here. nullable() turns a JSON null into null instead of passing it to
          // that adapter.
          3 -> lookbackEndsAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> broadcast = Broadcast.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and durationInSeconds are required. lookbackEndsAt and broadcast stay
      // null when they are absent.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (durationInSeconds == null) {
        missingField(reader, "durationInSeconds")
      }
      return NextPresentationQuery.RecordingNextPresentation(
        __typename = __typename,
        id = id,
        durationInSeconds = durationInSeconds,
        lookbackEndsAt = lookbackEndsAt,
        broadcast = broadcast
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.RecordingNextPresentation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("durationInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)

      writer.name("lookbackEndsAt")
      // This must use the same DateTime adapter as fromJson, so a written value reads back to the
      // same String.
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lookbackEndsAt)

      writer.name("broadcast")
      // A null broadcast is written as JSON null instead of being left out, so the field is always
      // present in the output.
      Broadcast.obj().nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
  }

  /**
   * Adapter for a show. __typename, id, the three booleans, type and ratings must all be present.
   */
  object Show : Adapter<NextPresentationQuery.Show> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isInPlan",
        "hasFollow", "newForUser", "longDescription", "iconicImageXl", "iconicImageSmall",
        "movieReleaseYear", "movieRunTimeInSeconds", "type", "ratings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPresentationQuery.Show {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var isInPlan: Boolean? = null
      var hasFollow: Boolean? = null
      var newForUser: Boolean? = null
      var longDescription: String? = null
      var iconicImageXl: NextPresentationQuery.IconicImageXl1? = null
      var iconicImageSmall: NextPresentationQuery.IconicImageSmall1? = null
      var movieReleaseYear: String? = null
      var movieRunTimeInSeconds: Int? = null
      var type: String? = null
      var ratings: Array<NextPresentationQuery.Rating>? = null

      while (true) {
        // Indices follow RESPONSE_NAMES exactly; for example, 7 is "iconicImageXl" and 12 is
        // "ratings". Add new names at the end, or renumber every branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> newForUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> iconicImageXl = IconicImageXl1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> iconicImageSmall = IconicImageSmall1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> movieReleaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> movieRunTimeInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> {
            val adapter = Rating.obj()
            // Reads the JSON list of ratings into an array
            ratings = object : Adapter<Array<NextPresentationQuery.Rating>> {
              override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
              ): Array<NextPresentationQuery.Rating> {
                val list = mutableListOf<NextPresentationQuery.Rating>()
                // This expects an actual JSON array. Each element goes through Rating.obj(), which
                // handles the braces around Rating.fromJson.
                reader.beginArray()
                while (reader.hasNext()) {
                  list.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                // The list is converted because the Show field holds Array<Rating>, not a List.
                return list.toTypedArray()
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Array<NextPresentationQuery.Rating>,
              ) {
                writer.beginArray()
                value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // These checks cover only the fields read with non-null adapters. title, longDescription,
      // both images, movieReleaseYear and movieRunTimeInSeconds may stay null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (isInPlan == null) {
        missingField(reader, "isInPlan")
      }
      if (hasFollow == null) {
        missingField(reader, "hasFollow")
      }
      if (newForUser == null) {
        missingField(reader, "newForUser")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      // An empty JSON list yields an empty array, which passes this check. Only an absent ratings
      // field fails here.
      if (ratings == null) {
        missingField(reader, "ratings")
      }
      return NextPresentationQuery.Show(
        __typename = __typename,
        id = id,
        title = title,
        isInPlan = isInPlan,
        hasFollow = hasFollow,
        newForUser = newForUser,
        longDescription = longDescription,
        iconicImageXl = iconicImageXl,
        iconicImageSmall = iconicImageSmall,
        movieReleaseYear = movieReleaseYear,
        movieRunTimeInSeconds = movieRunTimeInSeconds,
        type = type,
        ratings = ratings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextPresentationQuery.Show,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

      writer.name("newForUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newForUser)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("iconicImageXl")
      // The images go through the same obj().nullable() wrappers as in fromJson, so a null image
      // is written as JSON null.
      IconicImageXl1.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageXl)

      writer.name("iconicImageSmall")
      IconicImageSmall1.obj().nullable().toJson(writer, customScalarAdapters,
          value.iconicImageSmall)

      writer.name("movieReleaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieReleaseYear)

      writer.name("movieRunTimeInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.movieRunTimeInSeconds)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("ratings")
      // This rebuilds the list adapter used in fromJson, so ratings are written as a JSON list
      // with each Rating wrapped by obj().
      val adapter = Rating.obj()
      // Writes the ratings array as a JSON list
      object : Adapter<Array<NextPresentationQuery.Rating>> {
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): Array<NextPresentationQuery.Rating> {
          val list = mutableListOf<NextPresentationQuery.Rating>()
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return list.toTypedArray()
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Array<NextPresentationQuery.Rating>,
        ) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.ratings)
    }
  }
}
