package philo.tilesdomain

/**
 * Event fired to display a dialog with upsell content
 */
data class DisplayUpsellPromptEvent(
    val caption: String,
    val message: String,
    val upgradeButton: UpgradeButton,
    val doNotShowDvrUpsellPromptButton: DoNotShowDvrUpsellPromptButton,
    val dismissDvrUpsellPromptButton: DismissDvrUpsellPromptButton
)
