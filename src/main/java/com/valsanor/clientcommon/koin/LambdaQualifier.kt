/*
 * Qualifier names for two lambda bindings, SEGMENT_TRACK and SEGMENT_SCREEN.
 */
package com.valsanor.clientcommon.koin

enum class LambdaQualifier {
    SEGMENT_TRACK,
    SEGMENT_SCREEN
}
