/*
 * Drives coin purchases on the shop screen. purchaseCoins checks connectivity, shows progress,
 * waits for the repository's server-health LiveData, and then starts the billing flow for the
 * chosen SKU through BillingManager. Billing results come back through the listener returned by
 * getBillingUpdateListener, which posts a message and sends the first purchase's SKU and token to
 * the server. setBillingManager must be called before a purchase, or initPurchaseFlow has no
 * manager to call.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.Purchase;
import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.managers.BillingManager;
import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;
import com.fenbevex.spellingbee.wordclub.models.CoinPurchaseData;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.List;

import javax.inject.Inject;

public class ShopViewModel extends ViewModel {

    /**
     * Holds the SKU from the latest purchaseCoins call until the health check emits and
     * initPurchaseFlow reads it.
     */
    private String skuIdToBePurchased;
    private List<Purchase> listPurchases;
    private final ShopRepository shopRepository;
    private BillingManager billingManager;

    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<State> state = new MutableLiveData<>();

    @Inject
    public ShopViewModel(ShopRepository shopRepository) {
        this.shopRepository = shopRepository;
    }

    public void setBillingManager(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    public void purchaseCoins(String sku) {
        if (!AppUtils.isNetworkAvailable(WordClubApplication.getInstance())) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        this.skuIdToBePurchased = sku;

        state.setValue(State.SHOW_PROGRESS);

        // Whatever the health LiveData emits, the Boolean is not read: progress is hidden and the
        // purchase flow starts, so the check only sets the timing.
        shopRepository.checkServerHealth().observeForever(aBoolean -> {
            state.setValue(State.HIDE_PROGRESS);
            initPurchaseFlow();
        });

        // Errors arrive on a separate LiveData. When it exists, each error hides progress and
        // shows its errorMessage as a toast.
        if (shopRepository.errorData != null) {
            shopRepository.errorData.observeForever(errorData -> {
                state.setValue(State.HIDE_PROGRESS);
                Toast.makeText(WordClubApplication.getInstance(), errorData.errorMessage, Toast.LENGTH_SHORT).show();

            });
        }


    }

    private void initPurchaseFlow() {
        billingManager.initiatePurchaseFlow(skuIdToBePurchased);
    }


    private BillingManager.BillingUpdatesListener billingUpdatesListener = new BillingManager.BillingUpdatesListener() {
        @Override
        public void onBillingClientSetupFinished() {
            Log.e("ShopViewModel", "onBillingClientSetupFinished");
        }

        @Override
        public void onConsumeFinished(String token, int result) {
            Log.e("ShopViewModel", "onConsumeFinished");

        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            listPurchases = purchases;

            // Only the first purchase in the list is reported, using the first SKU it carries. A
            // null or empty list leaves the message and server untouched.
            if (listPurchases != null && listPurchases.size() > 0) {
                message.setValue(WordClubApplication.getInstance().getString(R.string.message_coins_added));

                CoinPurchaseData coinPurchaseData = new CoinPurchaseData();
                coinPurchaseData.setSku(listPurchases.get(0).getSkus().get(0));
                coinPurchaseData.setReceipt_token(listPurchases.get(0).getPurchaseToken());
                Log.e("OrderId", listPurchases.get(0).getOrderId());
                shopRepository.updateCoinsToServer(coinPurchaseData);

            }
        }

        @Override
        public void onError(String err) {
            // Billing errors are passed to the message LiveData for the view to display.
            message.setValue(err);
        }
    };

    public BillingManager.BillingUpdatesListener getBillingUpdateListener() {
        return billingUpdatesListener;
    }

    public enum State {
        SHOW_PROGRESS, HIDE_PROGRESS
    }

}
