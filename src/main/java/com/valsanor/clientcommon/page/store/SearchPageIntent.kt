/*
 * The only search-page intent, which carries the new search term.
 */
package com.valsanor.clientcommon.page.store

sealed interface SearchPageIntent : Intent {
    data class SearchTermChanged(val searchTerm: String) : SearchPageIntent
}
