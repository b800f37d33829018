package com.valsanor.core.util.apollorx

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.DefaultApolloException
import com.apollographql.apollo3.ApolloClient
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * Runs the mutation and returns its data; GraphQL errors without data, and network failures, are
 * thrown as ApolloExceptions.
 */
suspend fun <D : Mutation.Data> executeMutation(apolloClient: ApolloClient, mutation: Mutation<D>): D =
    apolloClient.mutation(mutation).execute().dataOrThrow()

/** The query's data as a Single, which fails when no data comes back. */
fun <D : Query.Data> ApolloClient.queryAsRxSingle(query: Query<D>): Single<D> =
    rxSingle { query(query).execute().dataOrThrow() }

private fun <D : com.apollographql.apollo.api.Operation.Data> com.apollographql.apollo.api.ApolloResponse<D>.dataOrThrow(): D =
    data ?: throw (exception ?: DefaultApolloException(errors?.joinToString { it.message } ?: "No data"))
