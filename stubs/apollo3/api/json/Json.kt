// Stand-in: the beta's JSON names, handed on to Apollo Kotlin 4.0.0 (see ../Types.kt).
package com.apollographql.apollo3.api.json

import com.apollographql.apollo.api.json.readTypename as readTypename4

typealias JsonReader = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
typealias BufferedSourceJsonReader = com.apollographql.apollo.api.json.BufferedSourceJsonReader
typealias BufferedSinkJsonWriter = com.apollographql.apollo.api.json.BufferedSinkJsonWriter

fun JsonReader.readTypename(): String = readTypename4()
