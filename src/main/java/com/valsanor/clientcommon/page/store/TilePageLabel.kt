package com.valsanor.clientcommon.page.store

import philo.shared.AssetMetadata
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.NotInPlanProductRule
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.PlayAction

/**
 * TilePageLabel is a type of label for use in the tile page store.
 */
sealed interface TilePageLabel : Label {
    /**
     * NavigateToPage is a label that signals the parent component to
     * navigate to some page.
     */
    data class NavigateToPage(
        val pageEntryPoint: PageEntryPoint
    ) : TilePageLabel

    /**
     * OpenPlayer is a label that signals the parent component to
     * open the player.
     *
     * @property playableAssetId String
     * @property tileGroupId String?
     * @property assetMetadata AssetMetadata?
     * @property playUrl String?
     */
    data class OpenPlayer(
        val playableAssetId: String,
        val tileGroupId: String?,
        val assetMetadata: AssetMetadata?,
        val playUrl: String?,
    ) : TilePageLabel

    /**
     * HandleClientError is a label that signals the parent component
     * or some service to handle the given client error.
     */
    data class HandleClientError(
        val error: ClientPageDispatcherError
    ) : TilePageLabel

    /**
     * DisplayToastLabel is a label that signals some toast to
     * be displayed somewhere on the screen.
     */
    data class DisplayToastLabel(
        val message: String,
        val action: String
    ) : Label

    /**
     * The PlanUpsell label is sent when the pageEntryPoint is associated
     * with a product that the user does not have in their plan.
     *
     * @property notInPlanProducts Array<out NotInPlanProductRule>
     * @property postUpsellPlayAction PlayAction?
     */
    data class PlanUpsell(
        val notInPlanProducts: Array<out NotInPlanProductRule>,
        val postUpsellPlayAction: PlayAction?,
    ) : TilePageLabel {

        /**
         * A data class compares array properties by reference, so two labels with equal products
         * would differ. This compares the array elements instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This requires the exact same runtime class, so the cast below cannot fail.
            if (other == null || this::class != other::class) return false

            other as PlanUpsell

            // contentEquals is element-wise and order-sensitive, so the same rules in another
            // order make the labels unequal.
            if (!notInPlanProducts.contentEquals(other.notInPlanProducts)) return false
            if (postUpsellPlayAction != other.postUpsellPlayAction) return false

            return true
        }

        /**
         * This must stay consistent with equals, so the array is hashed by content, not identity.
         */
        override fun hashCode(): Int {
            var result = notInPlanProducts.contentHashCode()
            // A null play action adds 0. For example, a content hash of 5 with no play action
            // gives 31 * 5 = 155.
            result = 31 * result + (postUpsellPlayAction?.hashCode() ?: 0)
            return result
        }

    }

    /**
     * LaunchCredentialCapture is a label that signals the parent to launch the credential capture.
     *
     * @property pageEntryPoint PageEntryPoint
     */
    data class LaunchCredentialCapture(val pageEntryPoint: PageEntryPoint) : TilePageLabel

    /**
     * DvrUpsell is a label that signals the parent to show the Dvr upsell.
     */
    data object DvrUpsell : TilePageLabel
}
