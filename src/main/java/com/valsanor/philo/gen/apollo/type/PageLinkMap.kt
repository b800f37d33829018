/*
 * Read-only map of a page link's fields, forwarding to the given map.
 */
package com.valsanor.philo.gen.apollo.type

class PageLinkMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
