// Stand-in: the beta's exception names, handed on to Apollo Kotlin 4.0.0 (see ../api/Types.kt).
package com.apollographql.apollo3.exception

typealias ApolloException = com.apollographql.apollo.exception.ApolloException
