/*
 * Holds a snapshot of the user read from ProfileRepository at construction. updateUser re-reads
 * it, so callers must call it to see changes made through the repository.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;
import com.fenbevex.spellingbee.wordclub.models.User;

import javax.inject.Inject;

public class ManageAccountViewModel extends ViewModel {

    private final ProfileRepository profileRepository;
    public User user;

    @Inject
    public ManageAccountViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
        this.user = profileRepository.getUser();
    }

    public void updateUser() {
        user = this.profileRepository.getUser();
    }
}
