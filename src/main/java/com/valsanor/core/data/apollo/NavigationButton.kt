/*
 * Holds a navigation button's label with optional target and icon URIs.
 */
package com.valsanor.core.data.apollo

import android.net.Uri

data class NavigationButton(val navigationUrl: Uri?, val label: String, val iconUri: Uri?)
