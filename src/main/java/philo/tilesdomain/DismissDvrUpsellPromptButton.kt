package philo.tilesdomain

/**
 * A button that dismisses the dvr upsell prompt
 */
data class DismissDvrUpsellPromptButton(
    /**
     * Button label
     */
    val label: String,

    /**
     * Action dispatched when button is clicked
     */
    val onClickAction: DismissDvrUpsellPromptAction
)
