/*
 * Loads the user's details and a remote config file. Each is fetched through an asynchronous
 * Retrofit call whose result goes to a new LiveData on success. Failures and non-success responses
 * leave that LiveData unset and report nothing.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.models.AWSConfigFile;
import com.fenbevex.spellingbee.wordclub.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeNetworkManager {

    private APIInterface apiInterface;
    /**
     * The last user body received by getUserDetails, overwritten by each successful response.
     */
    private User user;


    public HomeNetworkManager(APIInterface apiClient) {
        apiInterface = apiClient;
    }


    public MutableLiveData<User> getUserDetails(String tokenId, Integer id) {

        final MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
        Call<User> call = apiInterface.getUserDetails(tokenId, id);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response != null && response.isSuccessful()) {
                    user = response.body();
                    userMutableLiveData.setValue(user);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
        return userMutableLiveData;
    }

    public MutableLiveData<AWSConfigFile> getConfigFileFromS3(String url) {

        final MutableLiveData<AWSConfigFile> awsFileMutableLiveData = new MutableLiveData<>();
        Call<AWSConfigFile> call = apiInterface.getConfigFileFromS3(url);
        call.enqueue(new Callback<AWSConfigFile>() {
            @Override
            public void onResponse(Call<AWSConfigFile> call, Response<AWSConfigFile> response) {
                if (response != null && response.isSuccessful()) {
                    AWSConfigFile fileData = response.body();
                    awsFileMutableLiveData.setValue(fileData);
                }
            }

            @Override
            public void onFailure(Call<AWSConfigFile> call, Throwable t) {
            }
        });
        return awsFileMutableLiveData;
    }
}
