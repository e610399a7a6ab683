/*
 * Fetches the signed-in user's completed games through HistoryNetworkManager, using the token and
 * user id from AppPreferencesHelper. It labels each game with the name of its word bundle before
 * handing the list on through LiveData.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.remote.HistoryNetworkManager;
import com.fenbevex.spellingbee.wordclub.models.CompletedGame;
import com.fenbevex.spellingbee.wordclub.models.WordBundle;

import java.util.List;

import javax.inject.Inject;

public class HistoryRepository {

    private HistoryNetworkManager historyNetworkManager;
    private AppPreferencesHelper appPreferencesHelper;

    @Inject
    public HistoryRepository(HistoryNetworkManager historyNetworkManager, AppPreferencesHelper appPreferencesHelper) {
        this.historyNetworkManager = historyNetworkManager;
        this.appPreferencesHelper = appPreferencesHelper;
    }

    /**
     * Each call adds a forever-observer, and this code never removes it. Bundles come from the
     * WordManager singleton's current value, and each game's int bundle id is compared with each
     * bundle's parsed string id: bundle "7" names a game with bundle id 7. A game with no matching
     * bundle keeps its previous name, and a bundle id that is not a number throws
     * NumberFormatException.
     */
    public MutableLiveData<List<CompletedGame>> getCompletedGames() {
        MutableLiveData<List<CompletedGame>> completedGames = new MutableLiveData<>();
        historyNetworkManager.getCompletedGames(appPreferencesHelper.getAccessToken(), appPreferencesHelper.getUserId()).
                observeForever(gameList -> {
                    List<WordBundle> bundles = WordManager.getInstance().getAllBundles().getValue();
                    for (CompletedGame game : gameList) {
                        for (WordBundle b : bundles) {
                            if (game.getBundleId() == Integer.parseInt(b.getId())) {
                                game.setBundleName(b.getBundleName());
                            }
                        }
                    }

                    completedGames.setValue(gameList);
                });
        return completedGames;
    }

}
