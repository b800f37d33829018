/*
 * Reads and writes the ensure-access-to-fast-asset mutation response. Data requires the top-level
 * "ensureAccessToFastAsset" object and passes it to EnsureAccessToFastAsset, which reads nested
 * "asset" and "user" objects through Asset and User. Each nested adapter is wrapped with obj() to
 * handle the object braces, and asset and user are also wrapped with nullable() to accept JSON
 * null. Asset and User require every scalar field and stop through missingField if one is absent,
 * while the two nested objects may be missing or null without error.
 */
package com.valsanor.rails.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.rails.gen.apollo.EnsureAccessToFastAssetMutation

public object EnsureAccessToFastAssetMutation_ResponseAdapter {
  public object User : Adapter<EnsureAccessToFastAssetMutation.User> {
    /**
     * The position of each name is the index matched in fromJson: 0 is analyticsId, 1 is
     * isUncredentialed and 2 is hasFastAccess.
     */
    public val RESPONSE_NAMES: List<String> = listOf("analyticsId", "isUncredentialed",
        "hasFastAccess")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnsureAccessToFastAssetMutation.User {
      var analyticsId: String? = null
      var isUncredentialed: Boolean? = null
      var hasFastAccess: Boolean? = null

      // Each matched index stores its value, and the loop ends at the first selectName result
      // outside 0..2.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isUncredentialed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasFastAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order and missingField throws, so a response lacking both
      // analyticsId and hasFastAccess reports only analyticsId.
      if (analyticsId == null) {
        missingField(reader, "analyticsId")
      }
      if (isUncredentialed == null) {
        missingField(reader, "isUncredentialed")
      }
      if (hasFastAccess == null) {
        missingField(reader, "hasFastAccess")
      }
      return EnsureAccessToFastAssetMutation.User(analyticsId, isUncredentialed, hasFastAccess)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnsureAccessToFastAssetMutation.User
    ) {
      // Writes name/value pairs only; the obj() wrapper used by EnsureAccessToFastAsset opens and
      // closes the object around them.
      writer.name("analyticsId")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
      writer.name("isUncredentialed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUncredentialed)
      writer.name("hasFastAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFastAccess)
    }
  }

  public object Asset : Adapter<EnsureAccessToFastAssetMutation.Asset> {
    public val RESPONSE_NAMES: List<String> = listOf("fastAccess")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnsureAccessToFastAssetMutation.Asset {
      var fastAccess: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fastAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON false is kept as false; only an absent field reaches missingField.
      if (fastAccess == null) {
        missingField(reader, "fastAccess")
      }
      return EnsureAccessToFastAssetMutation.Asset(fastAccess)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnsureAccessToFastAssetMutation.Asset
    ) {
      writer.name("fastAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.fastAccess)
    }
  }

  public object EnsureAccessToFastAsset : Adapter<EnsureAccessToFastAssetMutation.EnsureAccessToFastAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("asset", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnsureAccessToFastAssetMutation.EnsureAccessToFastAsset {
      var asset: EnsureAccessToFastAssetMutation.Asset? = null
      var user: EnsureAccessToFastAssetMutation.User? = null

      // No missingField checks follow this loop, so an absent field leaves its variable null. For
      // example, {"asset": null} with no "user" gives null for both asset and user.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null before obj() tries to open an object.
          0 -> asset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnsureAccessToFastAssetMutation.EnsureAccessToFastAsset(asset, user)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnsureAccessToFastAssetMutation.EnsureAccessToFastAsset
    ) {
      // Both fields are written unconditionally, so a null asset or user is emitted as JSON null
      // rather than left out.
      writer.name("asset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.asset)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object Data : Adapter<EnsureAccessToFastAssetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ensureAccessToFastAsset")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnsureAccessToFastAssetMutation.Data {
      var ensureAccessToFastAsset: EnsureAccessToFastAssetMutation.EnsureAccessToFastAsset? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ensureAccessToFastAsset = EnsureAccessToFastAsset.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike asset and user, the top-level object is required.
      if (ensureAccessToFastAsset == null) {
        missingField(reader, "ensureAccessToFastAsset")
      }
      return EnsureAccessToFastAssetMutation.Data(ensureAccessToFastAsset)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnsureAccessToFastAssetMutation.Data
    ) {
      writer.name("ensureAccessToFastAsset")
      EnsureAccessToFastAsset.obj().toJson(writer, customScalarAdapters, value.ensureAccessToFastAsset)
    }
  }
}
