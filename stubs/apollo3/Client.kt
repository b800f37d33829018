// Stand-in: the beta's client names, handed on to Apollo Kotlin 4.0.0 (see api/Types.kt).
package com.apollographql.apollo3

typealias ApolloClient = com.apollographql.apollo.ApolloClient
