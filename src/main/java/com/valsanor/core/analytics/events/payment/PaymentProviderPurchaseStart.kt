package com.valsanor.core.analytics.events.payment

import com.valsanor.core.analytics.events.AnalyticsTrackEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A purchase was started with a payment provider: the product's sku and the provider's name. */
class PaymentProviderPurchaseStart : AnalyticsTrackEvent() {
    var sku: String? = null
    var providerName: String? = null

    override fun getEventName(): String = "payment_provider_purchase_start"

    override fun getProperties(): JsonObject = buildJsonObject {
        put("sku", sku)
        put("provider_name", providerName)
    }
}
