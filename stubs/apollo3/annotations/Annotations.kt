// Stand-in: the beta's opt-in marker. An opt-in annotation cannot be a typealias, so it is its own.
package com.apollographql.apollo3.annotations

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ApolloExperimental
