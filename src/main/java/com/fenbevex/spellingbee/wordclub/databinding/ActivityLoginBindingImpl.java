/*
 * Keeps the login views and a LoginViewModel in step through a bitmask of dirty flags. Setting the
 * view model, or a change in one of its five observed LiveData fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the mask, re-reads only the values
 * whose bit is set, and pushes them into the edit texts, the two TextInputLayout errors and the
 * progress bar. Typed text flows back through the two InverseBindingListeners into the email and
 * password LiveData, and a button click reaches onLoginClicked through _internalCallbackOnClick.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevex.spellingbee.wordclub.BR;
import com.fenbevex.spellingbee.wordclub.R;

/**
 * Binds the login screen to a LoginViewModel: email and password two-way, their errors on the
 * TextInputLayouts, the progress bar, and the login button calling onLoginClicked.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.fenbevex.spellingbee.wordclub.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to slots in the bindings array;
        // the bound views take slots 0 to 6 and these take 7, 8 and 9, which is why mapBindings is
        // asked for ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLogo, 7);
        sViewsWithIds.put(R.id.textViewSignIn, 8);
        sViewsWithIds.put(R.id.forgot_pwd_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the email field: reads the current text and writes it into
        // loginViewModel.email, which sets bit 0x1 through onFieldChange, and executeBindings then
        // pushes the same string back into the field.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.email.getValue()
            //         is loginViewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = null;

            // With no view model, or no email LiveData, the typed text is dropped and nothing else
            // stores it.
            if ((loginViewModel) != (null)) {

                loginViewModelEmail = loginViewModel.email;

                if ((loginViewModelEmail) != (null)) {

                    loginViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the password field, ending in loginViewModel.password and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.getValue()
            //         is loginViewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPwd);
            com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;

            if ((loginViewModel) != (null)) {

                loginViewModelPassword = loginViewModel.password;

                if ((loginViewModelPassword) != (null)) {

                    loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-slot array, indexed as in sViewsWithIds
        // for the id-only views and by the layout's bound views for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields observed, matching local ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange; the array slots must line up with the
        // parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.buttonLogin.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputPwd.setTag(null);
        // Associates this binding with the root view so a later lookup on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenbevex.spellingbee.wordclub.generated.callback.OnClickListener(this, 1);
        // The click callback is created before this call because the 0x40 branch of
        // executeBindings installs mCallback2 on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed: 0x40 alone is enough because every section mask
                // in executeBindings contains it, for example 0x61 & 0x40 is nonzero, so all
                // values are re-read and the listeners attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from a full invalidation, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loginViewModel is recognised; any other id returns false and the value is
        // ignored.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five value masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model, or null, makes every field be re-read and every LiveData registration be
            // redone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 email, 1 password, 2
        // errorEmail, 3 errorPassword, 4 progress; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelErrorPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmail, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; returning true tells the caller a rebind
        // is needed, and false means nothing changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the email handler with bit 0x2; the error and progress handlers below use 0x4,
     * 0x8 and 0x10 in the same way.
     */
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelErrorEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelErrorPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelErrorPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelProgress, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives while the
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = null;
        java.lang.String loginViewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        java.lang.String loginViewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelErrorEmail = null;
        java.lang.String loginViewModelErrorEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelErrorPassword = null;
        java.lang.String loginViewModelErrorPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelProgress = null;
        java.lang.Boolean loginViewModelProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelProgressGetValue = false;
        int loginViewModelProgressViewVISIBLEViewGONE = 0;
        // The view model is read once into a local, so the whole pass works with one object even
        // if setLoginViewModel runs in the meantime.
        com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;

        // 0x7f covers bits 0x1 through 0x40; if none of them is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after the email LiveData changes, dirtyFlags is 0x1, and 0x1 & 0x61 is
            // nonzero, so only this block and the matching setText run; 0x1 & 0x62 is zero, so the
            // password is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.email
                        loginViewModelEmail = loginViewModel.email;
                    }
                    // Registers the current LiveData, or null when there is no view model, under
                    // id 0, which keeps onFieldChange case 0 tied to the email object now in use.
                    updateLiveDataRegistration(0, loginViewModelEmail);


                    // Without a LiveData the value stays null, and null is what the field receives
                    // below.
                    if (loginViewModelEmail != null) {
                        // read loginViewModel.email.getValue()
                        loginViewModelEmailGetValue = loginViewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.password;
                    }
                    // Same registration for the password under id 1; errorEmail, errorPassword and
                    // progress follow under ids 2, 3 and 4.
                    updateLiveDataRegistration(1, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.getValue()
                        loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.errorEmail
                        loginViewModelErrorEmail = loginViewModel.errorEmail;
                    }
                    updateLiveDataRegistration(2, loginViewModelErrorEmail);


                    if (loginViewModelErrorEmail != null) {
                        // read loginViewModel.errorEmail.getValue()
                        loginViewModelErrorEmailGetValue = loginViewModelErrorEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.errorPassword
                        loginViewModelErrorPassword = loginViewModel.errorPassword;
                    }
                    updateLiveDataRegistration(3, loginViewModelErrorPassword);


                    if (loginViewModelErrorPassword != null) {
                        // read loginViewModel.errorPassword.getValue()
                        loginViewModelErrorPasswordGetValue = loginViewModelErrorPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.progress
                        loginViewModelProgress = loginViewModel.progress;
                    }
                    updateLiveDataRegistration(4, loginViewModelProgress);


                    // A null Boolean, from an unset LiveData or a missing view model, becomes
                    // false in safeUnbox below, so the bar is then GONE.
                    if (loginViewModelProgress != null) {
                        // read loginViewModel.progress.getValue()
                        loginViewModelProgressGetValue = loginViewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelProgressGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelProgressGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
                    loginViewModelProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation, so the click listener and the two text watchers
            // are attached once per invalidateAll and not on every value change.
            this.buttonLogin.setOnClickListener(mCallback2);
            // Only the inverse listener is supplied and the three other callbacks are null, so
            // text changes just feed editTextEmailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This closes the two-way loop: it writes back the value the inverse listener may just
            // have stored from this same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, loginViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPwd, loginViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null error string clears any error the layout shows.
            this.textInputEmail.setError(loginViewModelErrorEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.textInputPwd.setError(loginViewModelErrorPasswordGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // VISIBLE when progress holds true, GONE for false or null.
            this.progressBar.setVisibility(loginViewModelProgressViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback2, with id 1, is the only callback; the view
        // model is read at click time, so a click before one is set does nothing.
        com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;

        if ((loginViewModel) != (null)) {

            loginViewModel.onLoginClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.email
        flag 1 (0x2L): loginViewModel.password
        flag 2 (0x4L): loginViewModel.errorEmail
        flag 3 (0x8L): loginViewModel.errorPassword
        flag 4 (0x10L): loginViewModel.progress
        flag 5 (0x20L): loginViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
