package com.amazon.device.iap.billingclient.a.b

import com.amazon.device.iap.billingclient.api.BillingFlowParams
import com.amazon.device.iap.billingclient.api.SkuDetails
import com.amazon.device.iap.model.RequestId

/** The stand-in store's account as a test alone may set it: paid, and buying there. */
object PaidStore {
    /**
     * Makes the account paid and buys [sku] on it, as the store's purchase screen does: the store records the
     * purchase and hands it to the app's purchases listener. [made] learns the purchase's token first.
     */
    fun buy(sku: String, made: (token: String) -> Unit) {
        a_2.paid = true
        val request = RequestId()
        made(request.toString())
        a_2().launchBillingFlow(request, null, BillingFlowParams.newBuilder().setSkuDetails(SkuDetails("""{"productId":"$sku"}""")).build())
    }

    fun unpaid() {
        a_2.paid = false
    }
}
