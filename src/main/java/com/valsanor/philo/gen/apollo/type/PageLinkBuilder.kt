/*
 * Collects a PageLink object's values one property at a time into the inherited __fields, and
 * build() wraps them in a PageLinkMap, so only values set before that call show up in the result.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.PageType_ResponseAdapter

class PageLinkBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<PageLinkMap>(customScalarAdapters) {
  /**
   * The enum goes through PageType_ResponseAdapter, unlike the string fields below.
   */
  private val typeDelegate = BuilderProperty<PageType>(PageType_ResponseAdapter)

  public var type: PageType by typeDelegate

  /**
   * The plain strings are kept in __fields as given, keyed by the property name.
   */
  private val typeIdDelegate = __fields

  public var typeId: String? by typeIdDelegate

  private val filterIdDelegate = __fields

  public var filterId: String? by filterIdDelegate

  private val filterDelegate = __fields

  public var filter: String? by filterDelegate

  private val sorterIdDelegate = __fields

  public var sorterId: String? by sorterIdDelegate

  init {
    __typename = "PageLink"
  }

  override fun build(): PageLinkMap = PageLinkMap(__fields)
}
