/*
 * Holds the label and action text for showing a toast.
 */
package philo.tilesdomain

/**
 * Both fields are required non-null strings with no defaults.
 */
data class DisplayToastEvent(
    val label: String,
    val action: String
)
