/*
 * Binds the hexagon menu layout and keeps hexBottomLeft and hexBottomRight in step with the
 * secHexa model. mapBindings fills a fifteen-slot array, and the constructor passes those slots to
 * the abstract base. setSecHexa stores the model, marks dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and reads buttonCount. It
 * sets both views to GONE when the count is exactly 4 and to VISIBLE otherwise.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.BR;
import com.fenbevex.spellingbee.wordclub.R;

public class HexagonLayoutBindingImpl extends HexagonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 (hexBottomRight and hexBottomLeft, whose visibility executeBindings sets)
        // are absent here because mapBindings fills them from the views' tags; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hexCentre, 3);
        sViewsWithIds.put(R.id.hexCentreButton, 4);
        sViewsWithIds.put(R.id.hexTopRight, 5);
        sViewsWithIds.put(R.id.hexSecondLevelGame, 6);
        sViewsWithIds.put(R.id.hexHistoryButton, 7);
        sViewsWithIds.put(R.id.hexTopLeft, 8);
        sViewsWithIds.put(R.id.bookmarksButton, 9);
        sViewsWithIds.put(R.id.hexSettingsButton, 10);
        sViewsWithIds.put(R.id.hexBottomCenter, 11);
        sViewsWithIds.put(R.id.hexShopButton, 12);
        sViewsWithIds.put(R.id.hexTopCenter, 13);
        sViewsWithIds.put(R.id.hexNews, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HexagonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at slot 0 plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HexagonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and each argument sits at the base
        // constructor's position for its field, e.g. slot 9 comes first as bookmarksButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (io.github.florent37.shapeofview.shapes.PolygonView) bindings[11]
            , (io.github.florent37.shapeofview.shapes.PolygonView) bindings[2]
            , (io.github.florent37.shapeofview.shapes.PolygonView) bindings[1]
            , (io.github.florent37.shapeofview.shapes.PolygonView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (io.github.florent37.shapeofview.shapes.PolygonView) bindings[13]
            , (io.github.florent37.shapeofview.shapes.PolygonView) bindings[8]
            , (io.github.florent37.shapeofview.shapes.PolygonView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these two views and the root; setRootTag
        // then stores this binding on root.
        this.hexBottomLeft.setTag(null);
        this.hexBottomRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass computes the visibility even if setSecHexa is never called; with secHexa
        // still null, that pass leaves both views VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which executeBindings handles like a secHexa change because it
                // tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, whether 0x1 from setSecHexa or 0x2 from invalidateAll, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.secHexa == variableId) {
            setSecHexa((com.fenbevex.spellingbee.wordclub.models.HexagonButton) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecHexa(@Nullable com.fenbevex.spellingbee.wordclub.models.HexagonButton SecHexa) {
        // The field is written before the dirty bit, so the pass that follows reads the new model.
        this.mSecHexa = SecHexa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that secHexa changed.
        notifyPropertyChanged(BR.secHexa);
        // requestRebind schedules executeBindings instead of running it here, so repeated calls
        // before it runs share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the bits under the lock means a setSecHexa call made during
            // this pass sets 0x1 afresh and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevex.spellingbee.wordclub.models.HexagonButton secHexa = mSecHexa;
        // These defaults matter only when a relevant bit is set; otherwise the same 0x3 test below
        // keeps both views untouched.
        int secHexaButtonCount = 0;
        boolean secHexaButtonCountInt4 = false;
        int BooleanSecHexaButtonCount4ViewGONEViewVISIBLE = 0;

        // 0x3 covers secHexa (0x1) and invalidate-all (0x2); neither bit set means nothing is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null secHexa leaves the count at 0, which is not 4, so both views end up
                // VISIBLE.
                if (secHexa != null) {
                    // read secHexa.buttonCount
                    secHexaButtonCount = secHexa.getButtonCount();
                }

                // read (secHexa.buttonCount) == (4)
                secHexaButtonCountInt4 = ((secHexaButtonCount) == (4));
            if((dirtyFlags & 0x3L) != 0) {
                if(secHexaButtonCountInt4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (secHexa.buttonCount == 4) ? View.GONE : View.VISIBLE
                BooleanSecHexaButtonCount4ViewGONEViewVISIBLE = secHexaButtonCountInt4 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: buttonCount 4 gives GONE for hexBottomLeft and hexBottomRight, buttonCount
            // 6 gives VISIBLE, and the two views always receive the same value.
            this.hexBottomLeft.setVisibility(BooleanSecHexaButtonCount4ViewGONEViewVISIBLE);
            this.hexBottomRight.setVisibility(BooleanSecHexaButtonCount4ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secHexa
        flag 1 (0x2L): null
        flag 2 (0x4L): (secHexa.buttonCount == 4) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (secHexa.buttonCount == 4) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
