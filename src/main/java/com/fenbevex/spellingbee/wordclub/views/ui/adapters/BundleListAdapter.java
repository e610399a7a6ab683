/*
 * Shows word bundles as cards in a RecyclerView and lets the list be narrowed by difficulty. The
 * constructor keeps the given list as both the full set and the shown set; filterList replaces
 * only the shown set, and every count and bind reads from it. Bundles that are sunset and not
 * purchased are collapsed to zero size instead of being removed, so positions still match the
 * list. Each visible card carries its WordBundle as the view tag, and the same click listener is
 * attached to every card.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.models.WordBundle;

import java.util.ArrayList;
import java.util.List;

public class BundleListAdapter extends RecyclerView.Adapter<BundleListAdapter.ViewHolder> {
    /**
     * Unfiltered list; filterList always starts from this, so successive filters do not narrow
     * each other.
     */
    private List<WordBundle> fullDataset;
    private List<WordBundle> mDataset;
    private View.OnClickListener onClickListener;
    private Context ctx;
    /**
     * Height and width read from the item layout in onCreateViewHolder; they stay 0 until the
     * first view is created and are restored on cards that are shown.
     */
    int viewHeight = 0;
    int viewWidth = 0;
    // Provide a suitable constructor (depends on the kind of dataset)
    public BundleListAdapter(List myDataset, View.OnClickListener onClickListener, Context ctx) {
        mDataset = myDataset;
        this.onClickListener = onClickListener;
        this.ctx = ctx;
        fullDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bundle_item, parent, false);
        v.setOnClickListener(onClickListener);
        // Captured from the inflated layout's own params before any bind replaces them.
        viewHeight = v.getLayoutParams().height;
        viewWidth = v.getLayoutParams().width;
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        View view = holder.itemView;
        // New params are built on each bind, so a recycled card does not keep the zero size of a
        // hidden one; the MATCH_PARENT width and 200 px height are always replaced below.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams
                (ConstraintLayout.LayoutParams.MATCH_PARENT,200);
        layoutParams.bottomMargin = 20;

        // Sunset, unpurchased bundles stay in the list but shrink to 0 by 0 with no margin and are
        // hidden, so they take no space.
        if(mDataset.get(position).isSunset() && !mDataset.get(position).isPurchased()){
            view.setVisibility(View.GONE);
            layoutParams.bottomMargin = 0;
            layoutParams.width = 0;
            layoutParams.height = 0;
            view.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            view.setLayoutParams(layoutParams);
            // The tag is set only on shown cards.
            view.setTag(mDataset.get(position));
            view.setVisibility(View.VISIBLE);

            TextView bundleTextView = holder.bundleName;
            bundleTextView.setText(mDataset.get(position).getBundleName());

            //Bee icon only for bundles that are not sunset
            if(!mDataset.get(position).isSunset()){
                holder.beeImage.setVisibility(View.VISIBLE);
            } else {
                holder.beeImage.setVisibility(View.GONE);
            }

            //Word Difficulty of Bundle
            TextView wordDifficultyTextView = holder.wordDifficulty;
            // Appending an empty string turns the difficulty into its text form.
            wordDifficultyTextView.setText(mDataset.get(position).getDifficulty() + "");

            //Setting Sample Words of Bundle
            TextView sampleWordsTextView = holder.sampleWords;
            // Joins sample words with a comma and space, e.g. {"apt", "bold", "calm"} gives apt,
            // bold, calm; the array needs at least one element because index 0 is read first.
            String concatenatedWords = mDataset.get(position).getSampleWords()[0];
            for(int i = 1; i < mDataset.get(position).getSampleWords().length; i++){
                concatenatedWords = concatenatedWords + ", " + mDataset.get(position).getSampleWords()[i];
            }
            sampleWordsTextView.setText(concatenatedWords);

            // The bundle number is set only in debug; otherwise that view keeps whatever the
            // layout or an earlier bind left in it.
            if(WordClubApplication.getInstance().isDebug()){
                TextView bundleNumber = holder.bundleNumber;
                bundleNumber.setText("Bundle Number: " + mDataset.get(position).getId());
            }

            TextView bundleDescription = holder.bundleDescription;
            bundleDescription.setText(mDataset.get(position).getDescription());
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Counts the shown list, including collapsed sunset bundles.
        return mDataset.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView bundleName;
        private TextView wordDifficulty;
        private TextView sampleWords;
        private TextView bundleDescription;
        private ImageView beeImage;
        private TextView bundleNumber;
        public ViewHolder(View cardView){
            super(cardView);
            bundleName = (TextView) cardView.findViewById(R.id.bundleName);
            wordDifficulty = (TextView) cardView.findViewById(R.id.levelNumber);
            sampleWords = (TextView) cardView.findViewById(R.id.bundleSampleWords);
            bundleDescription = (TextView) cardView.findViewById(R.id.bundleDescription);
            beeImage = (ImageView) cardView.findViewById(R.id.beeImage);
            bundleNumber = (TextView) cardView.findViewById(R.id.bundleNumber);
        }
    }

    /**
     * A level of 0, compared ignoring case, shows the full list; any other value keeps bundles
     * whose getDifficulty() equals levelName, e.g. "3" keeps only bundles with difficulty "3".
     */
    public void filterList(String levelName) {
        List<WordBundle> filteredList = new ArrayList<>();
        if (!levelName.equalsIgnoreCase("0")) {
            for (WordBundle wordBundle: fullDataset) {
                if (wordBundle.getDifficulty().equals(levelName))
                    filteredList.add(wordBundle);
            }
        } else{
            filteredList = fullDataset;
        }
        this.mDataset = filteredList;
        // Rebinds everything, since the shown list may have changed entirely.
        notifyDataSetChanged();
    }
}
