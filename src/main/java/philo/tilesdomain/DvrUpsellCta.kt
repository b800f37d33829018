package philo.tilesdomain

/**
 * DVR upsell CTA for a tile
 */
data class DvrUpsellCta(
    /**
     * Action of the upsell message
     */
    val action: String?,

    /**
     * Text to display for the CTA
     */
    val message: String?,

    /**
     * Button that leads to upgrade
     */
    val upgradeButton: UpgradeButton?
)
