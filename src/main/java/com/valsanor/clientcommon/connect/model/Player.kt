package com.valsanor.clientcommon.connect.model

/**
 * Sentinel ids are plain strings, so they compare equal to any id with the same text.
 */
const val SYNTHETIC_PLAYER_ID = "SYNTHETIC_PLAYER_ID"

const val NO_ID = "NO_ID"
