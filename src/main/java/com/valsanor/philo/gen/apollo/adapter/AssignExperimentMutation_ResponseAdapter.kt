/*
 * Converts the assignExperiment mutation's JSON response to and from Kotlin objects through three
 * nested adapters: Data holds one AssignExperiment, which holds a list of Preference. Each
 * fromJson calls selectName against its RESPONSE_NAMES and dispatches on the returned index,
 * leaving the loop at the first result that is not one of those indices. Required fields that are
 * still null afterwards go to Assertions.missingField, which throws instead of returning. Each
 * toJson writes the same keys in the same order as RESPONSE_NAMES.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Assertions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.AssignExperimentMutation

object AssignExperimentMutation_ResponseAdapter {
  object Data : Adapter<AssignExperimentMutation.Data> {
    /**
     * The list order sets the indices selectName returns, so any reordering must be matched in the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("assignExperiment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssignExperimentMutation.Data {
      // Starts as null so that a key absent from the response can be detected once the loop ends.
      var assignExperiment: AssignExperimentMutation.AssignExperiment? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> assignExperiment = Adapters._obj(AssignExperiment).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without assignExperiment never builds Data; missingField throws, naming the
      // field.
      return AssignExperimentMutation.Data(
        assignExperiment = assignExperiment ?: Assertions.missingField(reader, "assignExperiment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssignExperimentMutation.Data
    ) {
      writer.name("assignExperiment")
      // The object is wrapped by _obj, so the nested AssignExperiment adapter reads and writes its
      // own fields.
      Adapters._obj(AssignExperiment).toJson(writer, customScalarAdapters, value.assignExperiment)
    }
  }

  object AssignExperiment : Adapter<AssignExperimentMutation.AssignExperiment> {
    val RESPONSE_NAMES: List<String> = listOf("preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssignExperimentMutation.AssignExperiment {
      var preferences: List<AssignExperimentMutation.Preference>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every element of the array is read with the Preference adapter wrapped by _obj, one
          // object per element.
          0 -> preferences =
              Adapters._list_2(Adapters._obj(Preference)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array still counts as present, giving an empty list; only a missing key throws.
      return AssignExperimentMutation.AssignExperiment(
        preferences = preferences ?: Assertions.missingField(reader, "preferences")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssignExperimentMutation.AssignExperiment
    ) {
      writer.name("preferences")
      Adapters._list_2(Adapters._obj(Preference)).toJson(writer, customScalarAdapters,
          value.preferences)
    }
  }

  object Preference : Adapter<AssignExperimentMutation.Preference> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssignExperimentMutation.Preference {
      var name: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null, and value gets no assertion, so a null or
          // absent value both leave it null.
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is required: an object holding just "name": "x" yields Preference("x", null).
      return AssignExperimentMutation.Preference(
        name = name ?: Assertions.missingField(reader, "name"),
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssignExperimentMutation.Preference
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // value is written even when null, so the key always appears in the output.
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
