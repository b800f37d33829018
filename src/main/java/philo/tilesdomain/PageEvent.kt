/*
 * Describes one page event. Each payload field defaults to null, so a caller sets pageEventType
 * and only the payloads it needs.
 */
package philo.tilesdomain

data class PageEvent(
    val pageEventType: PageEventType,
    val openPageEvent: OpenPageEvent? = null,
    val openPlayerEvent: OpenPlayerEvent? = null,
    val openPanelSectionEvent: OpenPanelSectionEvent? = null,
    val displayToastEvent: DisplayToastEvent? = null,
    val displayUpsellPromptEvent: DisplayUpsellPromptEvent? = null,
    val planUpsellEvent: PlanUpsellEvent? = null,
    val dvrUpsellEvent: DvrUpsellEvent? = null,
    val credentialCaptureEvent: LaunchCredentialCaptureEvent? = null
)
