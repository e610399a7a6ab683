/*
 * Sends saved games and bundle unlocks to the server through APIInterface. Each request returns a
 * LiveData that Retrofit's asynchronous callback fills on success. Errors go to the inherited
 * errorData, which each request swaps for a new LiveData. Callers must therefore fetch
 * getErrorData after starting a request if they want to observe that request's errors.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenbevex.spellingbee.wordclub.models.ErrorData;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.GameRequest;
import com.fenbevex.spellingbee.wordclub.models.SavedGame;
import com.fenbevex.spellingbee.wordclub.models.SignupError;
import com.fenbevex.spellingbee.wordclub.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameNetworkManager extends BaseNetworkManger {
    private APIInterface apiInterface;
    /**
     * Holds the body of the latest successful save.
     */
    private SavedGame savedGame;

    public GameNetworkManager(APIInterface apiClient) {
        apiInterface = apiClient;
    }


    /**
     * Success publishes the saved game, and failures go to errorData instead, which is replaced
     * first so that only this call's errors reach it. game.getBundleId() is sent as the productId
     * path segment.
     */
    public MutableLiveData<SavedGame> saveGameOnServer(String authorization, Integer userId, Game game,
                                                       GameRequest gameRequest) {
        errorData = new MutableLiveData<>();
        final MutableLiveData<SavedGame> savedGameMutableLiveData = new MutableLiveData<>();
        Call<SavedGame> call =
                apiInterface.saveGame(authorization, userId, game.getId(), game.getBundleId(),
                        gameRequest);
        // Retrofit's enqueue runs the request off the main thread and delivers callbacks on the
        // Android main thread, which setValue requires.
        call.enqueue(new Callback<SavedGame>() {
            @Override
            public void onResponse(Call<SavedGame> call, Response<SavedGame> response) {
                if (response.isSuccessful()) {
                    savedGame = response.body();
                    savedGameMutableLiveData.setValue(savedGame);

                } else {
                    // The shared error object is mutated in place. errorData is read when the
                    // callback runs, so if a later request has already replaced the field, this
                    // message goes to that newer LiveData.
                    error.errorMessage = response.message();
                    errorData.setValue(error);
                }
            }

            @Override
            public void onFailure(Call<SavedGame> call, Throwable t) {
                error.errorMessage = t.getMessage();
                errorData.setValue(error);
            }
        });
        return savedGameMutableLiveData;
    }


    public MutableLiveData<User> unlockBundle(String authorization, Integer userId, Integer bundleId) {
        errorData = new MutableLiveData<>();
        final MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
        Call<User> call =
                apiInterface.unlockBundle(authorization, userId, bundleId);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {

                    userMutableLiveData.setValue(response.body());
                } else {
                    // This local ErrorData shadows the field, which is why the field is reached as
                    // GameNetworkManager.this.errorData below.
                    ErrorData errorData = new ErrorData();
                    try {
                        Gson gson = new Gson();
                        // Parses the server's JSON error body as SignupError and uses its message.
                        // Any exception during this step, such as one from malformed JSON, drops
                        // to the catch, which sets a fixed message.
                        SignupError error = gson.fromJson(response.errorBody().charStream(),
                                SignupError.class);
                        errorData.errorMessage = error.message;

                        GameNetworkManager.this.errorData.setValue(errorData);
                    } catch (Exception e) {
                        errorData.errorMessage = "Unable to sign up with given information.";
                        GameNetworkManager.this.errorData.setValue(errorData);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // Transport failures, such as having no network, land here and reuse the shared
                // error object, unlike the non-success branch above.
                error.errorMessage = t.getMessage();
                errorData.setValue(error);
            }
        });
        return userMutableLiveData;
    }

}
