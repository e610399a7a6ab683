/*
 * Shows the outcome of one finished game. A Game passed in the fragment arguments under
 * "game_data" goes to GameResultViewModel, and the fragment lists either its made words or its
 * missed words in one RecyclerView. Both tabs share one backing list, arrayWords, which the
 * adapter holds by reference. showCorrectWords and showWrongWords refill that list and notify the
 * adapter instead of building new adapters. onViewCreated must finish injection and view lookup
 * before its first showCorrectWords call, because that call uses both. One onClick dispatches taps
 * to tab switching, bulk bookmarking of missed words, an email draft, or closing the host
 * activity.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameResultViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.adapters.GameResultAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class GameResultFragment extends Fragment implements View.OnClickListener {

    private TextView txtCorrect;
    private TextView txtWrong;
    private View btnEmailResult;
    private View btnDone;
    private TextView noWordsMessage;
    private TextView bookMarkAllWords;
    private RecyclerView recyclerWords;
    /**
     * Shared backing list for the adapter, created once and changed in place, so the adapter built
     * in onViewCreated always sees the current tab's words.
     */
    ArrayList<Word> arrayWords = new ArrayList<>();
    private GameResultAdapter adapter;
    private GameResultViewModel gameResultVM;

    /**
     * Written by GameResultFragment_MembersInjector during the inject call in onViewCreated, and
     * null until then; it is package-private so the injector can assign it directly.
     */
    @Inject ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((WordClubApplication) getActivity().getApplication()).getAppComponent().newGameComponent(new GameViewModelModule()).inject(this);
        // The factory injected just above builds the view model, and ViewModelProviders.of(this,
        // ...) scopes it to this fragment.
        gameResultVM = ViewModelProviders.of(this,viewModelFactory).get(GameResultViewModel.class);

        txtCorrect = view.findViewById(R.id.correct);
        txtWrong = view.findViewById(R.id.wrong);
        noWordsMessage = view.findViewById(R.id.no_words_message);
        btnEmailResult = view.findViewById(R.id.btn_email_result);
        btnDone = view.findViewById(R.id.btn_done);
        bookMarkAllWords = view.findViewById(R.id.bookmark_all_words);

        txtCorrect.setOnClickListener(this);
        txtWrong.setOnClickListener(this);
        btnEmailResult.setOnClickListener(this);
        btnDone.setOnClickListener(this);
        bookMarkAllWords.setOnClickListener(this);

        // getArguments() must carry a Serializable Game under "game_data", or this line throws;
        // both tabs later read the game back through the view model, not from the arguments.
        gameResultVM.setGame((Game) getArguments().getSerializable("game_data"));

        recyclerWords = view.findViewById(R.id.recycler_word_list);
        recyclerWords.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerWords.addItemDecoration(new DividerItemDecoration(recyclerWords.getContext(), DividerItemDecoration.VERTICAL));

        // The adapter receives arrayWords itself while it is still empty, and showCorrectWords
        // fills it right after.
        adapter = new GameResultAdapter(arrayWords);
        recyclerWords.setAdapter(adapter);
        // The correct-words tab is the default view.
        showCorrectWords();
    }


    /**
     * Switches to the correct-words tab, drawing the active tab label at full opacity and the
     * other at 0.7. With no made words, the empty message replaces the list and arrayWords keeps
     * its old, now hidden, contents. Otherwise the list is replaced by the made words.
     * Bookmark-all is hidden because it acts only on missed words.
     */
    private void showCorrectWords() {
        bookMarkAllWords.setVisibility(View.GONE);
        txtCorrect.setAlpha(1.0f);
        txtWrong.setAlpha(0.7f);
        if(gameResultVM.getGame().getMadeWords().size()==0){
            noWordsMessage.setText(getString(R.string.no_correct_words));
            noWordsMessage.setVisibility(View.VISIBLE);
            recyclerWords.setVisibility(View.GONE);
            return;
        }else{
            noWordsMessage.setVisibility(View.GONE);
            recyclerWords.setVisibility(View.VISIBLE);
        }
        arrayWords.clear();
        arrayWords.addAll(gameResultVM.getGame().getMadeWords());
        adapter.notifyDataSetChanged();
    }

    /**
     * Mirror of showCorrectWords for missed words. The bookmark-all button becomes visible only
     * when there is at least one missed word. On an empty list it keeps its earlier visibility,
     * which is GONE because showCorrectWords runs first in onViewCreated.
     */
    private void showWrongWords() {
        txtCorrect.setAlpha(0.7f);
        txtWrong.setAlpha(1.0f);
        if(gameResultVM.getGame().getMissedWords().size()==0){
            noWordsMessage.setText(getString(R.string.no_wrong_words));
            noWordsMessage.setVisibility(View.VISIBLE);
            recyclerWords.setVisibility(View.GONE);
            return;
        } else{
            bookMarkAllWords.setVisibility(View.VISIBLE);
            noWordsMessage.setVisibility(View.GONE);
            recyclerWords.setVisibility(View.VISIBLE);
        }
        arrayWords.clear();
        arrayWords.addAll(gameResultVM.getGame().getMissedWords());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if(v==txtCorrect){
            showCorrectWords();
        }else if(v==txtWrong){
            showWrongWords();
        }else if(v== btnEmailResult){
            prepareTextForEmail();
        }else if(v==btnDone){
            // Finishes the whole host activity, not just this fragment.
            getActivity().finish();
        }else if(v == bookMarkAllWords){
            onBookMarkAllWordsClicked();
        }
    }

    /**
     * Confirmation is asynchronous: bookmarking happens inside the callback given to
     * AppUtils.showCustomDailog after the user replies, not by the time this method returns.
     */
    private void onBookMarkAllWordsClicked() {

        // The message names "spelling" for spelling bookmarks and "vocabulary" for any other type.
        // Only an "ok" reply bookmarks. The button is then dimmed and disabled, so a second bulk
        // bookmark can't be started from this screen.
        AppUtils.showCustomDailog(getActivity(), getString(R.string.yes),getString(R.string.no),
                getString(R.string.bookmark_confirmation_message,gameResultVM.getGameType() == GameRepository.SPELLING_BOOKMARK ? "spelling" : "vocabulary"), yesNo -> {
                if (yesNo.equals("ok")) {
                    bookMarkAllWords.setAlpha(0.5f);
                    bookMarkAllWords.setEnabled(false);
                    Toast.makeText(getContext(), getString(R.string.bookmark_all_success), Toast.LENGTH_SHORT).show();
                    gameResultVM.bookMarkAllWrongWords();
                }
        });
    }

    /**
     * Builds an email draft from both word lists and opens a chooser. Words are joined with <br/>
     * when SDK_INT is above 28 and with a newline otherwise, matching the separators in the body
     * text. For example, made words "cat" and "dog" become "cat<br/>dog" on API level 29. An empty
     * list is replaced by the matching no-words string.
     */
    private void prepareTextForEmail() {

        StringBuilder strbldrCorrectWords = new StringBuilder();
        StringBuilder strbldrWrongWords = new StringBuilder();

        for (Word word : gameResultVM.getGame().getMadeWords()){
            // The first word gets no separator, so a list never starts with a break.
            if (strbldrCorrectWords.length()==0){
                strbldrCorrectWords.append(word.getWord());
    }else{
        if (android.os.Build.VERSION.SDK_INT > 28) {
        strbldrCorrectWords.append("<br/>"+word.getWord());
        } else {
            strbldrCorrectWords.append("\n" + word.getWord());
        }
        }

    }

        for (Word word : gameResultVM.getGame().getMissedWords()){

            if (strbldrWrongWords.length()==0){
                strbldrWrongWords.append(word.getWord());
            }else{
                if (android.os.Build.VERSION.SDK_INT > 28) {
                    strbldrWrongWords.append("<br/>"+word.getWord());
                }else {
                    strbldrWrongWords.append("\n" + word.getWord());
                }
                }

            }
        // Checked after the loops, so the placeholder appears only when the loop appended nothing.
        if(strbldrCorrectWords.length() == 0){
            strbldrCorrectWords.append(getString(R.string.no_correct_words));
            }

        if(strbldrWrongWords.length() == 0){
            strbldrWrongWords.append(getString(R.string.no_wrong_words));
            }
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto.
        Intent email = new Intent(Intent.ACTION_SENDTO);
        // setData clears the type and setType the data, so the type goes first and the body stays.
        email.setType("text/plain");
        if (android.os.Build.VERSION.SDK_INT > 28) {
            // The body travels in the mailto query string rather than in EXTRA_TEXT; only the
            // subject is added as an extra.
            email.setData(Uri.parse("mailto:?body=Hello!<br/>Game result is as follows:<br/><br/>Correct Words<br/>" + strbldrCorrectWords+"<br/><br/>Incorrect Words<br/>"+strbldrWrongWords));
        } else {
            email.setData(Uri.parse("mailto:?body=Hello!\nGame result is as follows:\n\nCorrect Words\n" + strbldrCorrectWords+"\n\nIncorrect Words\n"+strbldrWrongWords));
        }

        email.putExtra(Intent.EXTRA_SUBJECT, "Game Result");
        startActivity(Intent.createChooser(email, "Send email..."));
    }
    }
