/*
 * Carries the same upsell data as PlanUpsellAction, with product rules and an optional follow-up
 * play action, but implements no tile action interface.
 */
package philo.tilesdomain

data class PlanUpsellEvent(
    val notInPlanProducts: Array<NotInPlanProductRule>,
    val postUpsellPlayAction: PlayAction?
) {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlanUpsellEvent

        if (!notInPlanProducts.contentEquals(other.notInPlanProducts)) return false
        if (postUpsellPlayAction != other.postUpsellPlayAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from array contents so that equal events hash alike, with a null play action
        // adding 0.
        var result = notInPlanProducts.contentHashCode()
        result = 31 * result + (postUpsellPlayAction?.hashCode() ?: 0)
        return result
    }
}
