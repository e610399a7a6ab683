/*
 * Injects the account, avatar and edit-profile screens from ProfileViewModelModule and the parent
 * graph, and every @Inject member of each class must resolve here.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.ManageAccountActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectAvatarActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.EditProfileDialog;

import dagger.Subcomponent;

@Subcomponent(modules = ProfileViewModelModule.class)
public interface ProfileComponent {
    void inject(ManageAccountActivity manageAccountActivity);
    void inject(EditProfileDialog editProfileDialog);
    void inject(SelectAvatarActivity selectAvatarActivity);

}
