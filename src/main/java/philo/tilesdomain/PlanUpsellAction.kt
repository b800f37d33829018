/*
 * Pairs an array of not-in-plan product rules with an optional play action for after the upsell,
 * and serves as both a tile play action and an upsell action.
 */
package philo.tilesdomain

data class PlanUpsellAction(
    val notInPlanProducts: Array<NotInPlanProductRule>,
    val postUpsellPlayAction: PlayAction?
) : TilePlayAction, TileUpsellAction {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanUpsellAction

        if (!notInPlanProducts.contentEquals(other.notInPlanProducts)) return false
        if (postUpsellPlayAction != other.postUpsellPlayAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash matches equals: the array's content hash, multiplied by 31, plus the play action's
        // hash, where null counts as 0.
        var result = notInPlanProducts.contentHashCode()
        result = 31 * result + (postUpsellPlayAction?.hashCode() ?: 0)
        return result
    }
}
