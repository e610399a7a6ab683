/*
 * Background job that reads the games queued offline from the local table and posts them all in
 * one synchronous call. The games are deleted only after a successful response, so a retry sends
 * the same rows again. A user in the response body then replaces the stored user.
 */
package com.fenbevex.spellingbee.wordclub.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIClient;
import com.fenbevex.spellingbee.wordclub.models.AllSavedGames;
import com.fenbevex.spellingbee.wordclub.models.GameRequest;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Sends every game stored while offline in one request. Sent games leave the table and the
 * returned user is stored; a failed send is retried later.
 */
public class SyncGameWorker extends Worker {

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    GameRequestDao gameRequestDao;

    public SyncGameWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The @Inject fields are filled in the constructor, before WorkManager can call doWork.
        WordClubApplication.getInstance().getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        List<GameRequest> gameRequests = gameRequestDao.getGameRequests();
        // An empty table means there is nothing to send, so success is returned without touching
        // the network.
        if (gameRequests.isEmpty()) {
            return Result.success();
        }
        String accessToken = getInputData().getString("access_token");
        // The stored user id is read eagerly even when the input carries user_id; it is used only
        // when that key is absent.
        int userId = getInputData().getInt("user_id", preferencesHelper.getUserId());
        try {
            Response<AllSavedGames> response = APIClient.getClient().saveAllGame(accessToken, userId, gameRequests).execute();
            if (!response.isSuccessful()) {
                return Result.retry();
            }
            gameRequestDao.deletGames(gameRequests);
            if (response.body() != null && response.body().getUser() != null) {
                preferencesHelper.setUser(response.body().getUser());
            }
            return Result.success();
        } catch (IOException e) {
            return Result.retry();
        }
    }
}
