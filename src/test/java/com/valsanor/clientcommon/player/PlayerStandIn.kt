package com.valsanor.clientcommon.player

import com.valsanor.standin.StandIn

/** The stand-in server for the player tests: the one every test shares. */
object PlayerStandIn {
    /** The base hostname the client layer is configured with. */
    val hostname: String by lazy { StandIn.start(); StandIn.HOST }
}
