/*
 * Records a required position in whole seconds together with the required date it was updated.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date

data class PresentationPlayhead(
  val updatedAt: Date,
  val positionInSeconds: Int,
) : Fragment.Data
