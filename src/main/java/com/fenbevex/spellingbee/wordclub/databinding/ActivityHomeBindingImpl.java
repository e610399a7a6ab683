/*
 * Binds the home screen layout to a HomeViewModel and a HexagonButton. Four LiveData fields of the
 * view model (coins, username, image id, bees) feed three text views and an image view, and the
 * hexagon goes to the included hexagon layout binding. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the mask, re-reads
 * only the affected values and pushes them to the views. Text edits flow back through three
 * InverseBindingListeners that write a view's text into the matching LiveData.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevex.spellingbee.wordclub.BR;
import com.fenbevex.spellingbee.wordclub.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are used in total; the root at slot 0 contains the hexagon_layout
        // include, which occupies slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"hexagon_layout"},
            new int[] {5},
            new int[] {R.layout.hexagon_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 6 to 11, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.imageView_bee, 6);
        sViewsWithIds.put(R.id.imageView_coins, 7);
        sViewsWithIds.put(R.id.view_horizontal, 8);
        sViewsWithIds.put(R.id.imageViewBackground, 9);
        sViewsWithIds.put(R.id.top_half, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener beesValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when beesValue's text changes and copies that text into numberOfBees. If the view
        // model or its LiveData is null, the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of homeViewModel.numberOfBees.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(beesValue);
            // localize variables for thread safety
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel.numberOfBees
            androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelNumberOfBees = null;
            // homeViewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel homeViewModel = mHomeViewModel;

            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {

                homeViewModelNumberOfBees = homeViewModel.numberOfBees;

                if (homeViewModelNumberOfBees != null) {
                    // setValue notifies this binding through local field 3, which causes a rebind
                    // that writes the same string back. TextViewBindingAdapter.setText skips text
                    // that has not changed, so this does not loop.
                    homeViewModelNumberOfBees.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener coinsValueandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as for bees, writing coinsValue's text into numberOfCoins.
        @Override
        public void onChange() {
            // Inverse of homeViewModel.numberOfCoins.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coinsValue);
            // localize variables for thread safety
            // homeViewModel.numberOfCoins
            androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelNumberOfCoins = null;
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel homeViewModel = mHomeViewModel;

            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {

                homeViewModelNumberOfCoins = homeViewModel.numberOfCoins;

                if (homeViewModelNumberOfCoins != null) {
                    homeViewModelNumberOfCoins.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener usernameTVandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path again, writing usernameTV's text into username.
        @Override
        public void onChange() {
            // Inverse of homeViewModel.username.value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameTV);
            // localize variables for thread safety
            // homeViewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelUsername = null;
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel homeViewModel = mHomeViewModel;

            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {

                homeViewModelUsername = homeViewModel.username;

                if (homeViewModelUsername != null) {
                    homeViewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-element array with the views and the
        // included binding, indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.fenbevex.spellingbee.wordclub.databinding.HexagonLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.beesValue.setTag(null);
        this.coinsValue.setTag(null);
        // This links the included binding so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.usernameTV.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to no variable but is part of every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xa0, 0x80). Setting it therefore
                // re-reads and redraws everything, so plain assignment loses no pending work.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so its own values are redrawn on the same pass.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or the include still has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than mainHexa or homeViewModel.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.mainHexa == variableId) {
            setMainHexa((com.fenbevex.spellingbee.wordclub.models.HexagonButton) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainHexa(@Nullable com.fenbevex.spellingbee.wordclub.models.HexagonButton MainHexa) {
        this.mMainHexa = MainHexa;
        synchronized(this) {
            // Bit 0x20 only matches the 0xa0 branch, so a new hexagon just updates the include's
            // secHexa.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mainHexa);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x40 appears in all four view-model masks, so replacing the model re-reads and
            // re-registers every one of its LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so its LiveData-backed values are observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indices passed to updateLiveDataRegistration in executeBindings: 0
        // coins, 1 username, 2 image id, 3 bees. A true result means a bit was set and a rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelNumberOfCoins((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelUserImageId((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelNumberOfBees((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInclude2((com.fenbevex.spellingbee.wordclub.databinding.HexagonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelNumberOfCoins(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelNumberOfCoins, int fieldId) {
        // Only BR._all, a whole-value change, marks the view dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelUserImageId(androidx.lifecycle.MutableLiveData<Integer> HomeViewModelUserImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelNumberOfBees(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelNumberOfBees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.fenbevex.spellingbee.wordclub.databinding.HexagonLayoutBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during binding sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String homeViewModelNumberOfCoinsValue = null;
        com.fenbevex.spellingbee.wordclub.models.HexagonButton mainHexa = mMainHexa;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelNumberOfCoins = null;
        int homeViewModelUserImageIdGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelNumberOfBees = null;
        java.lang.String homeViewModelUsernameValue = null;
        int homeViewModelUserImageIdInt0 = 0;
        com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelNumberOfBeesValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelUsername = null;
        java.lang.Integer homeViewModelUserImageIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> homeViewModelUserImageId = null;

        // 0xcf covers bits 0 to 3 plus the view-model and full-rebind bits, which is every reason
        // to read from the view model.
        if ((dirtyFlags & 0xcfL) != 0) {

            // For example, when only numberOfCoins changes, dirtyFlags is 0x1; then 0x1 & 0xc1 is
            // nonzero here, while the username, image and bees branches all test zero.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.numberOfCoins
                        homeViewModelNumberOfCoins = homeViewModel.numberOfCoins;
                    }
                    // Called even with null: this drops the observer on an old LiveData when the
                    // model is gone, and otherwise ties the field to local id 0 so its changes
                    // arrive as onFieldChange(0).
                    updateLiveDataRegistration(0, homeViewModelNumberOfCoins);


                    if (homeViewModelNumberOfCoins != null) {
                        // read homeViewModel.numberOfCoins.value
                        homeViewModelNumberOfCoinsValue = homeViewModelNumberOfCoins.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.username
                        homeViewModelUsername = homeViewModel.username;
                    }
                    updateLiveDataRegistration(1, homeViewModelUsername);


                    if (homeViewModelUsername != null) {
                        // read homeViewModel.username.value
                        homeViewModelUsernameValue = homeViewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.UserImageId
                        homeViewModelUserImageId = homeViewModel.userImageId;
                    }
                    updateLiveDataRegistration(2, homeViewModelUserImageId);


                    if (homeViewModelUserImageId != null) {
                        // read homeViewModel.UserImageId.getValue()
                        homeViewModelUserImageIdGetValue = homeViewModelUserImageId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.UserImageId.getValue())
                    homeViewModelUserImageIdGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelUserImageIdGetValue);
                        // read homeViewModel.UserImageId.getValue()[int:0]
                        homeViewModelUserImageIdInt0 = homeViewModelUserImageIdGetValueInt0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.numberOfBees
                        homeViewModelNumberOfBees = homeViewModel.numberOfBees;
                    }
                    updateLiveDataRegistration(3, homeViewModelNumberOfBees);


                    if (homeViewModelNumberOfBees != null) {
                        // read homeViewModel.numberOfBees.value
                        homeViewModelNumberOfBeesValue = homeViewModelNumberOfBees.getValue();
                    }
            }
        }
        // Text views are written only when their own bit, the view-model bit or the full-rebind
        // bit is set.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beesValue, homeViewModelNumberOfBeesValue);
        }
        // Watchers are installed only on a full rebind, because the listeners look up
        // mHomeViewModel each time they fire and need no reinstalling when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.beesValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, beesValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coinsValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinsValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTVandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsValue, homeViewModelNumberOfCoinsValue);
        }
        // 0xa0 means a new hexagon or a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.include2.setSecHexa(mainHexa);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null image id reaches this call as resource 0, because of the unboxing above.
            this.profileImage.setImageResource(homeViewModelUserImageIdInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTV, homeViewModelUsernameValue);
        }
        // Runs the include's own pending bindings last, after this pass has given it the current
        // secHexa.
        executeBindingsOn(include2);
    }
    /* flag mapping
        flag 0 (0x1L): homeViewModel.numberOfCoins
        flag 1 (0x2L): homeViewModel.username
        flag 2 (0x4L): homeViewModel.UserImageId
        flag 3 (0x8L): homeViewModel.numberOfBees
        flag 4 (0x10L): include2
        flag 5 (0x20L): MainHexa
        flag 6 (0x40L): HomeViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
