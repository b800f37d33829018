/*
 * Holds the SurveyQuestion object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class SurveyQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder("SurveyQuestion")
        .build()
  }
}
