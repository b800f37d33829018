/*
 * Converts the assign-experiment mutation's JSON response into its Kotlin model objects, and
 * writes those objects back out as JSON. Reading starts at Data, which reads the assignExperiment
 * object. That object reads a list of preferences, and each element is parsed by Preference.
 * Writing follows the same nesting. Each fromJson reads its object's fields through selectName
 * before building the result, and each toJson writes field names in a fixed order.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.AssignExperimentMutation

object AssignExperimentMutation_ResponseAdapter {

    object AssignExperiment : Adapter<AssignExperimentMutation.AssignExperiment> {
        /**
         * selectName returns the position of a matched name in this list, so the 0 branch below
         * must stay aligned with "preferences".
         */
        val RESPONSE_NAMES: List<String> = listOf("preferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignExperimentMutation.AssignExperiment {
            var _preferences: Array<AssignExperimentMutation.Preference>? = null
            
            
            // selectName returns the matched index, or -1 once the object has no more fields; -1
            // falls to else and ends the loop.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) has Preference parse each element as a JSON object, and array()
                    // collects the elements into an Array in order.
                    0 -> _preferences = Preference.obj(false).array().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so the constructor below only ever receives a non-null array.
            if (_preferences == null) {
                missingField(reader, "preferences")
            }

            

            return AssignExperimentMutation.AssignExperiment(
                preferences = _preferences
                
            )
        }

        /**
         * Emits only the name and value; the enclosing braces come from the obj() wrapper the
         * caller uses, as Data.toJson does.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignExperimentMutation.AssignExperiment) {
            writer.name("preferences")
            Preference.obj(false).array().toJson(writer, customScalarAdapters, value.preferences)

            
        }
    }

    object Data : Adapter<AssignExperimentMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("assignExperiment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignExperimentMutation.Data {
            var _assignExperiment: AssignExperimentMutation.AssignExperiment? = null
            
            
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _assignExperiment = AssignExperiment.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without assignExperiment throws here instead of producing a Data with a
            // null field.
            if (_assignExperiment == null) {
                missingField(reader, "assignExperiment")
            }

            

            return AssignExperimentMutation.Data(
                assignExperiment = _assignExperiment
                
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignExperimentMutation.Data) {
            writer.name("assignExperiment")
            AssignExperiment.obj(false).toJson(writer, customScalarAdapters, value.assignExperiment)

            
        }
    }

    object Preference : Adapter<AssignExperimentMutation.Preference> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignExperimentMutation.Preference {
            var _value: String? = null
            
            
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No missingField check follows, so an absent value and a JSON-null value both
                    // yield a Preference whose value is null.
                    0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            return AssignExperimentMutation.Preference(
                value = _value
                
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignExperimentMutation.Preference) {
            writer.name("value")
            // A null value is written as JSON null, so the key is never left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

            
        }
    }
}
