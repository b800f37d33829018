/*
 * Wraps any failed Apollo result, with any payload type, as a page-error value.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.shared.util.ApolloResult

data class TilePageError(val apiError: ApolloResult.Error<*>)
