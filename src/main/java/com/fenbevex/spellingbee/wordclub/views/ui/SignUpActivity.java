/*
 * Runs the sign-up screen. onCreate inflates a data-bound layout, injects the view-model factory
 * through a sign-up subcomponent of the application's Dagger component, builds SignUpViewModel
 * from it and binds the views. The terms page loads into the web view while the agreement panel
 * shows and the form stays hidden. Accept swaps the two panels, decline finishes the activity, and
 * the sign-in link opens LoginActivity. The view model's LiveData drive what follows: a non-null
 * sign-up id starts HomeActivity.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.databinding.ActivitySignUpBinding;
import com.fenbevex.spellingbee.wordclub.di.module.SignUpViewModelModule;
import com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel;

import javax.inject.Inject;

/**
 * Sign-up screen. The user agreement comes first; accepting it shows the form, declining leaves.
 * A returned sign-up id moves on to HomeActivity, which loads the user from the server.
 */
public class SignUpActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.textViewSignIn)
    TextView signInTextView;

    @BindView(R.id.accept)
    Button acceptButton;

    @BindView(R.id.decline)
    Button declineButton;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.UAForm)
    ConstraintLayout uaLayout;

    @BindView(R.id.form)
    ConstraintLayout form;

    SignUpViewModel signUpViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignUpBinding activitySignUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        ((WordClubApplication) getApplication()).getAppComponent()
                .newSignUpComponent(new SignUpViewModelModule()).inject(this);
        // This must follow the inject call, because viewModelFactory is still null until the
        // subcomponent fills it.
        signUpViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel.class);

        activitySignUpBinding.setSignUpViewModel(signUpViewModel);
        // Without a lifecycle owner the layout's bindings would not follow changes to the view
        // model's LiveData.
        activitySignUpBinding.setLifecycleOwner(this);
        // Binding happens after the content view is set, so the @BindView fields point at the
        // inflated views; each use of those fields below depends on this order.
        ButterKnife.bind(this);

        webView.loadUrl(getString(R.string.termsUrl));
        // The screen always starts on the agreement, with the form hidden, whatever the layout's
        // default visibility is.
        uaLayout.setVisibility(View.VISIBLE);
        form.setVisibility(View.GONE);
        acceptButton.setOnClickListener(v -> {
            uaLayout.setVisibility(View.GONE);
            form.setVisibility(View.VISIBLE);
        });
        declineButton.setOnClickListener(v -> finish());
        signInTextView.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));

        // The mediator forwards the server's error (toast, progress off) only while observed.
        signUpViewModel.signupState.observe(this, state -> { });
        signUpViewModel.getSignUpLiveData().observe(this, id -> {
            if (id != null) {
                Intent intent = new Intent(this, HomeActivity.class);
                // HomeActivity reads this extra. Here it is false; GameEndTest opens HomeActivity
                // with true to read the stored user.
                intent.putExtra("getUserFromLocal", false);
                startActivity(intent);
            }
        });
    }
}
