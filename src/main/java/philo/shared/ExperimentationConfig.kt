/*
 * Holds the experiments a client supports, overriding data-class equality so two configs match
 * only when their arrays hold the same experiments in the same order.
 */
package philo.shared

data class ExperimentationConfig(
        val supportedExperiments: Array<Experiment>,
) {
    // Arrays are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ExperimentationConfig
        return supportedExperiments.contentEquals(other.supportedExperiments)
    }

    override fun hashCode(): Int = supportedExperiments.contentHashCode()
}
