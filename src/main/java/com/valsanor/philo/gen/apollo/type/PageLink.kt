/*
 * Declares the PageLink object type, which lists no interfaces, and creates PageLinkBuilder
 * instances.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PageLink {
  companion object : BuilderFactory<PageLinkBuilder> {
    val type: ObjectType = ObjectType.Builder("PageLink")
        .build()

    /**
     * Returns a new builder bound to the given adapters on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PageLinkBuilder =
        PageLinkBuilder(customScalarAdapters)
  }
}
