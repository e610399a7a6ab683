/*
 * Sends a profile update through APIInterface and reports the outcome through two LiveData
 * objects. The returned one gets the updated User on success, and the one handed out by
 * getErrorData() gets an ErrorData otherwise. The errorData field is null until getErrorData()
 * runs, so callers call it before the request completes. Each call replaces the field, so only the
 * most recently returned LiveData receives later errors.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenbevex.spellingbee.wordclub.models.ErrorData;
import com.fenbevex.spellingbee.wordclub.models.SignupError;
import com.fenbevex.spellingbee.wordclub.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileNetworkManager {

    private APIInterface apiInterface;
    private MutableLiveData<ErrorData> errorData;

    public MutableLiveData<ErrorData> getErrorData() {
        errorData = new MutableLiveData<>();
        return errorData;
    }

    public ProfileNetworkManager(APIInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Returns at once with an empty LiveData; its value is set later on the main thread by the
     * Retrofit callback.
     */
    public MutableLiveData<User> updateUser(String accessToken, Integer userId, User user) {
        MutableLiveData<User> userData = new MutableLiveData<>();
        apiInterface.updateUser(accessToken, userId, user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    userData.setValue(response.body());
                } else {
                    ErrorData error = new ErrorData();
                    try {
                        // On an error status the body is parsed as SignupError, and only the first
                        // message under errors.email is shown. Any exception here, such as a
                        // missing body, a null field or an empty list, falls back to the generic
                        // text.
                        SignupError signupError = new Gson().fromJson(response.errorBody().charStream(), SignupError.class);
                        error.errorMessage = signupError.errors.email.get(0);
                        errorData.setValue(error);
                    } catch (Exception ex) {
                        error.errorMessage = "Something went wrong.";
                        errorData.setValue(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                ErrorData error = new ErrorData();
                error.errorMessage = "Something went wrong";
                errorData.setValue(error);
            }
        });
        return userData;
    }
}
