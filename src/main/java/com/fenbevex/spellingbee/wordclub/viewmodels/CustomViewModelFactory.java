/*
 * Builds the app's view models for ViewModelProvider from the one repository supplied at
 * construction. Each constructor stores one repository and leaves the other seven null. A factory
 * made with a LoginRepository can therefore create LoginViewModel, ForgotPasswordViewModel and
 * ChangePasswordViewModel, while any other model it creates receives a null repository. create
 * tests the requested class against each known view model in a fixed order, returns the first
 * match, and throws IllegalArgumentException when nothing matches.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.HistoryRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.HomeRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.SettingsRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.SignUpRepository;
import com.fenbevex.spellingbee.wordclub.views.ui.BookmarkFragment;

public class CustomViewModelFactory<Repo> implements ViewModelProvider.Factory {

    /**
     * Only the field matching the constructor used is set; the rest stay null for the factory's
     * lifetime.
     */
    private GameRepository gameRepository;
    private SignUpRepository signUpRepository;
    private LoginRepository loginRepository;
    private HomeRepository homeRepository;
    private SettingsRepository settingsRepository;
    private ProfileRepository profileRepository;
    private HistoryRepository historyRepository;
    private ShopRepository shopRepository;

    public CustomViewModelFactory(GameRepository gameRepository) {
        this.gameRepository = gameRepository;
    }

    public CustomViewModelFactory(SignUpRepository signUpRepository) {
        this.signUpRepository = signUpRepository;
    }

    public CustomViewModelFactory(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public CustomViewModelFactory(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }

    public CustomViewModelFactory(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public CustomViewModelFactory(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    public CustomViewModelFactory(HistoryRepository repository) {
        this.historyRepository = repository;
    }

    public CustomViewModelFactory(ShopRepository shopRepository) {
        this.shopRepository = shopRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the named class or one of its supertypes, so
        // the order of these checks matters: a request for ViewModel.class itself matches this
        // first branch and gets a GameViewModel built from gameRepository.
        if (modelClass.isAssignableFrom(GameViewModel.class)) {
            //noinspection unchecked
            return (T) new GameViewModel(gameRepository);
        }

        if (modelClass.isAssignableFrom(SignUpViewModel.class)) {
            //noinspection unchecked
            return (T) new SignUpViewModel(signUpRepository);
        }

        // LoginViewModel, ForgotPasswordViewModel and ChangePasswordViewModel all take
        // loginRepository, so one factory made with a LoginRepository serves all three screens.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(loginRepository);
        }

        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeViewModel(homeRepository);
        }

        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            //noinspection unchecked
            return (T) new SettingsViewModel(settingsRepository);
        }

        // SelectAvatarViewModel, EditProfileViewModel and ManageAccountViewModel all take
        // profileRepository, so a factory made with a ProfileRepository can build each of them.
        if (modelClass.isAssignableFrom(SelectAvatarViewModel.class)) {
            //noinspection unchecked
            return (T) new SelectAvatarViewModel(profileRepository);
        }

        if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new HistoryViewModel(historyRepository);
        }

        if (modelClass.isAssignableFrom(ForgotPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new ForgotPasswordViewModel(loginRepository);
        }

        if (modelClass.isAssignableFrom(ChangePasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new ChangePasswordViewModel(loginRepository);
        }

        // GameResultViewModel shares gameRepository with GameViewModel, so a factory made with a
        // GameRepository can build either one.
        if (modelClass.isAssignableFrom(GameResultViewModel.class)) {
            //noinspection unchecked
            return (T) new GameResultViewModel(gameRepository);
        }

        if (modelClass.isAssignableFrom(EditProfileViewModel.class)) {
            //noinspection unchecked
            return (T) new EditProfileViewModel(profileRepository);
        }

        if (modelClass.isAssignableFrom(BookmarkFragment.class)) {
            //noinspection unchecked
            return (T) new GameViewModel(gameRepository);
        }

        if (modelClass.isAssignableFrom(ManageAccountViewModel.class)) {
            //noinspection unchecked
            return (T) new ManageAccountViewModel(profileRepository);
        }

        if (modelClass.isAssignableFrom(ShopViewModel.class)) {
            //noinspection unchecked
            return (T) new ShopViewModel(shopRepository);
        }

        // Reached when the requested class matches none of the branches above, for example a view
        // model type that is not listed here.
        throw new IllegalArgumentException("ViewModel not found");
    }
}
