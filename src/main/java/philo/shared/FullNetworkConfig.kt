/*
 * Extends NetworkConfig with a user agent and cookies; because each Cookie is a data class,
 * comparing the arrays by content compares cookies field by field, in order.
 */
package philo.shared

data class FullNetworkConfig(
    override val baseHostname: String,
    val userAgent: String,
    val cookies: Array<Cookie>,
) : NetworkConfig() {
    // Cookies are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as FullNetworkConfig
        if (baseHostname != other.baseHostname) return false
        if (userAgent != other.userAgent) return false
        if (!cookies.contentEquals(other.cookies)) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes as (hostname * 31 + agent) * 31 + cookies, covering every field
        // that equals compares.
        return (baseHostname.hashCode() * 31 + userAgent.hashCode()) * 31 + cookies.contentHashCode()
    }

    data class Cookie(
        val name: String,
        val value: String,
        val domain: String,
    )
}
