// Stand-in: the beta's top-level functions, handed on to Apollo Kotlin 4.0.0 (see Types.kt).
// The beta's parseResponse threw what it could not parse; 4.0.0 returns it in the response, so it is thrown here.
package com.apollographql.apollo3.api

import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.buildData as buildData4
import com.apollographql.apollo.api.composeJsonRequest as composeJsonRequest4
import com.apollographql.apollo.api.evaluate as evaluate4
import com.apollographql.apollo.api.parseResponse as parseResponse4
import com.apollographql.apollo.api.possibleTypes as possibleTypes4
import java.util.UUID

fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> =
    possibleTypes4(*typenames)

fun BooleanExpression<BTerm>.evaluate(
  variables: Set<String>?,
  typename: String?,
  deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
  path: List<Any>?,
): Boolean = evaluate4(variables, typename, deferredFragmentIdentifiers, path)

fun <T, B : ObjectBuilder<*>> buildData(
  builderFactory: BuilderFactory<B>,
  block: B.() -> Unit,
  adapter: Adapter<T>,
  selections: List<CompiledSelection>,
  typename: String,
  resolver: FakeResolver,
  customScalarAdapters: CustomScalarAdapters,
): T = buildData4(builderFactory, block, adapter, selections, typename, resolver,
    customScalarAdapters)

fun <D : com.apollographql.apollo.api.Operation.Data> com.apollographql.apollo.api.Operation<D>.composeJsonRequest(
  jsonWriter: JsonWriter,
  customScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Empty,
) = composeJsonRequest4(jsonWriter, customScalarAdapters)

/**
 * So when parsing fails the caller gets only the thrown exception and no ApolloResponse, while a
 * response whose exception is null comes back as 4.0.0 built it, with any GraphQL errors still
 * inside it.
 */
fun <D : com.apollographql.apollo.api.Operation.Data> com.apollographql.apollo.api.Operation<D>.parseResponse(
  jsonReader: JsonReader,
  requestUuid: UUID? = null,
  customScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Empty,
  deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>? = null,
): ApolloResponse<D> = parseResponse4(jsonReader, requestUuid, customScalarAdapters,
    deferredFragmentIdentifiers).also { response -> response.exception?.let { throw it } }
