package com.valsanor.core.nav

/** A place the app can navigate to. */
interface NavDestination
