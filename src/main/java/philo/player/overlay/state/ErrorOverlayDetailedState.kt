package philo.player.overlay.state

import philo.player.overlay.actions.ErrorOverlayAction

/**
 * Configuration for a failed attempt to load video playback.
 *
 * @param errorCodeState Configuration for label and figurative error code to display.
 * @param titleText Bolded body copy for error message.
 * @param troubleshootState A collection of instructional items with optional bullet points, used for
 * diagnosing and fixing the issue.
 * @param footerState Information about contacting support.
 * @param dismissButton Non-optional button information for dismissing the overlay.
 * @param refreshButton Optional button information to request to reload the playback.
 */
data class ErrorOverlayDetailedState(
    val titleText: String,
    val errorCodeState: ErrorCodeState,
    val troubleshootState: TroubleshootState,
    val footerState: FooterState,
    val dismissButton: ActionButton,
    val refreshButton: ActionButton?,
) {
    data class ErrorCodeState(
        val label: String,
        val errorCodeText: String,
    )

    /**
     * @param sections A collection of headers which indicate what an alternative way to view the video.
     */
    data class TroubleshootState(val sections: Array<TroubleshootSection>) {
        // Sections are compared by content rather than by array identity.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects null and other types before the cast on the next line, so the cast cannot
            // fail.
            if (javaClass != other?.javaClass) return false
            other as TroubleshootState
            // Element-wise comparison of data-class sections: arrays match only with equal headers
            // and bodies in the same order.
            return sections.contentEquals(other.sections)
        }

        /**
         * Must agree with the content-based equals; an identity hash would split equal states
         * across map and set buckets.
         */
        override fun hashCode(): Int = sections.contentHashCode()

        /**
         * @param headerText Text copy for the large, bold header, describing the type of fix.
         * @param bodyText A series of instruction that is describes the troubleshooting process.
         * Bullet points should be explicitly identified with bullet points.
         */
        data class TroubleshootSection(val headerText: String, val bodyText: String)
    }

    /**
     * @param contactSupportActionUrl A link to direct the user to a set of information that may be
     * able to solve the issue be providing alternative troubleshooting.
     * @param contactSupportActionText The label for the action link.
     * @param contactSupportLabel Instruction for contacting support and a section header for device
     * information.
     * @param deviceInfoText Text copy for the current device's information, such as IP address and
     * Customer ID.
     */
    data class FooterState(
        val contactSupportLabel: String,
        val contactSupportActionText: String,
        val contactSupportActionUrl: String,
        val deviceInfoText: String,
    )

    /**
     * Unlike the ActionButton of ErrorOverlayState, this also carries an accessibility
     * description.
     */
    data class ActionButton(
        val label: String,
        val action: ErrorOverlayAction,
        val accessibilityDescription: String
    )
}
