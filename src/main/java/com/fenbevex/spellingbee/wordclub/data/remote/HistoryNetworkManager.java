/*
 * Fetches a user's completed games from the server and exposes them through a LiveData that is set
 * only on a successful response.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.models.CompletedGame;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryNetworkManager {
    private APIInterface apiInterface;

    public HistoryNetworkManager(APIInterface apiClient) {
        apiInterface = apiClient;
    }

    public MutableLiveData<List<CompletedGame>> getCompletedGames(String tokenId, int userid) {

        final MutableLiveData<List<CompletedGame>> completedGamesMutableLiveData = new MutableLiveData<>();
        Call<List<CompletedGame>> call = apiInterface.getCompletedGames(tokenId, userid);
        call.enqueue(new Callback<List<CompletedGame>>() {
            @Override
            public void onResponse(Call<List<CompletedGame>> call, Response<List<CompletedGame>> response) {
                // Non-success responses are ignored, so observers get no value and no error is
                // reported.
                if (response != null && response.isSuccessful()) {
                    completedGamesMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<CompletedGame>> call, Throwable t) {
                // Network failures are only logged, without the throwable, so callers see no
                // change at all.
                Log.e("HistoryNetworkManager", "Failed");
            }
        });
        return completedGamesMutableLiveData;
    }
}
