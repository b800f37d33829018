package com.valsanor.core.playerPicker.model

/** A player found on the network: its id, the uuid it is addressed by, and its name. */
data class RemotePlayer(val id: String, val uuid: String, val name: String)
