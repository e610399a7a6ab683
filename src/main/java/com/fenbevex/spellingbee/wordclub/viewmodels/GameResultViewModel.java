package com.fenbevex.spellingbee.wordclub.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Game;

public class GameResultViewModel extends ViewModel {
    private final GameRepository gameRepository;

    private Game game;

    /**
     * Stays 0 until setGame maps the id. Ids 1, 2, 4 and 5 give 2, and 6 and 8 give 1. Any other
     * id keeps the value from an earlier setGame call.
     */
    private int gameType = 0;

    public GameResultViewModel(GameRepository gameRepository) {
        this.gameRepository = gameRepository;
    }

    /**
     * Needs setGame first; with no game this throws on a null game.
     */
    public void bookMarkAllWrongWords() {
        gameRepository.bookmarkWords(game.getMissedWords(), gameType);
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
        final int gameId = game.getId();
        if (gameId == 1 || gameId == 2 || gameId == 4 || gameId == 5) {
            gameType = 2;
        } else if (gameId == 6 || gameId == 8) {
            gameType = 1;
        }
    }

    public int getGameType() {
        return gameType;
    }
}
