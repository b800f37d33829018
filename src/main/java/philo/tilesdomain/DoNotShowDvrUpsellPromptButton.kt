package philo.tilesdomain

/**
 * A button that requests to not show this prompt anymore
 */
data class DoNotShowDvrUpsellPromptButton(
    /**
     * Button label
     */
    val label: String,

    /**
     * Action dispatched when button is clicked
     */
    val onClickAction: DoNotDisplayDvrUpsellPromptAction
)
