/*
 * Binds the multiple-choice fragment layout to its views and holds a single variable, mainHexa.
 * The static table gives each of thirteen view ids a fixed slot in the array that mapBindings
 * fills, and the constructor hands those slots to the superclass fields. invalidateAll sets the
 * dirty bits and schedules a pass, hasPendingBindings reports them, and executeBindings writes
 * nothing to any view and only clears them.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.BR;
import com.fenbevex.spellingbee.wordclub.R;

public class FragmentMultiChoiceBindingImpl extends FragmentMultiChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; slot 0 holds the root layout, so the numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_score_tally, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.cheat_box, 3);
        sViewsWithIds.put(R.id.layout_hex_buttons, 4);
        sViewsWithIds.put(R.id.imageViewContainer, 5);
        sViewsWithIds.put(R.id.textViewPronunciation, 6);
        sViewsWithIds.put(R.id.phoneticTV, 7);
        sViewsWithIds.put(R.id.option1, 8);
        sViewsWithIds.put(R.id.option2, 9);
        sViewsWithIds.put(R.id.option3, 10);
        sViewsWithIds.put(R.id.option4, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
        sViewsWithIds.put(R.id.dummy_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultiChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size: slot 0 for the root plus slots 1 to 13 from sViewsWithIds, so
        // every slot number in the table must stay below 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so their order must follow the superclass
        // constructor's parameters, and each index must be the slot sViewsWithIds gives that view;
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on root so a later lookup of the binding for that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit from the mapping below, and it replaces
                // any bits already set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // mainHexa is the only variable this layout accepts. Any other id returns false so the
        // caller can tell it was ignored.
        if (BR.mainHexa == variableId) {
            setMainHexa((com.fenbevex.spellingbee.wordclub.models.HexagonButton) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainHexa(@Nullable com.fenbevex.spellingbee.wordclub.models.HexagonButton MainHexa) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call by
        // itself updates no view.
        this.mMainHexa = MainHexa;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind; the superclass was given
        // zero local fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainHexa
        flag 1 (0x2L): null
    flag mapping end*/
}
