/*
 * Keeps a sign-up form's views and a SignUpViewModel in step in both directions. Eleven LiveData
 * fields of the view model each own one bit of mDirtyFlags. A value change reaches onFieldChange,
 * which sets that bit and asks for a rebind; executeBindings later takes and clears all bits under
 * the lock, re-reads only the fields whose bits are set, and pushes text, error messages and
 * progress visibility to the views. In the other direction, text watchers attached on the first
 * full bind copy each edit text's content into its LiveData, and a tap on the sign-up button calls
 * onSignUpClicked. Replacing the view model sets bit 0x800, which every field's mask includes, so
 * all fields are re-read and observed again.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevex.spellingbee.wordclub.BR;
import com.fenbevex.spellingbee.wordclub.R;

/**
 * Acts as the listener for the shared click callback class, so the one OnClickListener built in
 * the constructor with source id 1 calls back into _internalCallbackOnClick here.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.fenbevex.spellingbee.wordclub.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; mapBindings uses it to find those views by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 21 come after the bound views at slots 0 to 13, which is why the constructor
        // asks mapBindings for an array of 22. The constructor casts slot 18 to the form's
        // ConstraintLayout, 20 and 21 to buttons and 19 to the WebView, so each slot here must
        // match its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form, 14);
        sViewsWithIds.put(R.id.guideline4, 15);
        sViewsWithIds.put(R.id.imageViewLogo, 16);
        sViewsWithIds.put(R.id.textViewSignIn, 17);
        sViewsWithIds.put(R.id.UAForm, 18);
        sViewsWithIds.put(R.id.web_view, 19);
        sViewsWithIds.put(R.id.accept, 20);
        sViewsWithIds.put(R.id.decline, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollViewRoot;
    /**
     * The untyped view at slot 13 has no id; executeBindings gives it the same visibility as the
     * progress bar whenever progress changes.
     */
    @NonNull
    private final android.view.View boundView13;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener editTextConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the confirm-password field; copies the text into
        // viewModel.confirmPassword and does nothing when the view model or that LiveData is null.
        // The write comes back through onFieldChange under bit 0x20 as a rebind whose setText gets
        // the same text, which TextViewBindingAdapter.setText leaves alone, so the round trip ends
        // there.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextConfirmPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel viewModel = mSignUpViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field is read at call time, so edits go to whichever view model is set when
                // the text changes, not the one present when the watcher was attached.
                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where the text
                    // watcher delivers this call.
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the email field: the text goes to viewModel.email, and its change
        // comes back under bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel viewModel = mSignUpViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextEmailConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same for the confirm-email field, writing viewModel.emailConfirm, observed under bit
        // 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailConfirm.getValue()
            //         is viewModel.emailConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmailConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel viewModel = mSignUpViewModel;
            // viewModel.emailConfirm != null
            boolean viewModelEmailConfirmJavaLangObjectNull = false;
            // viewModel.emailConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailConfirm = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailConfirm = viewModel.emailConfirm;

                viewModelEmailConfirmJavaLangObjectNull = (viewModelEmailConfirm) != (null);
                if (viewModelEmailConfirmJavaLangObjectNull) {

                    viewModelEmailConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same for the password field, writing viewModel.password, observed under bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel viewModel = mSignUpViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same for the username field, writing viewModel.username, observed under bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUsername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel viewModel = mSignUpViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per thing that can need rebinding, laid out in the flag mapping at the end of the
     * class, and read or written only inside synchronized(this). It starts with every bit set, and
     * the constructor's invalidateAll then replaces it with the full-bind bit 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array. Views marked for
     * binding go to their own index, and id-only views go to the slot given in sViewsWithIds.
     */
    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed LiveData fields; it must match the registration ids 0
        // to 10 used in executeBindings and the cases of onFieldChange. Each cast must match the
        // view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[19]
            );
        // Clears the tags mapBindings used to find each bound view, leaving the tag free for other
        // code.
        this.buttonSignUp.setTag(null);
        this.editTextConfirmPwd.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextEmailConfirm.setTag(null);
        this.editTextPwd.setTag(null);
        this.editTextUsername.setTag(null);
        // The root ScrollView and the slot-13 view have no field in the base class, so they are
        // kept here.
        this.scrollViewRoot = (android.widget.ScrollView) bindings[0];
        this.scrollViewRoot.setTag(null);
        this.boundView13 = (android.view.View) bindings[13];
        this.boundView13.setTag(null);
        this.progressBar.setTag(null);
        this.textInputConfirmPwd.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputEmailConfirm.setTag(null);
        this.textInputPwd.setTag(null);
        this.textInputUsername.setTag(null);
        // Ties this binding to the root view so data binding lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbevex.spellingbee.wordclub.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; no values reach the views before that pass runs.
        invalidateAll();
    }

    /**
     * requestRebind schedules the pass rather than running it inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1. Bit 0x1000 is in every
                // mask executeBindings tests, so the next pass re-reads every field and also
                // attaches the listeners; for example, 0x1000 & 0x1801 is 0x1000, not zero.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set by returning false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.signUpViewModel == variableId) {
            setSignUpViewModel((com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then reads every field as null, drops all LiveData
     * registrations, sets null text and no errors, and hides the progress views because safeUnbox
     * turns a null Boolean into false.
     */
    public void setSignUpViewModel(@Nullable com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            // Bit 0x800 is in every field's mask, so all eleven fields are re-read and their
            // observers move to the new view model's LiveData objects.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its variable changed; this is separate from the
        // view rebind requested next.
        notifyPropertyChanged(BR.signUpViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData, 0 to 10,
        // in the same order as the dirty bits. The base class requests a rebind when this returns
        // true, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelErrorPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignUpViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignUpViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSignUpViewModelErrorConfirmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSignUpViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSignUpViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSignUpViewModelErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSignUpViewModelErrorUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSignUpViewModelEmailConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSignUpViewModelErrorConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSignUpViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelErrorPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorPassword, int fieldId) {
        // BR._all is a change of the LiveData's own value. Returning true asks for a rebind,
        // with only this field's bit added. The ten handlers below follow the same rule with their
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelErrorConfirmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorConfirmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SignUpViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelErrorUsername(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelEmailConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelEmailConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelErrorConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets its bit in the fresh field and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelUsername = null;
        java.lang.String SignUpViewModelErrorConfirmEmailGetValue = null;
        java.lang.String SignUpViewModelErrorPasswordGetValue = null;
        java.lang.Boolean SignUpViewModelProgressGetValue = null;
        // The view model is read once, so every field in this pass comes from the same object even
        // if setSignUpViewModel runs meanwhile.
        com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel signUpViewModel = mSignUpViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelEmail = null;
        java.lang.String SignUpViewModelErrorUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorUsername = null;
        java.lang.String SignUpViewModelPasswordGetValue = null;
        java.lang.String SignUpViewModelEmailConfirmGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxSignUpViewModelProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorConfirmPassword = null;
        int viewModelProgressViewVISIBLEViewGONE = 0;
        java.lang.String SignUpViewModelErrorEmailGetValue = null;
        java.lang.String SignUpViewModelErrorConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelErrorConfirmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelPassword = null;
        java.lang.String SignUpViewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> SignUpViewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelConfirmPassword = null;
        java.lang.String SignUpViewModelUsernameGetValue = null;
        java.lang.String SignUpViewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelEmailConfirm = null;

        // 0x1fff covers bits 0 to 12: every field bit plus the view-model and full-bind bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each field's mask is its own bit plus 0x800 and 0x1000. A field is therefore re-read
            // when its value changed, when the view model was replaced, or on a full bind; for
            // username, 0x1802 is bit 0x2 plus those two.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.errorPassword
                        SignUpViewModelErrorPassword = signUpViewModel.errorPassword;
                    }
                    // Moves the observer for id 0 onto the current LiveData, or drops it when that
                    // is null, so later value changes arrive at onFieldChange case 0. The other
                    // ten blocks do the same with their own ids.
                    updateLiveDataRegistration(0, SignUpViewModelErrorPassword);


                    // With no view model or no LiveData, the value stays null, and the later
                    // setError call then clears the error shown for the field.
                    if (SignUpViewModelErrorPassword != null) {
                        // read SignUpViewModel.errorPassword.getValue()
                        SignUpViewModelErrorPasswordGetValue = SignUpViewModelErrorPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.username
                        SignUpViewModelUsername = signUpViewModel.username;
                    }
                    updateLiveDataRegistration(1, SignUpViewModelUsername);


                    if (SignUpViewModelUsername != null) {
                        // read SignUpViewModel.username.getValue()
                        SignUpViewModelUsernameGetValue = SignUpViewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.password
                        SignUpViewModelPassword = signUpViewModel.password;
                    }
                    updateLiveDataRegistration(2, SignUpViewModelPassword);


                    if (SignUpViewModelPassword != null) {
                        // read SignUpViewModel.password.getValue()
                        SignUpViewModelPasswordGetValue = SignUpViewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.errorConfirmEmail
                        SignUpViewModelErrorConfirmEmail = signUpViewModel.errorConfirmEmail;
                    }
                    updateLiveDataRegistration(3, SignUpViewModelErrorConfirmEmail);


                    if (SignUpViewModelErrorConfirmEmail != null) {
                        // read SignUpViewModel.errorConfirmEmail.getValue()
                        SignUpViewModelErrorConfirmEmailGetValue = SignUpViewModelErrorConfirmEmail.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. An unset progress value, a null LiveData
            // or a missing view model therefore all give View.GONE, and only true gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.progress
                        SignUpViewModelProgress = signUpViewModel.progress;
                    }
                    updateLiveDataRegistration(4, SignUpViewModelProgress);


                    if (SignUpViewModelProgress != null) {
                        // read SignUpViewModel.progress.getValue()
                        SignUpViewModelProgressGetValue = SignUpViewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SignUpViewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSignUpViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(SignUpViewModelProgressGetValue);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSignUpViewModelProgressGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SignUpViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
                    viewModelProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSignUpViewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.confirmPassword
                        SignUpViewModelConfirmPassword = signUpViewModel.confirmPassword;
                    }
                    updateLiveDataRegistration(5, SignUpViewModelConfirmPassword);


                    if (SignUpViewModelConfirmPassword != null) {
                        // read SignUpViewModel.confirmPassword.getValue()
                        SignUpViewModelConfirmPasswordGetValue = SignUpViewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.errorEmail
                        SignUpViewModelErrorEmail = signUpViewModel.errorEmail;
                    }
                    updateLiveDataRegistration(6, SignUpViewModelErrorEmail);


                    if (SignUpViewModelErrorEmail != null) {
                        // read SignUpViewModel.errorEmail.getValue()
                        SignUpViewModelErrorEmailGetValue = SignUpViewModelErrorEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.errorUsername
                        SignUpViewModelErrorUsername = signUpViewModel.errorUsername;
                    }
                    updateLiveDataRegistration(7, SignUpViewModelErrorUsername);


                    if (SignUpViewModelErrorUsername != null) {
                        // read SignUpViewModel.errorUsername.getValue()
                        SignUpViewModelErrorUsernameGetValue = SignUpViewModelErrorUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.emailConfirm
                        SignUpViewModelEmailConfirm = signUpViewModel.emailConfirm;
                    }
                    updateLiveDataRegistration(8, SignUpViewModelEmailConfirm);


                    if (SignUpViewModelEmailConfirm != null) {
                        // read SignUpViewModel.emailConfirm.getValue()
                        SignUpViewModelEmailConfirmGetValue = SignUpViewModelEmailConfirm.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.errorConfirmPassword
                        SignUpViewModelErrorConfirmPassword = signUpViewModel.errorConfirmPassword;
                    }
                    updateLiveDataRegistration(9, SignUpViewModelErrorConfirmPassword);


                    if (SignUpViewModelErrorConfirmPassword != null) {
                        // read SignUpViewModel.errorConfirmPassword.getValue()
                        SignUpViewModelErrorConfirmPasswordGetValue = SignUpViewModelErrorConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (signUpViewModel != null) {
                        // read SignUpViewModel.email
                        SignUpViewModelEmail = signUpViewModel.email;
                    }
                    updateLiveDataRegistration(10, SignUpViewModelEmail);


                    if (SignUpViewModelEmail != null) {
                        // read SignUpViewModel.email.getValue()
                        SignUpViewModelEmailGetValue = SignUpViewModelEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // The click listener and text watchers depend on no bound value, so they are attached
            // only on a full bind, not on each field change.
            this.buttonSignUp.setOnClickListener(mCallback1);
            // Only the last argument is set. After each text change, the watcher runs the matching
            // listener above, which copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmailConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUsernameandroidTextAttrChanged);
        }
        // Text is pushed only when that field's mask matches, so an edit to one field never
        // rewrites the others.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextConfirmPwd, SignUpViewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, SignUpViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmailConfirm, SignUpViewModelEmailConfirmGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPwd, SignUpViewModelPasswordGetValue);
        }
        // Example: typing 'a' into the username box makes its watcher set username to 'a', and
        // onFieldChange case 1 adds bit 0x2. This pass then matches mask 0x1802 and calls setText
        // with 'a'; as that equals the shown text, the box and its cursor are left as they are.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUsername, SignUpViewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The slot-13 view and the progress bar always show or hide together, both from the
            // one value computed in the progress block.
            this.boundView13.setVisibility(viewModelProgressViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelProgressViewVISIBLEViewGONE);
        }
        // A null value clears the TextInputLayout's error, so each error field shows a message
        // only while its LiveData holds a non-null string.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.textInputConfirmPwd.setError(SignUpViewModelErrorConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.textInputEmail.setError(SignUpViewModelErrorEmailGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.textInputEmailConfirm.setError(SignUpViewModelErrorConfirmEmailGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.textInputPwd.setError(SignUpViewModelErrorPasswordGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.textInputUsername.setError(SignUpViewModelErrorUsernameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel viewModel = mSignUpViewModel;



        // sourceId is not read because the constructor makes only one callback, with id 1. With no
        // view model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSignUpClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): signUpViewModel.errorPassword
        flag 1 (0x2L): signUpViewModel.username
        flag 2 (0x4L): signUpViewModel.password
        flag 3 (0x8L): signUpViewModel.errorConfirmEmail
        flag 4 (0x10L): signUpViewModel.progress
        flag 5 (0x20L): signUpViewModel.confirmPassword
        flag 6 (0x40L): signUpViewModel.errorEmail
        flag 7 (0x80L): signUpViewModel.errorUsername
        flag 8 (0x100L): signUpViewModel.emailConfirm
        flag 9 (0x200L): signUpViewModel.errorConfirmPassword
        flag 10 (0x400L): signUpViewModel.email
        flag 11 (0x800L): signUpViewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(signUpViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(signUpViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
