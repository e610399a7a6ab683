/*
 * Shows finished games in a RecyclerView, one row per game. onCreateViewHolder inflates a history
 * row, the holder looks up its three text views once, and onBindViewHolder fills them with the
 * game's display name, update date and pack name, read from the list entry at that position.
 */
package com.fenbevex.spellingbee.wordclub.views.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.models.CompletedGame;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder>{
    /**
     * Held by reference; later changes to this list appear on screen only once the adapter is
     * notified.
     */
    private List<CompletedGame> completedGames;

    public HistoryAdapter(List<CompletedGame> completedGames){
        this.completedGames=completedGames;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so layout params resolve.
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Keeps the first ten characters of the update timestamp; a shorter string throws
        // StringIndexOutOfBoundsException.
        String date=completedGames.get(position).getUpdatedAt().substring(0,10);
        // Maps the numeric game id to its display name through GameTypes.
        String gameName= GameTypes.getGameTypeName(completedGames.get(position).getGameId());
        holder.textGameName.setText(gameName);
        holder.textViewDate.setText(date);
        holder.textViewGamePack.setText("Pack: "+completedGames.get(position).getBundleName());
    }

    @Override
    public int getItemCount() {
        return completedGames.size();
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView textGameName;
        public TextView textViewDate;
        public TextView textViewGamePack;

        public MyViewHolder(View view){
            super(view);


            // Looked up once per holder, so binding a row does no repeated findViewById calls.
            textGameName=(TextView)view.findViewById(R.id.text_game_name);
            textViewDate=(TextView) view.findViewById(R.id.textViewDate);
            textViewGamePack=(TextView)view.findViewById(R.id.textGamePack);

        }
    }
}
