/*
 * Serializes the tile-click mutation's seven variables into JSON in a fixed order. The three
 * required strings come first, then the four optional ones. The caller supplies the writer already
 * positioned inside an object.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.gql.ClickTileMutation

object ClickTileMutation_VariablesAdapter {

    fun serializeVariables(writer: JsonWriter, value: ClickTileMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("pageType")
        // StringAdapter takes a non-null String, so pageType, tileGroupId and tileId are always
        // sent with a value.
        StringAdapter.toJson(writer, customScalarAdapters, value.pageType)

        writer.name("tileGroupId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tileGroupId)

        writer.name("tileId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tileId)

        writer.name("pageTypeId")
        // From here on the fields are nullable and are written even when null, as explicit JSON
        // nulls, so all seven keys are sent every time.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageTypeId)

        writer.name("filterId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)

        writer.name("filter")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)

        writer.name("sorterId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
}
