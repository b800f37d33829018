/*
 * Tests the Appstore billing client's product queries, purchase flow, purchase listing and
 * acknowledgement, and its refusal of malformed requests. Each test builds a new client whose
 * purchases listener appends to results and updates, and the query helpers append their callback
 * results to the same results list. Each helper idles the main looper, so the asynchronous
 * callbacks have run before it returns. launch clears results after its details query, so
 * afterwards results holds only what the purchase flow reported. The after hook sets a_2.paid back
 * to false, so a paid test does not carry over into the next.
 */
package com.amazon.device.iap.billingclient.a.b;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseParams;
import com.amazon.device.iap.billingclient.api.BillingClient;
import com.amazon.device.iap.billingclient.api.BillingFlowParams;
import com.amazon.device.iap.billingclient.api.BillingResult;
import com.amazon.device.iap.billingclient.api.ProductDetails;
import com.amazon.device.iap.billingclient.api.Purchase;
import com.amazon.device.iap.billingclient.api.QueryProductDetailsParams;
import com.amazon.device.iap.billingclient.api.QueryPurchasesParams;
import com.amazon.device.iap.billingclient.api.SkuDetails;
import com.amazon.device.iap.billingclient.api.SkuDetailsParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Appstore billing client (BillingClientImpl) against the stand-in store, which answers unpaid
 * unless a test sets it to paid.
 */
// The SDK needs no part of the app: a plain application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppstoreBillingTest {
    private static final String TRIAL = "subscription.monthly.trial";
    private static final String MONTHLY = "subscription.monthly";

    /**
     * Shared by the listener and the query callbacks, in the order the callbacks ran; tests read
     * index 0 as the first answer after the last clear.
     */
    private final List<BillingResult> results = new ArrayList<>();
    /**
     * One entry per listener call; an entry can be null, as in the refused purchase.
     */
    private final List<List<Purchase>> updates = new ArrayList<>();
    private BillingClient client;

    @Before
    public void connect() {
        client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> {
                    results.add(result);
                    updates.add(purchases);
                })
                .enablePendingPurchases()
                .build();
    }

    @After
    public void unpaid() {
        a_2.paid = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<SkuDetails> querySkus(List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType("subs").setSkusList(skus).build(),
                (result, details) -> {
                    results.add(result);
                    // Guarded because a callback can pass null details, as the malformed queries
                    // may.
                    if (details != null) {
                        found.addAll(details);
                    }
                });
        idle();
        return found;
    }

    private BillingResult launch(String sku) {
        // get(0) throws if the store knows no such sku, so launch works only with TRIAL or
        // MONTHLY.
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(querySkus(Collections.singletonList(sku)).get(0)).build();
        results.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The returned result only says whether the flow started; the outcome of the purchase
        // comes through the listener, run by the idle on the next line.
        BillingResult launched = client.launchBillingFlow(activity, params);
        idle();
        return launched;
    }

    private List<Purchase> querySubscriptions() {
        List<Purchase> found = new ArrayList<>();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result, purchases) -> {
            results.add(result);
            found.addAll(purchases);
        });
        idle();
        return found;
    }

    private BillingResult acknowledge(String token) {
        List<BillingResult> acknowledged = new ArrayList<>();
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(), acknowledged::add);
        idle();
        // Throws if the callback has not run by the time the looper is idle.
        return acknowledged.get(0);
    }

    @Test
    public void subscriptionProductsHaveTheirDetails() {
        List<SkuDetails> skus = querySkus(Arrays.asList(TRIAL, MONTHLY, "unknown"));

        assertEquals(0, results.get(0).getResponseCode());
        // Three ids are asked for, but the unknown one is dropped, and the products found keep the
        // order requested.
        assertEquals(2, skus.size());
        assertEquals(TRIAL, skus.get(0).getSku());
        assertEquals("P1W", skus.get(0).getFreeTrialPeriod());
        assertEquals("P1M", skus.get(0).getSubscriptionPeriod());
        // Prices are in micros: 9.99 times 1,000,000 gives 9990000.
        assertEquals(9990000L, skus.get(0).getPriceAmountMicros());
        assertEquals("$9.99", skus.get(0).getPrice());
        // Only the trial product has a trial period; MONTHLY reports an empty string rather than
        // null.
        assertEquals("", skus.get(1).getFreeTrialPeriod());

        List<ProductDetails> products = new ArrayList<>();
        client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductType("subs").setProductIds(Collections.singletonList(MONTHLY)).build(),
                (result, details) -> products.addAll(details));
        idle();
        assertEquals(1, products.size());
        assertEquals(MONTHLY, products.get(0).getProductId());
    }

    @Test
    public void unpaidStoreRefusesPurchase() {
        // The flow starts with code 0 even though the unpaid store then refuses the purchase.
        assertEquals(0, launch(MONTHLY).getResponseCode());

        // launch cleared the details query result, so the single entry is the listener's refusal,
        // with code 3 and a null purchase list.
        assertEquals(1, results.size());
        assertEquals(3, results.get(0).getResponseCode());
        assertNull(updates.get(updates.size() - 1));
    }

    @Test
    public void unpaidStoreListsNoPurchases() {
        assertTrue(querySubscriptions().isEmpty());
        assertEquals(0, results.get(0).getResponseCode());
    }

    @Test
    public void paidPurchaseIsUpdatedAndAcknowledged() {
        a_2.paid = true;
        launch(TRIAL);

        assertEquals(0, results.get(0).getResponseCode());
        Purchase purchase = updates.get(updates.size() - 1).get(0);
        // A completed purchase here has state 1, and its products list names only the sku bought.
        assertEquals(1, purchase.getPurchaseState());
        assertEquals(Collections.singletonList(TRIAL), purchase.getProducts());
        assertEquals(0, acknowledge(purchase.getPurchaseToken()).getResponseCode());
        // After acknowledgement the subscriptions query lists the same purchase under the same
        // token.
        assertEquals(purchase.getPurchaseToken(), querySubscriptions().get(0).getPurchaseToken());

        results.clear();
        // Buying the already owned trial again is refused through the listener with code 7, and
        // acknowledging a token the store never issued gives code 5.
        launch(TRIAL);
        assertEquals(7, results.get(0).getResponseCode());
        assertEquals(5, acknowledge("unknown").getResponseCode());
    }

    @Test
    public void malformedRequestsAreRefusedWithDeveloperError() {
        querySkus(Collections.emptyList());
        querySkus(Collections.singletonList("  "));
        // The uppercase product type, like the empty and blank sku lists above, is refused with
        // code 5, the developer error the test is named for.
        client.queryPurchasesAsync("SUBS", (result, purchases) -> results.add(result));
        idle();
        assertEquals(3, results.size());
        for (BillingResult result : results) {
            assertEquals(5, result.getResponseCode());
        }

        results.clear();
        // Params built with no sku details are refused both in the returned result and through the
        // listener.
        BillingResult launched = client.launchBillingFlow(
                Robolectric.buildActivity(Activity.class).setup().get(),
                BillingFlowParams.newBuilder().build());
        idle();
        assertEquals(5, launched.getResponseCode());
        assertEquals(5, results.get(0).getResponseCode());
    }
}
