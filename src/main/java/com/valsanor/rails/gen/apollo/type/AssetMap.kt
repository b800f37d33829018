/*
 * Presents built Asset fields as a map, delegating all calls to __fields.
 */
package com.valsanor.rails.gen.apollo.type

class AssetMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
