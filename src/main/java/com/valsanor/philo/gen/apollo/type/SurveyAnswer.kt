/*
 * Holds the SurveyAnswer object type descriptor, which lists no interfaces.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo.api.ObjectType

class SurveyAnswer {
  companion object {
    val type: ObjectType = ObjectType.Builder("SurveyAnswer")
        .build()
  }
}
