/*
 * Lists the player's completed games and lets them email a short summary of those games.
 * ButterKnife binds the list and the share button in onCreate. Injection and the view model lookup
 * happen in onResume, so historyViewModel is usable only after the first resume. The list is
 * filled by observing the view model's completed-games LiveData. A share tap reads that same
 * LiveData and turns it into email text through buildHistory.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule;
import com.fenbevex.spellingbee.wordclub.models.CompletedGame;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.HistoryViewModel;
import com.fenbevex.spellingbee.wordclub.views.adapter.HistoryAdapter;

import java.util.List;

import javax.inject.Inject;

public class HistoryActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.recyler_history)
    RecyclerView recyclerView;

    @BindView(R.id.button_share)
    Button shareBtn;

    private HistoryViewModel historyViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private HistoryAdapter historyAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The activity itself, kept for use as the layout manager's context inside the observer
     * lambda.
     */
    private Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        mcontext=this;
        shareBtn.setOnClickListener(this);

    }//OnCreate ends


    @Override
    public void onResume() {
        super.onResume();
        ((WordClubApplication) getApplication()).getAppComponent().newHistoryComponent(new HistoryViewModelModule()).inject(this);
        // Injection and lookup run on every resume; ViewModelProviders returns the same
        // HistoryViewModel instance for this activity each time.
        historyViewModel = ViewModelProviders.of(this,viewModelFactory).get(HistoryViewModel.class);


            // Each emission with games builds a fresh adapter and layout manager; a null or empty
            // list leaves whatever the RecyclerView already showed.
            historyViewModel.getCompletedGames().observe(this, completedGames -> {

                if (completedGames != null) {
                    if (completedGames.size() > 0) {
                        historyAdapter = new HistoryAdapter(completedGames);
                        layoutManager = new LinearLayoutManager(mcontext);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(historyAdapter);
                    }
                }
            });
        }


        /**
         * The share action runs inside an observer callback, so it fires when the LiveData
         * delivers a value. An empty list shows a prompt dialog instead of opening the chooser.
         */
        private void onShareClicked(){
            historyViewModel.getCompletedGames().observe(this, completedGames -> {
                if(completedGames.size()==0){
                    AppUtils.showDialog("Play Some Games!",
                            "You don't have any games on record.  Go have fun!",this);
                }else {
                    Intent email = new Intent(Intent.ACTION_SENDTO);
                    email.setType("text/plain");
                    email.setData(Uri.parse("mailto:"));
                    email.putExtra(Intent.EXTRA_SUBJECT, "Look at what I've done recently!");
                    email.putExtra(Intent.EXTRA_TEXT, buildHistory(completedGames));
                    Bundle params = new Bundle();
                    // Logs a share_results analytics event with empty parameters before the
                    // chooser opens.
                    WordClubApplication.mFirebaseAnalytics.logEvent("share_results", params);
                    startActivity(Intent.createChooser(email, "Send Email..."));
                }
            });
        }

        /**
         * Appends one sentence per game, each followed by a blank line, and stops after five
         * games. For example, seven games give five sentences, and an empty list gives an empty
         * string.
         */
        public String buildHistory(List<CompletedGame>completedGames){

            int counter = 0;
            StringBuffer buf = new StringBuffer();
            for(CompletedGame game: completedGames){
                counter++;
                buf.append("I completed ");
                buf.append(GameTypes.getGameTypeName(game.getGameId()));
                buf.append(" using word pack ");
                buf.append(game.getBundleName());
                buf.append("\n\n");
                if(counter==5){
                    return buf.toString();      //return only five results
                }
            }

            return buf.toString();
        }
        @Override
        public void onClick (View view){

            if(view == shareBtn){
                onShareClicked();
            }

        }
    }
