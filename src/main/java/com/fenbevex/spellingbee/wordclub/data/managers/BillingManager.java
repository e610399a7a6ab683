/*
 * Connects to the Play billing service on construction and runs each purchase as a chain of
 * callbacks: look up the product, launch the purchase screen, receive the result in
 * onPurchasesUpdated, then consume each paid purchase. Every outcome reaches the caller only
 * through the BillingUpdatesListener, as a setup notice, a list of paid purchases, a consume
 * result or an error message. A purchase started while disconnected first reconnects and then
 * continues.
 */
package com.fenbevex.spellingbee.wordclub.data.managers;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps the Play billing client for one-time coin purchases. A confirmed purchase is consumed, so
 * the same coins can be bought again. Refusals and an unavailable billing service go to onError.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = BillingManager.class.getName();

    private final Activity activity;
    private final BillingUpdatesListener billingUpdatesListener;
    private final BillingClient billingClient;

    public BillingManager(Activity activity, BillingUpdatesListener billingUpdatesListener) {
        this.activity = activity;
        this.billingUpdatesListener = billingUpdatesListener;
        // setListener(this) routes every purchase result to onPurchasesUpdated, and
        // enablePendingPurchases allows purchases that are paid later.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // A failed setup is only logged here; a purchase attempt connects again and reports it.
        startServiceConnection(billingUpdatesListener::onBillingClientSetupFinished, false);
    }

    /**
     * Looks up the SKU, then shows the Play purchase screen for it.
     */
    public void initiatePurchaseFlow(String sku) {
        // The steps are wrapped in a Runnable so they can run at once or after a reconnect without
        // being written twice.
        Runnable purchaseFlow = () -> {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(sku))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    reportError(billingResult);
                } else if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    billingUpdatesListener.onError("This product is not available.");
                } else {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(0))
                            .build();
                    // launchBillingFlow only opens the screen; the user's choice arrives later in
                    // onPurchasesUpdated.
                    BillingResult launchResult = billingClient.launchBillingFlow(activity, flowParams);
                    if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        reportError(launchResult);
                    }
                }
            });
        };
        if (billingClient.isReady()) {
            purchaseFlow.run();
        } else {
            startServiceConnection(purchaseFlow, true);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // An OK result with a null list falls through to reportError, since it is neither paid nor
        // cancelled.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            List<Purchase> purchased = new ArrayList<>();
            for (Purchase purchase : purchases) {
                // Pending purchases are not paid yet; they come back here once they are.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased.add(purchase);
                    // Consuming starts before the listener is told; its outcome comes back
                    // separately through onConsumeFinished, with the token and the response code.
                    consumePurchase(purchase.getPurchaseToken());
                }
            }
            // The list holds only purchased items and is empty when every purchase was pending.
            billingUpdatesListener.onPurchasesUpdated(purchased);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            billingUpdatesListener.onError("Purchase cancelled.");
        } else {
            reportError(billingResult);
        }
    }

    private void consumePurchase(String purchaseToken) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        billingClient.consumeAsync(consumeParams, (billingResult, token) ->
                billingUpdatesListener.onConsumeFinished(token, billingResult.getResponseCode()));
    }

    /**
     * reportFailure picks the path for a failed connection: true sends it to onError, and false
     * only logs it.
     */
    private void startServiceConnection(Runnable onConnected, boolean reportFailure) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onConnected.run();
                } else if (reportFailure) {
                    reportError(billingResult);
                } else {
                    Log.e(TAG, "Billing setup failed: " + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is only logged; the next initiatePurchaseFlow finds the client
                // not ready and reconnects.
                Log.e(TAG, "Billing service disconnected");
            }
        });
    }

    private void reportError(BillingResult billingResult) {
        String message = billingResult.getDebugMessage();
        // The billing debug message is preferred. Without one, BILLING_UNAVAILABLE gives the
        // device message and every other code gives the generic text with that code.
        if (message == null || message.isEmpty()) {
            message = billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                    ? "Purchases are not available on this device."
                    : "Purchase failed (code " + billingResult.getResponseCode() + ").";
        }
        billingUpdatesListener.onError(message);
    }

    /**
     * onBillingClientSetupFinished fires only after the constructor's connection succeeds, not
     * after the reconnects made for a purchase.
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onError(String error);
    }
}
