package com.valsanor.core.nav

/** The player's screens, by their analytics tag. */
enum class PlayerScreen(val tag: String) {
    PLAYER_OVERLAY("player_overlay")
}
