/*
 * Holds a finished game for the result screen and lets it bookmark every missed word in one call.
 * setGame must come first: it stores the game and maps the game's id to a spelling or vocabulary
 * bookmark type. bookMarkAllWrongWords then passes that type to the repository together with the
 * game's missed words.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Game;

public class GameResultViewModel extends ViewModel {
    private final GameRepository gameRepository;

    private Game game;

    /**
     * Stays 0 until setGame maps the game id to its bookmark type. Any other id keeps the value
     * from an earlier setGame call.
     */
    private int gameType = 0;

    public GameResultViewModel(GameRepository gameRepository) {
        this.gameRepository = gameRepository;
    }

    /**
     * Uses the game and bookmark type from the latest setGame call; before any setGame, game is
     * null.
     */
    public void bookMarkAllWrongWords() {
        gameRepository.bookmarkWords(game.getMissedWords(), gameType);
    }

    public Game getGame() {
        return game;
    }

    /**
     * The four spelling game ids map to SPELLING_BOOKMARK and the two vocabulary ids map to
     * VOCAB_BOOKMARK.
     */
    public void setGame(Game game) {
        this.game = game;
        final int gameId = game.getId();
        if (gameId == GameTypes.SPELLING_TYPE_FULL_WORD || gameId == GameTypes.SPELLING_FILL_IN_BLANKS
                || gameId == GameTypes.SPELLING_MATCH_VOWELS || gameId == GameTypes.SPELLING_MULTIPLE_CHOICE) {
            gameType = GameRepository.SPELLING_BOOKMARK;
        } else if (gameId == GameTypes.VOCABULARY_MATCH_DEFINITIONS || gameId == GameTypes.VOCABULARY_MULTIPLE_CHOICE) {
            gameType = GameRepository.VOCAB_BOOKMARK;
        }
    }

    public int getGameType() {
        return gameType;
    }
}
