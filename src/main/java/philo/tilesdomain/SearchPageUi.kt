/*
 * Search page display text: an optional no-results message and search term, both null by default.
 */
package philo.tilesdomain

data class SearchPageUi(val noResultsText: String? = null, val searchTerm: String? = null)
