/*
 * Exposes completed games for a history screen by returning the repository's LiveData unchanged,
 * so observers see whatever the repository emits.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.data.repository.HistoryRepository;
import com.fenbevex.spellingbee.wordclub.models.CompletedGame;

import java.util.List;

import javax.inject.Inject;

public class HistoryViewModel extends ViewModel {
    private HistoryRepository historyRepository;

    @Inject
    public HistoryViewModel(HistoryRepository historyRepository) {
        this.historyRepository = historyRepository;
    }

    public LiveData<List<CompletedGame>> getCompletedGames() {
        return historyRepository.getCompletedGames();
    }
}
