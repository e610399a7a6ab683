/*
 * Sets up a vocabulary flash-card session on top of BaseFlashCardFragment by choosing the adapter
 * and bookmark type, and releases the media player on destroy.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.utils.MyMediaPlayer;
import com.fenbevex.spellingbee.wordclub.views.ui.adapters.VocabularyFlashCardAdapter;

import java.util.Collections;
import java.util.List;

public class VocabularyFlashCardFragment extends BaseFlashCardFragment {

    public VocabularyFlashCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onGameStarted() {
        List<Word> listWords = gameViewModel.game.getWordsInBundle();
        // Shuffles the returned list in place when the shuffle setting is on.
        if (gameViewModel.getShuffleBookmarks())
            Collections.shuffle(listWords);
        adapter = new VocabularyFlashCardAdapter(listWords, mActivity, gameViewModel.getShowPronunciations());
        // Both adapter and bookmarkType are assigned before the super call, so they are in place
        // when the base class's onGameStarted runs.
        bookmarkType = GameRepository.VOCAB_BOOKMARK;
        super.onGameStarted();
    }

    @Override
    public void onDestroy() {
        MyMediaPlayer.getInstance().releasePlayer();
        super.onDestroy();
    }
}
