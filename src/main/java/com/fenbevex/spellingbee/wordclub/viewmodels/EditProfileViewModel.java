/*
 * Edits one profile field, either the nickname or the email depending on isEditNickName, and sends
 * it through ProfileRepository. updateUser validates the value and checks connectivity. It then
 * posts a User carrying only that field, reporting progress through state and results as toasts.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import javax.inject.Inject;

public class EditProfileViewModel extends ViewModel {
    public MediatorLiveData<State> state = new MediatorLiveData<>();

    private final ProfileRepository profileRepository;

    /**
     * Set by the view before calling updateUser; true edits the name and false edits the email.
     */
    public boolean isEditNickName;

    @Inject
    public EditProfileViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * The User is built fresh, so only the edited field is set and the others keep their defaults.
     * A blank nickname, or an email rejected by AppUtils.isValidEmail, ends the call with a toast
     * and leaves state unchanged.
     */
    public void updateUser(String updatedValue) {
        User user = new User();
        if (isEditNickName) {
            if (TextUtils.isEmpty(updatedValue)) {
                Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_blank_field), Toast.LENGTH_SHORT).show();
                return;
            } else {
                user.setName(updatedValue);
            }
        } else if (!AppUtils.isValidEmail(updatedValue)) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_invalid_email), Toast.LENGTH_SHORT).show();
            return;
        } else {
            user.setEmail(updatedValue);
        }

        if (!AppUtils.isNetworkAvailable(WordClubApplication.getInstance())) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        state.setValue(State.SHOW_PROGRESS);
        // This is attached with observeForever rather than as a source of state, so HIDE_PROGRESS
        // and the success toast fire even when no view is observing state.
        profileRepository.updateUser(user).observeForever(updatedUser -> {
            state.setValue(State.HIDE_PROGRESS);
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.user_updated), Toast.LENGTH_SHORT).show();
        });
        // Error messages, by contrast, arrive as a MediatorLiveData source of state and are
        // delivered only while state has an active observer.
        if (profileRepository.errorData != null) {
            state.addSource(profileRepository.errorData, errorData -> {
                state.setValue(State.HIDE_PROGRESS);
                Toast.makeText(WordClubApplication.getInstance(), errorData.errorMessage, Toast.LENGTH_SHORT).show();
            });
        }
    }

    public enum State {
        SHOW_PROGRESS,
        HIDE_PROGRESS
    }
}
