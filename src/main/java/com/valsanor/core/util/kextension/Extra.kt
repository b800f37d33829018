package com.valsanor.core.util.kextension

/** The keys of the extras the app's screens are started with. */
object Extra {
    const val VERIFICATION_ACTION = "com.valsanor.core.extra.VERIFICATION_ACTION"
}
