package com.amazon.device.iap.billingclient.a.b

import com.amazon.device.iap.billingclient.api.BillingFlowParams
import com.amazon.device.iap.billingclient.api.ConsumeParams
import com.amazon.device.iap.billingclient.api.SkuDetails
import com.amazon.device.iap.model.RequestId

/** The stand-in store's account as a test alone may set it: paid, and buying there. */
object PaidStore {
    private val bought = mutableListOf<String>()

    /**
     * Makes the account paid and buys [sku] on it, as the store's purchase screen does: the store records the
     * purchase and hands it to the app's purchases listener. [made] learns the purchase's token first.
     */
    fun buy(sku: String, made: (token: String) -> Unit) {
        a_2.paid = true
        val request = RequestId()
        bought += request.toString()
        made(request.toString())
        a_2().launchBillingFlow(request, null, BillingFlowParams.newBuilder().setSkuDetails(SkuDetails("""{"productId":"$sku"}""")).build())
    }

    /** Unpaid again, the purchases made here used up (consumed), so the next test finds the store as it was. */
    fun unpaid() {
        a_2.paid = false
        bought.forEach { a_2().consume(RequestId(), ConsumeParams.newBuilder().setPurchaseToken(it).build()) { _, _ -> } }
        bought.clear()
    }
}
