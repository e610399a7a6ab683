/*
 * Dialog that edits either the nickname or the email. The EXTRA_IS_EDIT_NICKNAME argument chooses
 * which, and EXTRA_PREVIOUS_VALUE prefills the field. The choice is stored on EditProfileViewModel
 * and read again by onViewCreated and onUpdateClicked. The entered text goes to updateUser, and
 * the view model's state drives the progress bar, with HIDE_PROGRESS also closing the dialog. A
 * listener set through setOnDismissListener hears about every dismissal.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.EditProfileViewModel;

import javax.inject.Inject;

public class EditProfileDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Argument keys. getArguments() is dereferenced without a check, so the dialog must be created
     * with an arguments Bundle.
     */
    public static final String EXTRA_IS_EDIT_NICKNAME = "is_edit_nickname";
    public static final String EXTRA_PREVIOUS_VALUE = "previous_value";

    @Inject
    ViewModelProvider.Factory factory;

    private EditText editEmail, editNickname;
    private Button btnUpdate;
    private ProgressBar progressBar;
    private OnDismissListener onDismissListener;

    private EditProfileViewModel editProfileVM;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_profile, container, false);
        ((WordClubApplication) getContext().getApplicationContext())
                .getAppComponent()
                .newProfileComponent(new ProfileViewModelModule())
                .inject(this);
        editProfileVM = ViewModelProviders
                .of(this, factory).get(EditProfileViewModel.class);

        // Rewritten on every onCreateView so the view model follows the current arguments; a
        // missing key reads as false, which selects email mode.
        editProfileVM.isEditNickName = getArguments().getBoolean(EXTRA_IS_EDIT_NICKNAME);

        if (editProfileVM.isEditNickName) {
            // Only the chosen input group is made visible; the other keeps the visibility its
            // layout gives it.
            view.findViewById(R.id.nickname).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.header)).setText(getString(R.string.edit_nickname));
        } else {
            view.findViewById(R.id.email).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.header)).setText(getString(R.string.edit_email));
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editEmail = view.findViewById(R.id.edit_email);
        editNickname = view.findViewById(R.id.edit_nickname);
        btnUpdate = view.findViewById(R.id.update);
        progressBar = view.findViewById(R.id.progressbar);

        btnUpdate.setOnClickListener(this);

        if (editProfileVM.isEditNickName) {
            // Prefilled each time the view is created. A missing value gives null, which shows as
            // empty text.
            editNickname.setText(getArguments().getString(EXTRA_PREVIOUS_VALUE));
        } else {
            editEmail.setText(getArguments().getString(EXTRA_PREVIOUS_VALUE));
        }

        setObservers();
    }

    private void setObservers() {
        // No success state is handled; any HIDE_PROGRESS closes the dialog, whatever the outcome
        // of the update.
        editProfileVM.state.observe(this, state -> {
            switch (state) {
                case SHOW_PROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    break;

                case HIDE_PROGRESS:
                    progressBar.setVisibility(View.GONE);
                    dismiss();
                    break;
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == btnUpdate) {
            onUpdateClicked();
        }
    }

    private void onUpdateClicked() {
        if (editProfileVM.isEditNickName) {
            // The keyboard is hidden from the field being edited before the update starts.
            AppUtils.hideKeyboard(getContext(), editNickname);
            editProfileVM.updateUser(editNickname.getText().toString());
        } else {
            AppUtils.hideKeyboard(getContext(), editEmail);
            editProfileVM.updateUser(editEmail.getText().toString());
        }
    }

    /**
     * The superclass handles the dismissal first; the listener is then notified, and a null
     * listener is skipped.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Carries no data, so the receiver must fetch any updated profile values itself.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
