package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on the inherited error and errorData from BaseNetworkManger for every failure path.
 */
public class ShopNetworkManager extends BaseNetworkManger {

    private final APIInterface apiInterface;

    public ShopNetworkManager(APIInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public MutableLiveData<String> checkServerHealth() {
        final MutableLiveData<String> serverHealthMutableLiveData = new MutableLiveData<>();
        apiInterface.checkServerHealth().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    serverHealthMutableLiveData.setValue(response.body());
                } else {
                    // The same inherited error object is reused, so each failure overwrites the
                    // previous message before posting.
                    error.errorMessage = response.message();
                    errorData.setValue(error);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // For transport failures the message comes from the throwable and may be null.
                error.errorMessage = t.getMessage();
                errorData.setValue(error);
            }
        });
        return serverHealthMutableLiveData;
    }

}
