/*
 * Saves the avatar a user picks. The screen writes selectedAvatarId and then calls updateUser.
 * updateUser checks the network and sends ProfileRepository a new User carrying only that avatar
 * id. The result is reported through progress and toasts, and repository errors arrive through its
 * errorData LiveData, routed via profileState.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;
import com.fenbevex.spellingbee.wordclub.models.ErrorData;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import javax.inject.Inject;

public class SelectAvatarViewModel extends ViewModel {

    /**
     * 0 means nothing picked. updateUser then skips the request but still shows the updated toast.
     */
    public int selectedAvatarId = 0;
    private final ProfileRepository profileRepository;
    public User user;
    public MutableLiveData<Boolean> progress;
    public enum ProfileState {
    }
    public MediatorLiveData<ProfileState> profileState = new MediatorLiveData<>();

    @Inject
    public SelectAvatarViewModel(ProfileRepository profileRepository) {
        this.progress = new MutableLiveData<Boolean>();
        this.profileRepository = profileRepository;
        this.user = profileRepository.getUser();
        this.progress.setValue(false);
    }

    public void updateUser() {
        boolean isInternetConnected = AppUtils.isNetworkAvailable(WordClubApplication.getInstance());
        if (!isInternetConnected) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the avatar id is set on this new User; every other field keeps its default.
        User userToUpdate = new User();

        if (selectedAvatarId != 0) {
            progress.setValue(true);
            userToUpdate.setAvatarId(selectedAvatarId);
            // observeForever listens without a lifecycle owner. Each emission clears progress and
            // shows the success toast without inspecting the response.
            profileRepository.updateUser(userToUpdate).observeForever(response -> {
                progress.setValue(false);
                Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.avatar_updated), Toast.LENGTH_SHORT).show();
            });
            if (profileRepository.errorData != null) {
                // profileState only observes errorData while it has an active observer of its own.
                profileState.addSource(profileRepository.errorData, (ErrorData data) -> {
                    progress.setValue(false);
                    Toast.makeText(WordClubApplication.getInstance(), data.errorMessage, Toast.LENGTH_SHORT).show();
                });
            }
        } else {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.avatar_updated), Toast.LENGTH_SHORT).show();
        }
    }
}
