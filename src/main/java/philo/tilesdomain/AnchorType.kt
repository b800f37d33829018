/*
 * Lists two anchor kinds: CHANNEL and COLLECTION.
 */
package philo.tilesdomain

enum class AnchorType {
    CHANNEL,

    COLLECTION,
}
