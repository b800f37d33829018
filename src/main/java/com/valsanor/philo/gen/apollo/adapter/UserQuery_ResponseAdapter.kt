/*
 * Maps the user query response to UserQuery.Data and back, walking three nested levels. Data holds
 * user, User holds the profile fields plus images, and Images holds three nullable strings. Each
 * level is reached through obj(), which deals with the surrounding object braces, so each fromJson
 * only reads keys until selectName returns an index outside its list. Required keys are checked
 * after the loop, so the order of the keys in the JSON does not matter.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.UserQuery

object UserQuery_ResponseAdapter {
  object Data : Adapter<UserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Data {
      var _user: UserQuery.User? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_user == null) {
        missingField(reader, "user")
      }
      return UserQuery.Data(_user)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.Data
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<UserQuery.User> {
    /**
     * The position of each name here is the index matched by the when below: 0 id, 1 displayName,
     * 2 supportPhoneNumber, 3 images. Reordering this list without the branches would store values
     * in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "supportPhoneNumber",
        "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.User {
      var _id: String? = null
      var _displayName: String? = null
      var _supportPhoneNumber: String? = null
      var _images: UserQuery.Images? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // supportPhoneNumber uses the non-null string adapter, unlike displayName, and is
          // checked below as required.
          2 -> _supportPhoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _images = Images.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The three checks run in this order, so a user object with both id and images absent is
      // reported first as missing id.
      if (_id == null) {
        missingField(reader, "id")
      }

      if (_supportPhoneNumber == null) {
        missingField(reader, "supportPhoneNumber")
      }

      if (_images == null) {
        missingField(reader, "images")
      }

      return UserQuery.User(_id, _displayName, _supportPhoneNumber, _images)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("supportPhoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.supportPhoneNumber)

      // images goes through obj() so the Images adapter writes its keys inside their own braces.
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Images : Adapter<UserQuery.Images> {
    /**
     * Unlike User, no key here is required: an object holding only {"m":"x"} yields Images(null,
     * "x", null) with no missingField call.
     */
    val RESPONSE_NAMES: List<String> = listOf("s", "m", "l")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Images {
      var _s: String? = null
      var _m: String? = null
      var _l: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _s = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _m = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _l = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.Images(_s, _m, _l)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.Images
    ) {
      // All three keys are written, whether null or not.
      writer.name("s")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.s)

      writer.name("m")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.m)

      writer.name("l")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.l)
    }
  }
}
