/*
 * Names the two coroutine contexts, main and IO, used as qualifiers.
 */
package com.valsanor.clientcommon.koin

enum class CoroutineContextQualifier {
    MAIN,
    IO
}
