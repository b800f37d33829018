/*
 * Coarse browser categories, with OTHER covering any browser not listed.
 */
package philo.shared

enum class BrowserType {
    CHROMIUM,
    SAFARI,
    OTHER,
}
