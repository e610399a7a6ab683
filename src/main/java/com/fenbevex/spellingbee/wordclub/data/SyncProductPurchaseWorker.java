/*
 * Background job that rebuilds a coin purchase from its input data and posts it synchronously to
 * the server. A non-success response or an IOException asks WorkManager to retry. A success with a
 * body stores that user, and a success with an empty body ends the job without changing stored
 * data.
 */
package com.fenbevex.spellingbee.wordclub.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIClient;
import com.fenbevex.spellingbee.wordclub.models.CoinPurchaseData;
import com.fenbevex.spellingbee.wordclub.models.User;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Sends a coin purchase the server did not get and stores the returned user; a failed send is
 * retried later.
 */
public class SyncProductPurchaseWorker extends Worker {

    @Inject
    AppPreferencesHelper preferencesHelper;

    public SyncProductPurchaseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        WordClubApplication.getInstance().getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The keys sku, receipt_token, access_token and user_id match the ones
        // ShopRepository.savePurchaseOffline writes; a missing string key reads back as null.
        CoinPurchaseData coinPurchaseData = new CoinPurchaseData();
        coinPurchaseData.setSku(getInputData().getString("sku"));
        coinPurchaseData.setReceipt_token(getInputData().getString("receipt_token"));
        String accessToken = getInputData().getString("access_token");
        // Falls back to the stored user id only when the input lacks user_id.
        int userId = getInputData().getInt("user_id", preferencesHelper.getUserId());
        try {
            Response<User> response = APIClient.getClient().savePurchasedCoins(accessToken, userId, coinPurchaseData).execute();
            if (!response.isSuccessful()) {
                return Result.retry();
            }
            if (response.body() != null) {
                preferencesHelper.setUser(response.body());
            }
            return Result.success();
        } catch (IOException e) {
            return Result.retry();
        }
    }
}
