/*
 * Declares the REST endpoints as Retrofit calls, with paths resolved against the base URL set in
 * APIClient and bodies converted by Gson. User-specific calls take the Authorization header value
 * exactly as given and the user id as a path segment. Callers such as LoginNetworkManager add the
 * "Bearer " prefix to the token themselves. Each method returns an unexecuted Call that the
 * network managers enqueue.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import com.fenbevex.spellingbee.wordclub.models.AWSConfigFile;
import com.fenbevex.spellingbee.wordclub.models.AllSavedGames;
import com.fenbevex.spellingbee.wordclub.models.BaseResponse;
import com.fenbevex.spellingbee.wordclub.models.ChangePasswordReq;
import com.fenbevex.spellingbee.wordclub.models.CoinPurchaseData;
import com.fenbevex.spellingbee.wordclub.models.CompletedGame;
import com.fenbevex.spellingbee.wordclub.models.ForgotPasswordOTPReq;
import com.fenbevex.spellingbee.wordclub.models.GameRequest;
import com.fenbevex.spellingbee.wordclub.models.LoginFormModel;
import com.fenbevex.spellingbee.wordclub.models.ResetPasswordReq;
import com.fenbevex.spellingbee.wordclub.models.SavedGame;
import com.fenbevex.spellingbee.wordclub.models.SignUpFormModel;
import com.fenbevex.spellingbee.wordclub.models.SignUpModel;
import com.fenbevex.spellingbee.wordclub.models.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface APIInterface {

    @POST("users")
    Call<SignUpModel> registerUser(@Body SignUpFormModel data);

    @GET("health")
    Call<String> checkServerHealth();

    @GET("users/{Id}")
    Call<User> getUserDetails(@Header("Authorization") String apiToken,
                              @Path("Id") Integer id);

    @PUT("users/{userId}")
    Call<User> updateUser(@Header("Authorization") String apiToken,
                          @Path("userId") Integer userId,
                          @Body User model);

    @POST("login")
    Call<User> loginUser(@Body LoginFormModel data);

    /**
     * The reset_password path is used twice, with POST here and PUT in resetPassword, so the HTTP
     * method alone tells the two requests apart.
     */
    @POST("reset_password")
    Call<BaseResponse> sendOTPOnEmail(@Body ForgotPasswordOTPReq data);

    @PUT("reset_password")
    Call<User> resetPassword(@Body ResetPasswordReq data);

    @PUT("users/{userId}/change_password")
    Call<User> changePassword(@Header("Authorization") String apiToken,
                              @Path("userId") Integer userId,
                              @Body ChangePasswordReq changePasswordReq);

    @POST("users/{userId}/purchases")
    Call<User> savePurchasedCoins(@Header("Authorization") String apiToken,
                                  @Path("userId") Integer userId,
                                  @Body CoinPurchaseData data);

    @POST("users/{userId}/bundles/{bundleId}")
    Call<User> unlockBundle(@Header("Authorization") String apiToken, @Path("userId") Integer userId, @Path("bundleId") Integer bundleId);

    /**
     * Four path segments are filled, and productId is a String. GameNetworkManager passes the
     * game's bundle id there, giving a path like users/3/games/2/bundles/abc.
     */
    @POST("users/{userId}/games/{gameId}/bundles/{productId}")
    Call<SavedGame> saveGame(@Header("Authorization") String apiToken, @Path("userId") Integer userId,
                             @Path("gameId") Integer gameId, @Path("productId") String productId, @Body
                                     GameRequest gameRequest);

    /**
     * Sends a list of game requests in one body to the user's games path, the same path that
     * getCompletedGames reads with GET.
     */
    @POST("users/{userId}/games")
    Call<AllSavedGames> saveAllGame(@Header("Authorization") String apiToken, @Path("userId") Integer userId,
                                    @Body
                                            List<GameRequest> gameRequest);

    @GET("users/{userId}/games")
    Call<List<CompletedGame>> getCompletedGames(@Header("Authorization") String apiToken, @Path("userId") Integer id);

    @GET
    Call<AWSConfigFile> getConfigFileFromS3(@Url String url);
}
