/*
 * Repository between the shop screen and the network manager. checkServerHealth forwards the
 * health check and takes over the manager's error LiveData as its own errorData.
 * updateCoinsToServer sends a purchase and saves any user that comes back. On error it packs the
 * purchase into input data and enqueues a one-time SyncProductPurchaseWorker that waits for a
 * network.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.base.BaseRepository;
import com.fenbevex.spellingbee.wordclub.data.SyncProductPurchaseWorker;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;
import com.fenbevex.spellingbee.wordclub.models.CoinPurchaseData;
import com.fenbevex.spellingbee.wordclub.models.User;

/**
 * Coin purchases: checks that the server is up before billing starts, then reports each paid
 * purchase to it. A purchase the server did not get is handed to SyncProductPurchaseWorker.
 */
public class ShopRepository extends BaseRepository {

    private final AppPreferencesHelper appPreferencesHelper;
    private final ShopNetworkManager shopNetworkManager;

    public ShopRepository(AppPreferencesHelper appPreferencesHelper, ShopNetworkManager shopNetworkManager) {
        this.appPreferencesHelper = appPreferencesHelper;
        this.shopNetworkManager = shopNetworkManager;
    }

    public MutableLiveData<String> checkServerHealth() {
        MutableLiveData<String> health = shopNetworkManager.checkServerHealth();
        // errorData is assigned after the call, so observers can read it only once
        // checkServerHealth has returned.
        this.errorData = shopNetworkManager.getErrorData();
        return health;
    }

    /**
     * Each returned user is stored; any error schedules the offline sync instead.
     */
    public void updateCoinsToServer(CoinPurchaseData coinPurchaseData) {
        MutableLiveData<User> userLiveData = shopNetworkManager.savePurchasedCoins(appPreferencesHelper.getAccessToken(),
                appPreferencesHelper.getUserId(), coinPurchaseData);
        // observeForever takes no lifecycle owner, so both observers stay registered after the
        // screen goes away and react to every later value.
        shopNetworkManager.getErrorData().observeForever(errorData -> savePurchaseOffline(coinPurchaseData));
        userLiveData.observeForever(user -> appPreferencesHelper.setUser(user));
    }

    /**
     * Runs SyncProductPurchaseWorker once a network connection exists.
     */
    private void savePurchaseOffline(CoinPurchaseData coinPurchaseData) {
        // These keys are the ones SyncProductPurchaseWorker reads; the token and the user id are
        // taken now, when the job is scheduled, not when it runs.
        final Data data = new Data.Builder()
                .putString("access_token", appPreferencesHelper.getAccessToken())
                .putInt("user_id", appPreferencesHelper.getUserId())
                .putString("sku", coinPurchaseData.getSku())
                .putString("receipt_token", coinPurchaseData.getReceipt_token())
                .build();
        // Without the CONNECTED constraint the job could run offline and fail; with it,
        // WorkManager holds the job until a network is available.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SyncProductPurchaseWorker.class)
                .setInputData(data)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build();
        // The application instance serves as the context, so enqueuing needs onCreate to have set
        // it.
        WorkManager.getInstance(WordClubApplication.getInstance()).enqueue(workRequest);
    }
}
