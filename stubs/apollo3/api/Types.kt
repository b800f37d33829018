// Stand-in: a thin bridge that keeps the com.apollographql.apollo3 names of Apollo Kotlin 4.0.0-beta
// (which the generated code was written against) and hands every one on to the served Apollo Kotlin
// 4.0.0 (package com.apollographql.apollo). Kotlin cannot reach a nested class through a typealias,
// so files that call X.Builder or Optional.Present import the 4.0.0 class itself.
package com.apollographql.apollo3.api

typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias CustomScalarType = com.apollographql.apollo.api.CustomScalarType
typealias CompiledSelection = com.apollographql.apollo.api.CompiledSelection
typealias CompiledField = com.apollographql.apollo.api.CompiledField
typealias CompiledFragment = com.apollographql.apollo.api.CompiledFragment
typealias CompiledArgument = com.apollographql.apollo.api.CompiledArgument
typealias CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition
typealias CompiledVariable = com.apollographql.apollo.api.CompiledVariable
typealias CompiledCondition = com.apollographql.apollo.api.CompiledCondition
typealias CompiledType = com.apollographql.apollo.api.CompiledType
typealias CompiledNamedType = com.apollographql.apollo.api.CompiledNamedType
typealias CompiledListType = com.apollographql.apollo.api.CompiledListType
typealias CompiledNotNullType = com.apollographql.apollo.api.CompiledNotNullType
typealias ObjectType = com.apollographql.apollo.api.ObjectType
typealias InterfaceType = com.apollographql.apollo.api.InterfaceType
typealias EnumType = com.apollographql.apollo.api.EnumType
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>
typealias ObjectBuilder<T> = com.apollographql.apollo.api.ObjectBuilder<T>
typealias BuilderProperty<T> = com.apollographql.apollo.api.BuilderProperty<T>
typealias BuilderFactory<T> = com.apollographql.apollo.api.BuilderFactory<T>
typealias BuilderScope = com.apollographql.apollo.api.BuilderScope
typealias FakeResolver = com.apollographql.apollo.api.FakeResolver
typealias DefaultFakeResolver = com.apollographql.apollo.api.DefaultFakeResolver
typealias ApolloResponse<D> = com.apollographql.apollo.api.ApolloResponse<D>

/** The operation types of the beta, with its ignoreErrors flag, on top of 4.0.0's. */
interface Operation<D : Operation.Data> : com.apollographql.apollo.api.Operation<D> {
  val ignoreErrors: Boolean

  interface Data : com.apollographql.apollo.api.Operation.Data
}

interface Query<D : Query.Data> : Operation<D>, com.apollographql.apollo.api.Query<D> {
  interface Data : Operation.Data, com.apollographql.apollo.api.Query.Data
}

interface Mutation<D : Mutation.Data> : Operation<D>, com.apollographql.apollo.api.Mutation<D> {
  interface Data : Operation.Data, com.apollographql.apollo.api.Mutation.Data
}

interface Subscription<D : Subscription.Data> : Operation<D>,
    com.apollographql.apollo.api.Subscription<D> {
  interface Data : Operation.Data, com.apollographql.apollo.api.Subscription.Data
}
