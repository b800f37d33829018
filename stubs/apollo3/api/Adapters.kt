// Stand-in: the beta's adapter names, handed on to Apollo Kotlin 4.0.0 (see Types.kt).
package com.apollographql.apollo3.api

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.array as array4
import com.apollographql.apollo.api.list as list4
import com.apollographql.apollo.api.notNull as notNull4
import com.apollographql.apollo.api.nullable as nullable4
import com.apollographql.apollo.api.obj as obj4
import com.apollographql.apollo.api.present as present4
import com.apollographql.apollo.api.missingField as missingField4

object StringAdapter : Adapter<String> by com.apollographql.apollo.api.StringAdapter
object IntAdapter : Adapter<Int> by com.apollographql.apollo.api.IntAdapter
object BooleanAdapter : Adapter<Boolean> by com.apollographql.apollo.api.BooleanAdapter
object AnyAdapter : Adapter<Any> by com.apollographql.apollo.api.AnyAdapter
object NullableStringAdapter : Adapter<String?> by com.apollographql.apollo.api.NullableStringAdapter
object NullableIntAdapter : Adapter<Int?> by com.apollographql.apollo.api.NullableIntAdapter
object NullableBooleanAdapter :
    Adapter<Boolean?> by com.apollographql.apollo.api.NullableBooleanAdapter
object NullableAnyAdapter : Adapter<Any?> by com.apollographql.apollo.api.NullableAnyAdapter

fun <T : Any> Adapter<T>.nullable(): NullableAdapter<T> = nullable4()
@JvmName("nullableOf")
fun <T : Any> nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable4()
fun <T> Adapter<T>.list(): ListAdapter<T> = list4()
fun <T> Adapter<T>.obj(buffered: Boolean = false): ObjectAdapter<T> = obj4(buffered)
@JvmName("objOf")
fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj4(buffered)
fun <T> Adapter<T>.present(): PresentAdapter<T> = present4()
inline fun <reified T> Adapter<T>.array(): Adapter<Array<T>> = array4()
fun CompiledType.notNull(): CompiledNotNullType = notNull4()
fun CompiledType.list(): CompiledListType = list4()
fun missingField(jsonReader: JsonReader, name: String): Nothing = missingField4(jsonReader, name)

/** The Java-side names that the decompiled adapters call. */
object Adapters {
  @JvmField val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
  @JvmField val IntAdapter: Adapter<Int> = com.apollographql.apollo.api.IntAdapter
  @JvmField val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
  @JvmField val NullableStringAdapter: Adapter<String?> =
      com.apollographql.apollo.api.NullableStringAdapter
  @JvmField val NullableIntAdapter: Adapter<Int?> = com.apollographql.apollo.api.NullableIntAdapter

  fun <T> _obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> =
      adapter.obj4(buffered)

  fun <T : Any> _nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable4()

  fun <T> _list_(adapter: Adapter<T>): ListAdapter<T> = adapter.list4()

  fun <T> _list_2(adapter: Adapter<T>): ListAdapter<T> = adapter.list4()
}

object Assertions {
  fun missingField(jsonReader: JsonReader, name: String): Nothing = missingField4(jsonReader, name)
}

object PossibleTypes {
  fun possibleTypes(allTypes: List<CompiledType>, type: CompiledNamedType): List<ObjectType> =
      com.apollographql.apollo.api.possibleTypes(allTypes, type)
}

object CompiledGraphQL {
  fun _notNull(type: CompiledType): CompiledNotNullType = type.notNull4()

  fun _list_2(type: CompiledType): CompiledListType = type.list4()
}
