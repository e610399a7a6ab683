/*
 * Account screen showing the current user's nickname, email and avatar from
 * ManageAccountViewModel, with rows that open dialogs or activities to change them. The view model
 * comes from an injected factory. On creation and on each resume it refreshes its user before
 * setData redraws the three views. The edit dialogs refresh the same way when dismissed, while the
 * avatar and settings screens rely on the onResume refresh when the user comes back. All clickable
 * views share one listener, this activity, which dispatches by view identity.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.base.BaseActivity;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.ManageAccountViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ChangePasswordDialog;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.EditProfileDialog;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ForgotPasswordDialog;

import javax.inject.Inject;

public class ManageAccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.settings) ImageView imgSettings;
    @BindView(R.id.profile_image) ImageView imgProfileImage;
    @BindView(R.id.txt_nickname) TextView txtNickName;
    @BindView(R.id.txt_email) TextView txtEmail;
    @BindView(R.id.nickname_clickable) View nicknameClickable;
    @BindView(R.id.email_clickable) View emailClickable;
    @BindView(R.id.change_pwd_clickable) View changePwdClickable;
    @BindView(R.id.forgot_pwd_clickable) View forgotPwdClickable;

    @Inject ViewModelProvider.Factory viewModelfactory;

    private ManageAccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_account);
        // Binding must follow setContentView and precede setListeners, which uses the bound views.
        ButterKnife.bind(this);
        ((WordClubApplication)getApplication()).getAppComponent().newProfileComponent(new ProfileViewModelModule()).inject(this);
        // The component injection on the previous line sets viewModelfactory, which this call
        // needs non-null.
        viewModel = ViewModelProviders.of(this,viewModelfactory).get(ManageAccountViewModel.class);
        setListeners();
        // onResume also runs after onCreate, so the first display happens twice, the second time
        // after updateUser.
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.updateUser();
        setData();
    }

    private void setData() {
        // viewModel.user must be non-null by the time this runs.
        txtNickName.setText(viewModel.user.getName());
        txtEmail.setText(viewModel.user.getEmail());
        setCurrentAvatar(viewModel.user.getAvatarId());
    }

    private void setCurrentAvatar(int avatar) {
        // An avatar id of 0 falls back to the first avatar: 3 gives avatar_3, while 0 gives
        // avatar_1.
        String avatarName = "avatar_".concat(avatar == 0 ? "1" : String.valueOf(avatar));
        // Looks the name up as a field of R.drawable through AppUtils.getResId to get a drawable
        // resource id.
        int avatarRes = AppUtils.getResId(avatarName, R.drawable.class);
        imgProfileImage.setImageResource(avatarRes);
    }

    private void setListeners() {
        imgSettings.setOnClickListener(this);
        imgProfileImage.setOnClickListener(this);
        nicknameClickable.setOnClickListener(this);
        emailClickable.setOnClickListener(this);
        changePwdClickable.setOnClickListener(this);
        forgotPwdClickable.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares against the bound views by reference; a view not listed here is ignored.
        if(v == imgSettings){
            onSettingsClicked();
        }else if(v == imgProfileImage){
            onProfileImageClicked();
        }else if(v == changePwdClickable){
            onChangePasswordClicked();
        }else if(v == forgotPwdClickable) {
            onForgotPasswordClicked();
        }else if(v == nicknameClickable){
            onEditNickNameClicked();
        }else if(v == emailClickable){
            onEditEmailClicked();
        }
    }

    private void onEditEmailClicked() {
        Bundle bundle = new Bundle();
        // false marks an email edit, and the current text is passed as previous_value.
        bundle.putBoolean("is_edit_nickname", false);
        bundle.putString("previous_value",txtEmail.getText().toString());
        EditProfileDialog dialog = new EditProfileDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
        // On dismiss the user is reloaded and the screen redrawn, so the edited value shows.
        dialog.setOnDismissListener(() -> {
            viewModel.updateUser();
            setData();
        });
    }

    private void onEditNickNameClicked() {
        Bundle bundle = new Bundle();
        // Same flow as the email edit, with the flag true and the nickname text.
        bundle.putBoolean("is_edit_nickname", true);
        bundle.putString("previous_value",txtNickName.getText().toString());
        EditProfileDialog dialog = new EditProfileDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDismissListener(() -> {
            viewModel.updateUser();
            setData();
        });
    }

    private void onChangePasswordClicked() {
        ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog();
        changePasswordDialog.show(getSupportFragmentManager(),"");
    }

    private void onForgotPasswordClicked() {
        // Opened without arguments, so it lacks the is_from_login_screen flag that LoginActivity
        // sets.
        ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog();
        forgotPasswordDialog.show(getSupportFragmentManager(),"");
    }

    private void onProfileImageClicked() {
        // Returning here triggers onResume, which reloads the user and redraws the avatar.
        startActivity(new Intent(ManageAccountActivity.this,SelectAvatarActivity.class));
    }

    private void onSettingsClicked() {
        startActivity(new Intent(ManageAccountActivity.this,SettingsActivity.class));
    }
}
