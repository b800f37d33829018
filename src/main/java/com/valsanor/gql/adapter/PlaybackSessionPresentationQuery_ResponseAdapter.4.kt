package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.PlaybackSessionPresentationQuery

// Response adapters for several iconic image types, each reading and
// writing the same four string fields: typename, url, size and type.
class PlaybackSessionPresentationQuery_ResponseAdapter {

    /**
     * Adapter for IconicImageSmall5. fromJson returns only after all four fields have been read.
     * toJson writes them under the same four names, so its output is accepted by fromJson.
     */
    object IconicImageSmall5 : Adapter<PlaybackSessionPresentationQuery.IconicImageSmall5> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageSmall5 {
            var __typename: String? = null
            var url: String? = null
            var size: String? = null
            var type: String? = null
            // The loop ends once selectName gives an index outside 0..3. A key that appears twice
            // keeps its last value, because each branch overwrites the variable.
            while (true) {
                // selectName matches keys by name, so the fields may come in any order. The index
                // it returns picks the branch below, so RESPONSE_NAMES and these branches must
                // stay in the same order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These checks run only after the whole object has been read. They run in a fixed
            // order, so if several fields are absent the error names __typename first, then url,
            // size and type.
            if (__typename == null) {
                // missingField never returns. Past this check __typename is therefore known to be
                // non-null.
                missingField(reader, "__typename")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (size == null) {
                missingField(reader, "size")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            // This is reached only when all four fields were present.
            return PlaybackSessionPresentationQuery.IconicImageSmall5(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * This writes the four fields as name and value pairs but opens no object. The caller must
         * have begun one and must close it afterwards. The output order is always __typename, url,
         * size, type, whatever order the fields were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageSmall5) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("type")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * A name's position in this list is the selectName result: "__typename" is 0, "url" 1,
         * "size" 2 and "type" 3. A name added here needs its own branch in fromJson. Otherwise its
         * index falls to else and reading stops early.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Same rules as IconicImageSmall5: all four fields are required, keys may come in any order,
     * and a repeated key keeps its last value.
     */
    object IconicImageXl : Adapter<PlaybackSessionPresentationQuery.IconicImageXl> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl {
            var __typename: String? = null
            var url: String? = null
            var size: String? = null
            var type: String? = null
            while (true) {
                // The branch indices follow the order of RESPONSE_NAMES below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (size == null) {
                missingField(reader, "size")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return PlaybackSessionPresentationQuery.IconicImageXl(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * The caller opens and closes the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("type")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * This order must match the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Same rules as IconicImageSmall5: all four fields are required and keys may come in any
     * order.
     */
    object IconicImageXl1 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl1 {
            var __typename: String? = null
            var url: String? = null
            var size: String? = null
            var type: String? = null
            while (true) {
                // The branch indices follow the order of RESPONSE_NAMES below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (size == null) {
                missingField(reader, "size")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return PlaybackSessionPresentationQuery.IconicImageXl1(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * The caller opens and closes the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl1) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("type")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * This order must match the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Same rules as IconicImageSmall5: all four fields are required and keys may come in any
     * order.
     */
    object IconicImageXl2 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl2 {
            var __typename: String? = null
            var url: String? = null
            var size: String? = null
            var type: String? = null
            while (true) {
                // The branch indices follow the order of RESPONSE_NAMES below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (size == null) {
                missingField(reader, "size")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return PlaybackSessionPresentationQuery.IconicImageXl2(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * The caller opens and closes the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl2) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("type")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * This order must match the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Same rules as IconicImageSmall5: all four fields are required and keys may come in any
     * order.
     */
    object IconicImageXl3 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl3> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl3 {
            var __typename: String? = null
            var url: String? = null
            var size: String? = null
            var type: String? = null
            while (true) {
                // The branch indices follow the order of RESPONSE_NAMES below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (size == null) {
                missingField(reader, "size")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return PlaybackSessionPresentationQuery.IconicImageXl3(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * The caller opens and closes the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl3) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("type")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * This order must match the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Same rules as IconicImageSmall5: all four fields are required and keys may come in any
     * order.
     */
    object IconicImageXl4 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl4> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl4 {
            var __typename: String? = null
            var url: String? = null
            var size: String? = null
            var type: String? = null
            while (true) {
                // The branch indices follow the order of RESPONSE_NAMES below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (size == null) {
                missingField(reader, "size")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return PlaybackSessionPresentationQuery.IconicImageXl4(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * The caller opens and closes the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl4) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("type")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * This order must match the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }

    /**
     * Same rules as IconicImageSmall5: all four fields are required and keys may come in any
     * order.
     */
    object IconicImageXl5 : Adapter<PlaybackSessionPresentationQuery.IconicImageXl5> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackSessionPresentationQuery.IconicImageXl5 {
            var __typename: String? = null
            var url: String? = null
            var size: String? = null
            var type: String? = null
            while (true) {
                // The branch indices follow the order of RESPONSE_NAMES below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> size = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (size == null) {
                missingField(reader, "size")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return PlaybackSessionPresentationQuery.IconicImageXl5(
                __typename = __typename,
                url = url,
                size = size,
                type = type
            )
        }

        /**
         * The caller opens and closes the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackSessionPresentationQuery.IconicImageXl5) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.size)
            writer.name("type")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * This order must match the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "size", "type")
    }
}
