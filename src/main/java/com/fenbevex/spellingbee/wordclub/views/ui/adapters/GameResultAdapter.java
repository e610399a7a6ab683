/*
 * Lists the words of a finished game by showing each Word's text in an item_game_result row.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.models.Word;

import java.util.ArrayList;

public class GameResultAdapter extends RecyclerView.Adapter<GameResultAdapter.GameResultViewHolder> {
    private ArrayList<Word> listWords;

    public GameResultAdapter(ArrayList<Word> list) {
        // Keeps the caller's list rather than a copy, so changes to it appear once the adapter is
        // notified.
        listWords = list;
    }

    @Override
    public GameResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_result, parent, false));
    }

    @Override
    public void onBindViewHolder(GameResultViewHolder holder, int position) {
        holder.wordName.setText(listWords.get(position).getWord());
    }

    @Override
    public int getItemCount() {
        return listWords.size();
    }

    class GameResultViewHolder extends RecyclerView.ViewHolder{

        TextView wordName;

        public GameResultViewHolder(View itemView) {
            super(itemView);

            // Looks up the word_name TextView once per holder; each bind only sets its text.
            wordName = itemView.findViewById(R.id.word_name);
        }
    }
}
