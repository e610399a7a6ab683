/*
 * Small replacement for yarolegovich's DiscreteScrollView (not served): a horizontal RecyclerView
 * that snaps to one page at a time and tells its ScrollStateChangeListeners as the pages move.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private boolean scrolling;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This stub is fixed to a horizontal LinearLayoutManager with a PagerSnapHelper, and attrs
        // are passed only to RecyclerView; the library's view reads its orientation from its
        // attributes and uses its own layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE && !scrolling) {
            scrolling = true;
            currentPosition = centerPosition();
            ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScrollStart(holder, currentPosition);
                }
            }
        } else if (state == SCROLL_STATE_IDLE && scrolling) {
            scrolling = false;
            currentPosition = centerPosition();
            ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScrollEnd(holder, currentPosition);
                }
            }
        }
    }

    /**
     * Reports the current page's offset from the centre, from -1 to 1 (negative while it moves
     * left, towards the next page), and the page that is coming in.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!scrolling || currentPosition == NO_POSITION || getAdapter() == null) {
            return;
        }
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        if (current == null || current.itemView.getWidth() == 0) {
            return;
        }
        View view = current.itemView;
        float offset = ((view.getLeft() + view.getRight()) / 2f - getWidth() / 2f) / view.getWidth();
        float position = Math.max(-1f, Math.min(1f, offset));
        int newIndex = position < 0 ? currentPosition + 1 : currentPosition - 1;
        if (newIndex < 0 || newIndex >= getAdapter().getItemCount()) {
            newIndex = currentPosition;
        }
        ViewHolder newHolder = findViewHolderForAdapterPosition(newIndex);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScroll(position, currentPosition, newIndex, current, newHolder);
        }
    }

    private int centerPosition() {
        View snapView = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
