/*
 * Registers a new user from a SignUpFormModel through APIInterface.registerUser and reports the
 * result through LiveData. The returned LiveData gets the SignUpModel on success. The one from
 * getErrorData() gets an ErrorData on an error status or a transport failure. The errorData field
 * stays null until getErrorData() is called, so that call has to come before the response. Each
 * call replaces the field, so only the latest returned LiveData sees errors.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenbevex.spellingbee.wordclub.models.ErrorData;
import com.fenbevex.spellingbee.wordclub.models.SignUpFormModel;
import com.fenbevex.spellingbee.wordclub.models.SignUpModel;
import com.fenbevex.spellingbee.wordclub.models.SignupError;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpNetworkManager {

    APIInterface apiInterface;


    private MutableLiveData<ErrorData> errorData;
    /**
     * Holds the last successful registration response; it is written in onResponse and is not read
     * elsewhere in this class.
     */
    private SignUpModel signUpModel;

    public MutableLiveData<ErrorData> getErrorData() {
        errorData = new MutableLiveData<>();
        return errorData;
    }

    @Inject
    public SignUpNetworkManager(APIInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public MutableLiveData<SignUpModel> getSignUpModel(SignUpFormModel signUpFormModel) {
        MutableLiveData<SignUpModel> signUpData = new MutableLiveData<>();
        Call<SignUpModel> call = apiInterface.registerUser(signUpFormModel);
        call.enqueue(new Callback<SignUpModel>() {
            @Override
            public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                if (response.isSuccessful()) {
                    signUpModel = response.body();
                    signUpData.setValue(signUpModel);
                } else {
                    ErrorData error = new ErrorData();
                    try {
                        // The error body is read as SignupError, and only the first email message
                        // is shown. A missing body, null fields or an empty list throw, and the
                        // fixed sign-up failure text is used instead.
                        SignupError signupError = new Gson().fromJson(response.errorBody().charStream(), SignupError.class);
                        error.errorMessage = signupError.errors.email.get(0);
                        errorData.setValue(error);
                    } catch (Exception ex) {
                        error.errorMessage = "Unable to sign up with given information.";
                        errorData.setValue(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<SignUpModel> call, Throwable t) {
                ErrorData error = new ErrorData();
                error.errorMessage = "Something went wrong";
                errorData.setValue(error);
            }
        });
        return signUpData;
    }


}
