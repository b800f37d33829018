/*
 * Declares one-off outputs of the show detail page as Label types: one carries the caption,
 * message and three button models for an upsell prompt, and the other, with no data, closes that
 * prompt.
 */
package com.valsanor.clientcommon.page.store

import philo.tilesdomain.DismissDvrUpsellPromptButton
import philo.tilesdomain.DoNotShowDvrUpsellPromptButton
import philo.tilesdomain.UpgradeButton

internal sealed interface ShowDetailPageLabel : Label {

    data class DisplayUpsellPrompt(
        val caption: String,
        val message: String,
        val upgradeButton: UpgradeButton,
        val doNotShowDvrUpsellPromptButton: DoNotShowDvrUpsellPromptButton,
        val dismissDvrUpsellPromptButton: DismissDvrUpsellPromptButton
    ) : Label

    data object CloseUpsellPrompt : Label
}
