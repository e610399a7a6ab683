/*
 * Wraps two Retrofit calls, a server health check and a coin purchase, and each returns a fresh
 * LiveData that receives the response body on success. Failures go to errorData, which comes from
 * BaseNetworkManger along with error. Both methods swap in a new errorData before enqueueing, so
 * callers fetch getErrorData() after starting a call. The same inherited error object is reused
 * and overwritten by every failure.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.models.CoinPurchaseData;
import com.fenbevex.spellingbee.wordclub.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopNetworkManager extends BaseNetworkManger {

    private final APIInterface apiInterface;

    public ShopNetworkManager(APIInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Replaces errorData first, so only errors of this check reach the LiveData that
     * getErrorData() returns afterwards.
     */
    public MutableLiveData<String> checkServerHealth() {
        errorData = new MutableLiveData<>();
        final MutableLiveData<String> serverHealthMutableLiveData = new MutableLiveData<>();
        apiInterface.checkServerHealth().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    serverHealthMutableLiveData.setValue(response.body());
                } else {
                    // For an unsuccessful status the text is the HTTP reason phrase from
                    // response.message(); the error body is not read.
                    error.errorMessage = response.message();
                    errorData.setValue(error);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a transport failure, such as no connection or a timeout, the throwable's
                // message is used, and that message can be null.
                error.errorMessage = t.getMessage();
                errorData.setValue(error);
            }
        });
        return serverHealthMutableLiveData;
    }

    /**
     * Posts a coin purchase; the server answers with the updated user. Replaces errorData first,
     * so only errors of this call reach the LiveData that getErrorData() returns afterwards.
     */
    public MutableLiveData<User> savePurchasedCoins(String authorization, Integer userId, CoinPurchaseData coinPurchaseData) {
        errorData = new MutableLiveData<>();
        final MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
        apiInterface.savePurchasedCoins(authorization, userId, coinPurchaseData).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    userMutableLiveData.setValue(response.body());
                } else {
                    // A rejected purchase reports only the reason phrase, and userMutableLiveData
                    // is left without a value, so its observers are not called.
                    error.errorMessage = response.message();
                    errorData.setValue(error);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                error.errorMessage = t.getMessage();
                errorData.setValue(error);
            }
        });
        return userMutableLiveData;
    }
}
