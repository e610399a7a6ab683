/*
 * Turns a list of words into flash-card pages for a RecyclerView. Each word becomes two
 * consecutive entries: a detail page with definition, origin, part of speech, sentence, phonetic
 * and audio link, followed by a page with the word and its alternate spellings. The entry's class
 * decides both the view type and which holder binds it. The audio button on a detail page plays
 * that word's recording through MyMediaPlayer and logs the play to Firebase Analytics, and
 * phonetics appear only when showPronunciation was true at construction.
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

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.utils.MyMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class FlashCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Word> data;

    private Context ctx;
    private final int WORD = 0;
    private final int ITEM = 1;
    /**
     * Flat mixed list of SimpleItem and SimpleWord; for words w0 and w1 it is [item0, word0,
     * item1, word1], so word k's pages sit at 2k and 2k+1.
     */
    List objects;
    boolean showPronunciation;

    private MyMediaPlayer myMediaPlayer = MyMediaPlayer.getInstance();


    public FlashCardAdapter(List<Word> data, Context ctx,boolean showPronunciation) {
        this.ctx = ctx;
        this.data = data;
        this.showPronunciation = showPronunciation;
        objects = new ArrayList();
        for (Word item : data) {
            List<String> pronunciations = item.getPronunciations();
            String phonetic = "";
            // Only the first pronunciation is used; when there is none the phonetic is empty.
            if (pronunciations != null && pronunciations.size() > 0) {
                phonetic = pronunciations.get(0);
            }
            addInfoAndWord(new SimpleItem(item.getDefinition(), item.getOrigin(), item.getPartOfSpeech(),
                            item.getAudioLink(), phonetic, item.getId(),item.getSentence()),
                    new SimpleWord(item.getWord(), item.getAlternateSpellings()));
        }
    }


    /**
     * Adds the detail entry before the word entry, which fixes the page order.
     */
    private void addInfoAndWord(SimpleItem item, SimpleWord simpleWord) {
        objects.add(item);
        notifyItemInserted(objects.size() - 1);
        objects.add(simpleWord);
        notifyItemInserted(objects.size() - 1);
    }

    private class SimpleItem {
        public String definition;
        public String origin;
        public String partOfSpeech;
        public String url;
        public String phonetic;
        public String id;
        public String sentence;

        public SimpleItem(String definition, String origin, String partOfSpeech, String url,
                          String phonetic,
                          String id,
                          String sentence) {
            this.definition = definition;
            this.origin = origin;
            this.partOfSpeech = partOfSpeech;
            this.phonetic = phonetic;
            this.url = url;
            this.id = id;
            this.sentence = sentence;
        }
    }

    private class SimpleWord {
        public String word;
        public List<String> altSpellings;

        public SimpleWord(String word, List<String> altSpellings) {
            this.word = word;
            this.altSpellings = altSpellings;
        }
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        private TextView wordTV;
        private LinearLayout containerAltSpelling;

        public WordViewHolder(View cardView) {
            super(cardView);
            wordTV = (TextView) cardView.findViewById(R.id.wordTV);
            containerAltSpelling = (LinearLayout) cardView.findViewById(R.id.container_alt_spellings);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView originTV;
        private TextView partOfSpeechTV;
        private TextView definitionTV;
        private TextView phoneticTV;
        private ImageView media;
        private TextView sentenceTV;

        public ItemViewHolder(View cardView) {
            super(cardView);
            originTV = (TextView) cardView.findViewById(R.id.originTV);
            partOfSpeechTV = (TextView) cardView.findViewById(R.id.posTV);
            definitionTV = (TextView) cardView.findViewById(R.id.defTV);
            phoneticTV = (TextView) cardView.findViewById(R.id.phoneticTV);
            media = (ImageView) cardView.findViewById(R.id.imageViewAudio);
            sentenceTV = (TextView) cardView.findViewById(R.id.sentenceTV);
            // The entry is looked up at click time from getAdapterPosition(), so a recycled holder
            // plays the word it currently shows; a detail holder's position holds a SimpleItem.
            media.setOnClickListener(view -> {
                SimpleItem simpleItem = (SimpleItem) objects.get(getAdapterPosition());
                String url = simpleItem.url;
                // The data source is set and the analytics event logged before playback starts.
                myMediaPlayer.setDataSource(url);
                Bundle bundle = new Bundle();
                bundle.putString("word_id",((SimpleItem) objects.get(getAdapterPosition())).id);
                WordClubApplication.getInstance().mFirebaseAnalytics.logEvent("audio_played",bundle);
                myMediaPlayer.play();
            });
        }
    }


    private void bindWord(WordViewHolder wordViewHolder, SimpleWord simpleWord) {
        wordViewHolder.wordTV.setText(simpleWord.word);
        // Clearing first keeps a recycled holder from showing the previous word's alternate
        // spellings next to the new ones.
        wordViewHolder.containerAltSpelling.removeAllViews();
        if (simpleWord.altSpellings != null) {
            List<String> altSpellings = simpleWord.altSpellings;
            for (String alt : altSpellings) {
                TextView dynamicText = new TextView(ctx);
                // getDimension already returns pixels, so the size is applied in PX units to avoid
                // scaling it a second time.
                dynamicText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(R.dimen.alt_spelling_txt_size));
                dynamicText.setGravity(Gravity.CENTER_HORIZONTAL);
                dynamicText.setText(alt);
                wordViewHolder.containerAltSpelling.addView(dynamicText);
            }
        }
    }

    private void bindItem(ItemViewHolder holder, SimpleItem item) {
        holder.definitionTV.setText(item.definition);
        holder.originTV.setText(item.origin);
        holder.sentenceTV.setText(item.sentence);
        holder.partOfSpeechTV.setText(item.partOfSpeech);
        // The phonetic is set to empty when hidden, so a recycled holder does not keep an earlier
        // value.
        if (showPronunciation) {
            holder.phoneticTV.setText(item.phonetic);
        } else {
            holder.phoneticTV.setText("");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // SimpleItem entries map to ITEM (1); any other entry, i.e. a SimpleWord, maps to WORD
        // (0).
        if (objects.get(position) instanceof SimpleItem) {
            return ITEM;
        } else {
            return WORD;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Word pages use flash_card_page_2 and detail pages use flash_card_page_1.
        if (viewType == WORD) {
            View v = LayoutInflater.from(ctx)
                    .inflate(R.layout.flash_card_page_2, parent, false);
            WordViewHolder vh = new FlashCardAdapter.WordViewHolder(v);
            return vh;
        } else {
            View v = LayoutInflater.from(ctx)
                    .inflate(R.layout.flash_card_page_1, parent, false);
            ItemViewHolder vh = new FlashCardAdapter.ItemViewHolder(v);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = objects.get(position);
        // The holder cast relies on getItemViewType having picked the matching holder for this
        // position.
        if (data instanceof SimpleWord) {
            bindWord((WordViewHolder) holder, (SimpleWord) data);
        } else {
            bindItem((ItemViewHolder) holder, (SimpleItem) data);
        }
    }

    @Override
    public int getItemCount() {
        // Twice the number of words given to the constructor.
        return objects.size();
    }


}
