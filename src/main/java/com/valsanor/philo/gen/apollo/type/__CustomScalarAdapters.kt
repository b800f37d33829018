/*
 * A shared adapter set, built with no custom scalar adapters registered.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.CustomScalarAdapters

val __CustomScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Builder()
  .build()
