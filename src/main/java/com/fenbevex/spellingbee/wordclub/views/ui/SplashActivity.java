/*
 * Start screen that sends a user with a stored access token straight to HomeActivity and otherwise
 * offers sign-up and login. It injects itself through the Dagger game component, so
 * viewModelFactory is set before ViewModelProviders.of builds the GameViewModel. This class uses
 * that view model only to read the token. Each button first checks for a network connection and
 * shows a dialog instead of navigating when there is none.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Filled in by the inject call at the start of onCreate; it is null until then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.button_getstarted)
    Button getStartedButton;
    @BindView(R.id.button_signup)
    Button signUpButton;
    GameViewModel gameViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WordClubApplication) getApplication()).getAppComponent().newGameComponent(new GameViewModelModule()).inject(this);
        // Must follow the inject call on the line before, since the factory comes from it.
        gameViewModel = ViewModelProviders.of(this, viewModelFactory).get(GameViewModel.class);
        // A non-null access token sends the user straight to HomeActivity with getUserFromLocal
        // false and finishes this activity, so back from Home does not return here. The layout
        // below is still set up.
        String token = gameViewModel.getAccessToken();
        if (token != null) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("getUserFromLocal", false);
            startActivity(intent);
            finish();
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The get-started button opens SignUpActivity, and the button bound to R.id.button_signup
        // opens LoginActivity.
        getStartedButton.setOnClickListener(view -> launchSignUp());
        signUpButton.setOnClickListener(view -> launchLogin());
    }

    private void launchSignUp() {
        // Without a network only a dialog appears and the user stays on this screen; the same
        // check guards launchLogin.
        if (AppUtils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivity(intent);
        } else {
            AppUtils.showDialog("Network Not Available", "You don't seem to be on the internet currently.  You need to be connected to the internet to sign up.", this);
        }
    }

    private void launchLogin() {
        if (AppUtils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            AppUtils.showDialog("Network Not Available", "You don't seem to be on the internet currently.  You need to be connected to the internet to log in.", this);
        }
    }
}
