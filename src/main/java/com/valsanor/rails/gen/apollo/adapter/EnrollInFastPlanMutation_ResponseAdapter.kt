/*
 * Reads the enroll-in-fast-plan mutation response into its Data object and writes it back to JSON.
 * Data reads the single "enrollInFastPlan" field and passes its value to EnrollInFastPlan, which
 * in turn reads the "fastPlanState" enum through FastPlanState_ResponseAdapter. Each fromJson
 * requires its field and stops through missingField when the field is absent. The toJson methods
 * write bare name/value pairs, so whoever calls them supplies the enclosing braces.
 */
package com.valsanor.rails.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.rails.gen.apollo.EnrollInFastPlanMutation
import com.valsanor.rails.gen.apollo.type.FastPlanState
import com.valsanor.rails.gen.apollo.type.adapter.FastPlanState_ResponseAdapter

public object EnrollInFastPlanMutation_ResponseAdapter {
  public object EnrollInFastPlan : Adapter<EnrollInFastPlanMutation.EnrollInFastPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("fastPlanState")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrollInFastPlanMutation.EnrollInFastPlan {
      var fastPlanState: FastPlanState? = null

      // Fields may come in any order; only index 0 is mapped, so any other result from selectName
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fastPlanState = FastPlanState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and never returns, so a response without "fastPlanState" never reaches
      // the constructor. After this check the compiler treats the variable as non-null.
      if (fastPlanState == null) {
        missingField(reader, "fastPlanState")
      }
      return EnrollInFastPlanMutation.EnrollInFastPlan(fastPlanState)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollInFastPlanMutation.EnrollInFastPlan
    ) {
      writer.name("fastPlanState")
      FastPlanState_ResponseAdapter.toJson(writer, customScalarAdapters, value.fastPlanState)
    }
  }

  public object Data : Adapter<EnrollInFastPlanMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("enrollInFastPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrollInFastPlanMutation.Data {
      var enrollInFastPlan: EnrollInFastPlanMutation.EnrollInFastPlan? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter with beginObject/endObject, because EnrollInFastPlan itself
          // only reads the fields inside the object.
          0 -> enrollInFastPlan = EnrollInFastPlan.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (enrollInFastPlan == null) {
        missingField(reader, "enrollInFastPlan")
      }
      return EnrollInFastPlanMutation.Data(enrollInFastPlan)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollInFastPlanMutation.Data
    ) {
      writer.name("enrollInFastPlan")
      // The same obj() wrapper writes the braces around the nested fields that
      // EnrollInFastPlan.toJson emits.
      EnrollInFastPlan.obj().toJson(writer, customScalarAdapters, value.enrollInFastPlan)
    }
  }
}
