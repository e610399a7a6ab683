/*
 * Runs a flash-card game in a horizontal slider and manages the bookmark state of the word on
 * screen. Subclasses supply adapter and bookmarkType. Once the game starts, the slider gets the
 * adapter and a scroll listener that maps slider positions to words, updates progress text and
 * bar, shows the end button on the last card and resyncs the bookmark icons. Inside
 * BookmarkActivity a delete icon replaces the toggle and removes the current word after a confirm
 * dialog; elsewhere the toggle adds or removes it, with icon tags "0" and "1" holding the state.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class BaseFlashCardFragment extends GameFragment {

    /**
     * Set by subclasses before onGameStarted; it becomes the slider's adapter and is refreshed
     * after a bookmark removal.
     */
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Passed to every bookmark call on the view model, selecting which bookmark list is read or
     * changed.
     */
    protected int bookmarkType;


    @BindView(R.id.endButton)
    Button endButton;
    @BindView(R.id.gameProgressValue)
    TextView progressTextView;
    @BindView(R.id.progress)
    View progressView;
    @BindView(R.id.bookmarkButton)
    ImageView bookmark;
    @BindView(R.id.deleteButton)
    ImageView delete;

    @BindView(R.id.bundle_list_view)
    ConstraintLayout bundleListView;
    @BindView(R.id.loading)
    TextView loadingTV;

    AlertDialog alertDialog ;
    /**
     * Word under the slider; starts at the first word, is replaced on each scroll end, and every
     * bookmark action applies to it.
     */
    Word currentWord;

    private DiscreteScrollView flashCardDSV;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The parent's returned view is discarded; this fragment inflates its own layout below.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_flash_card, container, false);

        // The slider is found by hand rather than bound through ButterKnife.
        flashCardDSV = (DiscreteScrollView) rootView.findViewById(R.id.flashCardSlider);

        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        endButton.setOnClickListener(clickedView->{
            getActivity().finish();
        });


        // handle book mark display for Normal Flash card and Saved Flash card
        if(getActivity() instanceof BookmarkActivity){
            // hide bundle list view and bookmark "off" button
            // show  bookmark "on" image
            bundleListView.setVisibility(View.GONE);
            // In BookmarkActivity the toggle is hidden and the delete icon, drawn filled, asks
            // before removing the current word.
            bookmark.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
            delete.setImageResource(R.drawable.bookmark_on);
            delete.setOnClickListener( clickedView->{
                removeGameFromBookmark();
            });

        }else{
            // toggle bookmark "on/off" button
            bookmark.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
            bookmark.setOnClickListener(clickedView->{
                // do bookMark or remove book mark in DB

                toggleBookmark(clickedView);
            });
        }

    }



    private void removeGameFromBookmark(){
        // Yes removes the current word's bookmark, flips the delete icon to off and refreshes the
        // adapter; No only closes the dialog.
        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
        builder.setMessage("Do you want to remove this game from Bookmarks")
                .setPositiveButton("Yes",(dialog,which) ->{

                    updateBookmark(delete,false);
                    adapter.notifyDataSetChanged();

                }).setNegativeButton("No",(dialog, which) ->{

                    dialog.cancel();

        });
        builder.create().show();
    }

    public void toggleBookmark(View v){

        // Tag "0" means off, so the tap turns the bookmark on; any other tag turns it off. The tag
        // must already have been set by setBookmark.
        boolean turnOn=  v.getTag().equals("0");
        updateBookmark(bookmark, turnOn);

    }

    /**
     * Writes the change through the view model, then updates the icon either way; turning on also
     * calls getBookmarks for the same type after saving.
     */
    public void updateBookmark(ImageView v, boolean turnOn){
        if(turnOn) {
            gameViewModel.bookmarkWord(currentWord,bookmarkType);

            gameViewModel.getBookmarks(bookmarkType);

        } else {

            gameViewModel.removeBookmark(currentWord.getId(), bookmarkType);
        }

        setBookmark(v, turnOn);
    }

    /**
     * The tag mirrors the drawable so the next toggle knows the current state.
     */
    public void setBookmark(ImageView v, boolean turnOn){
        if(turnOn){
            v.setTag("1");
            v.setImageResource(R.drawable.bookmark_on);

        } else {
            v.setTag("0");
            v.setImageResource(R.drawable.bookmark_off);

        }
    }


    @Override
    public void onGameStarted() {

        super.onGameStarted();

        // Starts on the first word, so the bundle must not be empty.
        currentWord = gameViewModel.game.getWordsInBundle().get(0);

        setBookmark(bookmark, gameViewModel.isWordBookmarked(currentWord.getId(),bookmarkType));

        // Progress text starts at 1/N, e.g. 1/8 for eight words.
        progressTextView.setText("1/" + gameViewModel.game.getWordsInBundle().size());
        progressView.setVisibility(View.VISIBLE);

        flashCardDSV.setAdapter(adapter);

        if (loadingTV != null) loadingTV.setVisibility(View.GONE);


        //      set scroll listener to manage word count and progress
        flashCardDSV.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

                // each word takes two slider positions
                int currentIndex=(int) Math.floor(adapterPosition/2);
                int wordInBundleQuantity=currentIndex+1;

                currentWord = gameViewModel.game.getWordsInBundle().get(currentIndex);

                progressTextView.setText(wordInBundleQuantity + "/" + gameViewModel.game.getWordsInBundle().size());

                // Percent of words reached, truncated: 3 of 8 gives 37.5, stored as 37.
                int progress= (int) ((float)wordInBundleQuantity / gameViewModel.game.getWordsInBundle().size() *100);

                gameProgressBar.setProgress(progress);

                // The end button shows only from the last position, 2N-1; with 4 words positions
                // run 0 to 7 and it appears at 7.
                if (adapterPosition  >= ((gameViewModel.game.getWordsInBundle().size()*2)-1)) {
                    endButton.setVisibility(View.VISIBLE);
                } else {
                    endButton.setVisibility(View.GONE);
                }

                // Both icons are resynced for the new word, since either may be the visible one
                // depending on the activity.
                setBookmark(bookmark, gameViewModel.isWordBookmarked(currentWord.getId(),bookmarkType));

                setBookmark(delete, gameViewModel.isWordBookmarked(currentWord.getId(),bookmarkType));


            }

            @Override
            public void onScroll(float position, int currentIndex, int newIndex, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {

            }
        });
    }

    @Override
    public void onSubmit() {

    }


}
