/*
 * Turns a list of Word objects into RecyclerView flash-card pages, two per word. The first is an
 * info page with origin, part of speech, first pronunciation, sentence and an audio button; the
 * second is a word page with spelling, definition and alternate spellings. The constructor
 * flattens the words into the untyped objects list as alternating SimpleItem and SimpleWord
 * entries. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the runtime
 * class of the entry at a position, so the list contents and the holder types must stay in step.
 * The audio button plays the current entry's url through the MyMediaPlayer instance.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.utils.MyMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class VocabularyFlashCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates the info layout for
     * any value other than WORD.
     */
    private final int WORD = 0, ITEM = 1;
    /**
     * Player taken from MyMediaPlayer.getInstance() and used by every ItemViewHolder's audio
     * click.
     */
    private MyMediaPlayer myMediaPlayer = MyMediaPlayer.getInstance();

    /**
     * Even indices hold a SimpleItem and odd indices hold its SimpleWord, so n words give 2n
     * pages; with 3 words the list has 6 entries, and the second word's info page is at 2 and its
     * word page at 3.
     */
    List objects;
    private Context ctx;
    private List<Word> data;
    /**
     * When false, bindItem blanks the phonetic view even though the phonetic was captured in the
     * SimpleItem.
     */
    boolean showPronunciations;

    public VocabularyFlashCardAdapter(List<Word> data, Context ctx, boolean showPronunciations) {
        this.ctx = ctx;
        this.data = data;
        this.showPronunciations = showPronunciations;
        objects = new ArrayList();
        for (Word w : data) {
            List<String> pronunciations = w.getPronunciations();
            // Only the first pronunciation is kept; a null or empty list leaves the empty string
            // so the info page still binds.
            String phonetic = "";
            if (pronunciations != null && pronunciations.size() > 0) {
                phonetic = pronunciations.get(0);
            }

            // Each word's info page is added before its word page, which produces the even/odd
            // layout of objects.
            addInfoAndWord(new SimpleItem(w.getOrigin(), w.getPartOfSpeech(), w.getAudioLink(), phonetic, w.getId(), w.getSentence()), new SimpleWord(w.getWord(), w.getDefinition(), w.getAlternateSpellings()));

        }
    }

    /**
     * Data for one info page; id is sent as the analytics word_id and url is the audio source for
     * the play button.
     */
    private class SimpleItem {
        public String origin;
        public String partOfSpeech;
        public String url;
        public String phonetic;
        public String id;
        public String sentence;

        public SimpleItem(String origin, String partOfSpeech, String url, String phonetic, String id, String sentence) {
            this.origin = origin;
            this.partOfSpeech = partOfSpeech;
            this.phonetic = phonetic;
            this.url = url;
            this.id = id;
            this.sentence = sentence;
        }
    }

    /**
     * Data for one word page; altSpellings may be null, and bindWord then adds no extra views.
     */
    private class SimpleWord {
        public String definition;
        public String word;
        public List<String> altSpellings;

        public SimpleWord(String word, String definition, List<String> altSpellings) {
            this.definition = definition;
            this.word = word;
            this.altSpellings = altSpellings;
        }
    }

    /**
     * Appends info then word, notifying each at its new last index. From the constructor no
     * RecyclerView is attached yet, so the list size is what counts.
     */
    private void addInfoAndWord(SimpleItem item, SimpleWord word) {
        objects.add(item);
        notifyItemInserted(objects.size()- 1);
        objects.add(word);
        notifyItemInserted(objects.size()- 1);
    }

    /**
     * Text fields are simply overwritten. The alternate spellings are rebuilt as new TextViews on
     * each bind, one per entry and centred horizontally.
     */
    private void bindWord(WordViewHolder viewHolder, SimpleWord word) {

        viewHolder.definitionTV.setText(word.definition);
        viewHolder.wordTV.setText(word.word);

        // Clear spellings left over from a recycled holder
        viewHolder.containerAltSpelling.removeAllViews();
        if(word.altSpellings != null) {
            for (String each : word.altSpellings) {
                TextView altSpelling = new TextView(ctx);
                // Resources.getDimension already returns pixels, so the unit is PX to avoid
                // scaling the size a second time.
                altSpelling.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(R.dimen.alt_spelling_txt_size));
                altSpelling.setGravity(Gravity.CENTER_HORIZONTAL);
                altSpelling.setText(each);
                viewHolder.containerAltSpelling.addView(altSpelling);
            }
        }
    }

    private void bindItem(ItemViewHolder viewHolder, SimpleItem item) {
        viewHolder.originTV.setText(item.origin);
        viewHolder.partOfSpeechTV.setText(item.partOfSpeech);

        // The phonetic is cleared explicitly when hidden so a recycled holder never keeps an
        // earlier word's phonetic.
        if (showPronunciations) {
            viewHolder.phoneticTV.setText(item.phonetic);
        } else {
            viewHolder.phoneticTV.setText("");
        }

        viewHolder.sentenceTV.setText(item.sentence);
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a SimpleItem counts as a word page.
        if (objects.get(position) instanceof SimpleItem) {
            return ITEM;
        } else {
            return WORD;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == WORD) {
            View cardView = LayoutInflater.from(ctx).inflate(R.layout.vocabulary_flash_card_page_2, parent, false);
            WordViewHolder wordViewHolder = new WordViewHolder(cardView);
            return wordViewHolder;
        } else {
            View cardView = LayoutInflater.from(ctx).inflate(R.layout.vocabulary_flash_card_page_1, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(cardView);
            return itemViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object object = objects.get(position);

        // The casts rely on getItemViewType having chosen the matching holder type for this same
        // position.
        if (object instanceof SimpleWord) {
            bindWord((WordViewHolder) holder, (SimpleWord) object);
        } else {
            bindItem((ItemViewHolder) holder, (SimpleItem) object);
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Caches the word page's views; containerAltSpelling is the LinearLayout that bindWord empties
     * and refills.
     */
    public class WordViewHolder extends RecyclerView.ViewHolder {

        private TextView wordTV, definitionTV, sentenceTV;
        private LinearLayout containerAltSpelling;

        public WordViewHolder(final View cardView) {
            super(cardView);
            wordTV = (TextView) cardView.findViewById(R.id.voc_wordTV);
            definitionTV = (TextView) cardView.findViewById(R.id.voc_defTV);
            sentenceTV = (TextView) cardView.findViewById(R.id.sentenceTV);
            containerAltSpelling = (LinearLayout) cardView.findViewById(R.id.container_alt_spellings);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView originTV, partOfSpeechTV, phoneticTV, sentenceTV;
        private ImageView media;

        public ItemViewHolder(final View cardView) {
            super(cardView);
            originTV = (TextView) cardView.findViewById(R.id.voc_originTV);
            partOfSpeechTV = (TextView) cardView.findViewById(R.id.voc_posTV);
            phoneticTV = (TextView) cardView.findViewById(R.id.voc_phoneticTV);
            media = (ImageView) cardView.findViewById(R.id.voc_imageViewAudio);
            sentenceTV = (TextView) cardView.findViewById(R.id.voc_sentenceTV);

            // The position is read at click time, so url and id come from the entry the holder
            // currently shows. The data source is set before play is called.
            media.setOnClickListener(view -> {
                String url = ((SimpleItem) objects.get(getAdapterPosition())).url;
                myMediaPlayer.setDataSource(url);

                Bundle bundle = new Bundle();
                bundle.putString("word_id", ((SimpleItem) objects.get(getAdapterPosition())).id);
                WordClubApplication.mFirebaseAnalytics.logEvent("audio_played", bundle);

                myMediaPlayer.play();
            });

        }
    }
}
