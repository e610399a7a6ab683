/*
 * Handles sign-in and the password flows, publishing results to LiveData and errors to a shared
 * errorData field. Sign-in takes two requests. The login call returns a token and an id, then
 * getUserDetails fetches the full user, and only that second result fills userData. Every callback
 * writes errors into whatever errorData holds at the moment it runs. getErrorData must therefore
 * be called before a request's callbacks fire, and each call to it swaps in a new LiveData, so
 * earlier observers stop receiving errors.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenbevex.spellingbee.wordclub.models.BaseResponse;
import com.fenbevex.spellingbee.wordclub.models.ChangePasswordReq;
import com.fenbevex.spellingbee.wordclub.models.ErrorData;
import com.fenbevex.spellingbee.wordclub.models.ForgotPasswordOTPReq;
import com.fenbevex.spellingbee.wordclub.models.LoginFormModel;
import com.fenbevex.spellingbee.wordclub.models.ResetPasswordReq;
import com.fenbevex.spellingbee.wordclub.models.SignupError;
import com.fenbevex.spellingbee.wordclub.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginNetworkManager {
    APIInterface apiInterface;
    /**
     * Replaced by each getUserData call and written by getUserDetails, so a details response goes
     * into the LiveData of the latest login.
     */
    private MutableLiveData<User> userData;
    private MutableLiveData<ErrorData> errorData;

    public LoginNetworkManager(APIInterface apiClient) {
        this.apiInterface = apiClient;
    }

    /**
     * Each call replaces the field with a new LiveData, so observers of an earlier result stop
     * getting errors. Until this method has been called at least once, the field is null and the
     * callbacks below have nowhere to publish.
     */
    public MutableLiveData<ErrorData> getErrorData() {

        errorData = new MutableLiveData<>();
        return errorData;
    }

    /**
     * Returns the new userData right away. It gets a value only after both the login and details
     * requests succeed, and a failure in either one goes to errorData instead.
     */
    public MutableLiveData<User> getUserData(LoginFormModel loginFormModel) {
        userData = new MutableLiveData<>();

        Call<User> call = apiInterface.loginUser(loginFormModel);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    User user = response.body();
                    // The login response supplies the token and the id. The token is sent with a
                    // "Bearer " prefix, so token "abc" gives "Bearer abc", and the details call
                    // then fills userData.
                    getUserDetails("Bearer " + user.getApiToken(), user.getId());
                } else {
                    ErrorData errorData = new ErrorData();
                    // Any non-success status, not only a rejected password, is reported with this
                    // same message.
                    errorData.errorMessage = "Invalid Credentials!";
                    LoginNetworkManager.this.errorData.setValue(errorData);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                ErrorData errorData = new ErrorData();
                // Transport failures, such as having no connection, get a generic message, and the
                // throwable is not kept.
                errorData.errorMessage = "Something went wrong.";
                LoginNetworkManager.this.errorData.setValue(errorData);
            }
        });

        return userData;
    }

    /**
     * Returns a LiveData that holds the server's BaseResponse on success. Errors go to the shared
     * errorData.
     */
    public MutableLiveData<BaseResponse> sendOTPOnEmail(ForgotPasswordOTPReq forgotPasswordOTPReq) {
        final MutableLiveData<BaseResponse> baseResponse = new MutableLiveData<>();

        Call<BaseResponse> call = apiInterface.sendOTPOnEmail(forgotPasswordOTPReq);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    baseResponse.setValue(response.body());
                } else {
                    ErrorData errorData = new ErrorData();
                    try {
                        Gson gson = new Gson();
                        SignupError error = gson.fromJson(response.errorBody().charStream(),
                                SignupError.class);
                        // Expects an errors object whose email list holds at least one message,
                        // and takes the first one. A missing field or an empty list throws an
                        // exception and falls through to the generic message.
                        errorData.errorMessage =
                                error.errors.email.get(0);
                        LoginNetworkManager.this.errorData.setValue(errorData);

                    } catch (Exception e) {
                        errorData.errorMessage = "Something went wrong.";
                        LoginNetworkManager.this.errorData.setValue(errorData);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ErrorData errorData = new ErrorData();
                errorData.errorMessage = "Something went wrong.";
                LoginNetworkManager.this.errorData.setValue(errorData);
            }
        });

        return baseResponse;
    }

    public MutableLiveData<User> resetPassword(ResetPasswordReq resetPasswordReq) {
        final MutableLiveData<User> resetPwdResponse = new MutableLiveData<>();

        Call<User> call = apiInterface.resetPassword(resetPasswordReq);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    resetPwdResponse.setValue(response.body());
                } else {
                    ErrorData errorData = new ErrorData();
                    try {
                        Gson gson = new Gson();
                        // Uses the top-level message of the JSON error body. Any parse failure
                        // falls through to the generic message.
                        SignupError error = gson.fromJson(response.errorBody().charStream(),
                                SignupError.class);
                        errorData.errorMessage =
                                error.message;
                        LoginNetworkManager.this.errorData.setValue(errorData);

                    } catch (Exception e) {
                        errorData.errorMessage = "Something went wrong.";
                        LoginNetworkManager.this.errorData.setValue(errorData);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                ErrorData errorData = new ErrorData();
                errorData.errorMessage = "Something went wrong.";
                LoginNetworkManager.this.errorData.setValue(errorData);
            }
        });
        return resetPwdResponse;
    }

    /**
     * Publishes to userData, so it must follow getUserData, which creates that LiveData. The
     * method itself returns nothing.
     */
    public void getUserDetails(String tokenId, Integer id) {
        Call<User> call = apiInterface.getUserDetails(tokenId, id);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response != null && response.isSuccessful()) {
                    LoginNetworkManager.this.userData.setValue(response.body());
                } else {

                    // Non-success details responses are reported the same way as transport
                    // failures, with the generic message.
                    ErrorData errorData = new ErrorData();
                    errorData.errorMessage = "Something went wrong.";
                    LoginNetworkManager.this.errorData.setValue(errorData);

                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                ErrorData errorData = new ErrorData();
                errorData.errorMessage = "Something went wrong.";
                LoginNetworkManager.this.errorData.setValue(errorData);
            }
        });
    }

    /**
     * Follows the same pattern as resetPassword but also sends the token header and the user id.
     * The message field of the error body becomes the error text.
     */
    public MutableLiveData<User> changePassword(String tokenId, Integer id, ChangePasswordReq changePasswordReq) {
        final MutableLiveData<User> changePwdResponse = new MutableLiveData<>();

        Call<User> call = apiInterface.changePassword(tokenId, id, changePasswordReq);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    changePwdResponse.setValue(response.body());
                } else {
                    ErrorData errorData = new ErrorData();
                    try {
                        Gson gson = new Gson();
                        SignupError error = gson.fromJson(response.errorBody().charStream(),
                                SignupError.class);
                        errorData.errorMessage =
                                error.message;
                        LoginNetworkManager.this.errorData.setValue(errorData);

                    } catch (Exception e) {
                        errorData.errorMessage = "Something went wrong.";
                        LoginNetworkManager.this.errorData.setValue(errorData);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                ErrorData errorData = new ErrorData();
                errorData.errorMessage = "Something went wrong.";
                LoginNetworkManager.this.errorData.setValue(errorData);
            }
        });
        return changePwdResponse;
    }

}
