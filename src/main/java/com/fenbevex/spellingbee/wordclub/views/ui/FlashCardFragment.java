/*
 * Spelling flash-card screen built on BaseFlashCardFragment. When a game starts it takes the
 * game's words, shuffles them if the bookmark-shuffle setting is on, and wraps them in a
 * FlashCardAdapter with the pronunciation setting. It then hands off to the base class. On destroy
 * it releases the shared media player before the base class tears down.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.utils.MyMediaPlayer;
import com.fenbevex.spellingbee.wordclub.views.ui.adapters.FlashCardAdapter;

import java.util.Collections;
import java.util.List;

public class FlashCardFragment extends BaseFlashCardFragment {

    @Override
    public void onGameStarted() {
        List<Word> wordList = gameViewModel.game.getWordsInBundle();
        if (gameViewModel.getShuffleBookmarks()) {
            // Collections.shuffle reorders in place the list that getWordsInBundle returned, so no
            // copy is made here.
            Collections.shuffle(wordList);
        }
        adapter = new FlashCardAdapter(wordList, mActivity, gameViewModel.getShowPronunciations());
        bookmarkType = GameRepository.SPELLING_BOOKMARK;
        // The adapter and bookmark type are assigned before this call, so both are already set
        // when the base implementation runs.
        super.onGameStarted();
    }

    @Override
    public void onDestroy() {
        MyMediaPlayer.getInstance().releasePlayer();
        super.onDestroy();
    }
}
