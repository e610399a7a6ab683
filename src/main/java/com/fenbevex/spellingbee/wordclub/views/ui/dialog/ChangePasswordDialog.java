/*
 * Dialog that collects the old, new and confirmation passwords, passes them to
 * ChangePasswordViewModel and reacts to that view model's state LiveData. Injection and view-model
 * creation happen in onCreateView. onViewCreated then finds the views, attaches the click listener
 * and subscribes, so the view model must already exist when setObservers runs. SHOW_PROGRESS
 * disables input, HIDE_PROGRESS restores it, and CHANGE_PWD_SUCCESS shows a toast and closes the
 * dialog.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule;
import com.fenbevex.spellingbee.wordclub.viewmodels.ChangePasswordViewModel;

import javax.inject.Inject;

public class ChangePasswordDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Filled by the login component's inject call, which must run before ViewModelProviders.of
     * reads this field a few lines below.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private EditText editOldPassword, editNewPassword, editConfirmPassword;
    private Button submitBtn;
    private ProgressBar progressBar;
    private ChangePasswordViewModel changePasswordVM;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new login subcomponent, built with a fresh LoginViewModelModule, injects this dialog
        // on every onCreateView.
        View view = inflater.inflate(R.layout.dialog_change_pwd, container, false);
        ((WordClubApplication) getContext().getApplicationContext())
                .getAppComponent()
                .newLoginComponent(new LoginViewModelModule())
                .inject(this);
        // The view model is held in this fragment's ViewModelStore, so a recreated view gets the
        // same instance.
        changePasswordVM = ViewModelProviders
                .of(this, factory).get(ChangePasswordViewModel.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editOldPassword = view.findViewById(R.id.edit_old_pwd);
        editNewPassword = view.findViewById(R.id.edit_new_pwd);
        editConfirmPassword = view.findViewById(R.id.edit_confirm_pwd);
        progressBar = view.findViewById(R.id.progressbar);
        submitBtn = view.findViewById(R.id.btn_change_pwd);
        submitBtn.setOnClickListener(this);
        setObservers();
    }

    private void onSubmitChangePassword() {
        // Passes the raw text without trimming or local checks; all validation happens in the view
        // model.
        changePasswordVM.onChangePassword(
                editOldPassword.getText().toString(),
                editNewPassword.getText().toString(),
                editConfirmPassword.getText().toString());
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void enableUI() {
        // Re-attaching the listener is what makes the button work again. disableUI removes the
        // listener instead of disabling the button, so the button still looks active but ignores
        // taps.
        submitBtn.setOnClickListener(this);
        editOldPassword.setEnabled(true);
        editNewPassword.setEnabled(true);
        editConfirmPassword.setEnabled(true);
    }

    private void disableUI() {
        submitBtn.setOnClickListener(null);
        editOldPassword.setEnabled(false);
        editNewPassword.setEnabled(false);
        editConfirmPassword.setEnabled(false);
    }

    private void setObservers() {
        // States other than the three cases below fall through the switch with no effect.
        changePasswordVM.state.observe(this, state -> {
            switch (state) {
                case SHOW_PROGRESS:
                    disableUI();
                    showProgress();
                    break;
                case HIDE_PROGRESS:
                    enableUI();
                    hideProgress();
                    break;
                case CHANGE_PWD_SUCCESS:
                    Toast.makeText(getContext(), getString(R.string.pwd_change_success), Toast.LENGTH_SHORT).show();
                    dismiss();
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // An identity check, so only the submit button starts a change.
        if (v == submitBtn) {
            onSubmitChangePassword();
        }
    }
}
