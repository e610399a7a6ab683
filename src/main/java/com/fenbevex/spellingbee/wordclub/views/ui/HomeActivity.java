/*
 * Main menu screen where hexagon buttons, an avatar image and a top header area each open another
 * screen or a web page. onCreate sets the layout through data binding, binds views with
 * ButterKnife, injects the factory and builds HomeViewModel and HistoryViewModel. It then hands
 * the binding the view model, lifecycle owner and a six-button HexagonButton model. Coin views
 * follow the view model's coinVisibility LiveData. Each resume asks the view model to refresh user
 * data and logs an analytics event, and back presses are swallowed.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.databinding.ActivityHomeBinding;
import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.HomeViewModelModule;
import com.fenbevex.spellingbee.wordclub.models.HexagonButton;
import com.fenbevex.spellingbee.wordclub.models.PurchasedPackResponse;
import com.fenbevex.spellingbee.wordclub.viewmodels.HistoryViewModel;
import com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel;

import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by HomeActivity_MembersInjector; each inject call in onCreate writes it again before the
     * view model lookup that follows it.
     */
    @Inject
    ViewModelProvider.Factory viewModelfactory;

    private HistoryViewModel historyViewModel;
    ActivityHomeBinding activityHomeBinding;

    @BindView(R.id.hexCentreButton)
    Button hexCentreButton;

    @BindView(R.id.hexSettingsButton)
    Button hexSettingsButton;

    @BindView(R.id.hexShopButton)
    Button hexShopButton;

    @BindView(R.id.hexSecondLevelGame)
    Button hexAbout;

    @BindView(R.id.bookmarksButton)
    Button bookmarksButton;

    @BindView(R.id.hexHistoryButton)
    Button hexHistoryButton;

    @BindView(R.id.hexNews)
    Button hexNews;

    @BindView(R.id.profile_image)
    ImageView profileImage;

    @BindView(R.id.top_half)
    View topHalf;


    @BindView(R.id.coinsValue)
    TextView coinsNumber;

    @BindView(R.id.imageView_coins)
    ImageView coinsNumberImage;

    private HomeViewModel homeViewModel;

    HexagonButton hexagonButton;
    /**
     * Intent extra key for a boolean sent to SelectQuizActivity: true from
     * onSecondLevelGameClicked and false from the centre button.
     */
    public static final String EXTRA_IS_TO_START_SPELLING_GAMES = "is_to_start_spelling_games";
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout and returns its binding; ButterKnife.bind below then finds views in that
        // same content view.
        activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        mContext = this;
        ButterKnife.bind(this);

        ((WordClubApplication) getApplication()).getAppComponent().newHomeComponent(new HomeViewModelModule()).inject(this);
        homeViewModel = ViewModelProviders.of(this,viewModelfactory).get(HomeViewModel.class);

        ((WordClubApplication) getApplication()).getAppComponent().newHistoryComponent(new HistoryViewModelModule()).inject(this);
        historyViewModel = ViewModelProviders.of(this,viewModelfactory).get(HistoryViewModel.class);


        activityHomeBinding.setHomeViewModel(homeViewModel);
        // A lifecycle owner lets LiveData used in the layout expressions update the views while
        // this activity is active.
        activityHomeBinding.setLifecycleOwner(this);
        // Passes the launching intent's extras, which are null when it was started without any.
        homeViewModel.setIntentData(getIntent().getExtras());
        hexagonButton = new HexagonButton();
        hexagonButton.setButtonCount(6);
        // The HexagonButton model with a count of six goes to the layout through the mainHexa
        // binding variable.
        activityHomeBinding.setMainHexa(hexagonButton);
        setClickListeners();
        // The news hexagon starts hidden.
        hexNews.setVisibility(View.GONE);

        homeViewModel.coinVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows both the coin icon and the coin count, and false hides both.
                if(aBoolean){
                    coinsNumberImage.setVisibility(View.VISIBLE);
                    coinsNumber.setVisibility(View.VISIBLE);
                }else{
                    coinsNumberImage.setVisibility(View.GONE);
                    coinsNumber.setVisibility(View.GONE);
                }
            }
        });



    }

    private void setClickListeners() {
        hexCentreButton.setOnClickListener(this);
        hexSettingsButton.setOnClickListener(this);
        hexShopButton.setOnClickListener(this);
        bookmarksButton.setOnClickListener(this);
        hexHistoryButton.setOnClickListener(this);
        hexNews.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        hexAbout.setOnClickListener(this);
        topHalf.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v == hexCentreButton) {
            onTakeQuizClicked();
        } else if (v == hexSettingsButton) {
            onSettingsClicked();
        } else if (v == bookmarksButton) {
            onBookmarksClicked();
        } else if (v == hexHistoryButton) {
            onHistoryClicked();
        }else if(v == topHalf){
            onManageAccountClicked();
        }else if(v==hexAbout){
            onAboutClicked();
        }else if(v == hexNews){
            onNewsButtonClicked();
        }else if(v == profileImage){
            onProfileImageClicked();
        }else if(v == hexShopButton){
            startActivity(new Intent(mContext, ShopActivity.class));

        }
    }

    /**
     * Opens the view model's news URL in an app that handles ACTION_VIEW; TextUtils.isEmpty is
     * true for both null and empty, so either case shows a toast instead.
     */
    private void onNewsButtonClicked() {

        String url = homeViewModel.getNewsUrl();

        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }else{
            Toast.makeText(mContext,"Not available at this moment.",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The about URL comes from string resources and is opened without the emptiness check used for
     * the news URL.
     */
    private void onAboutClicked(){

        String url = getResources().getString(R.string.about_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void onManageAccountClicked() {

        startActivity(new Intent(this, ManageAccountActivity.class));

    }

    private void onSecondLevelGameClicked() {
        Intent intent = new Intent(mContext, SelectQuizActivity.class);
        intent.putExtra(EXTRA_IS_TO_START_SPELLING_GAMES, true);
        startActivity(intent);

    }

    private void onProfileImageClicked() {

        startActivity(new Intent(this,SelectAvatarActivity.class));

    }

    private void onBookmarksClicked() {

        startActivity(new Intent(mContext, BookmarkActivity.class));
    }

    private void onHistoryClicked() {
        startActivity(new Intent(mContext, HistoryActivity.class));
    }

    /**
     * Copies the ids of the user's purchased packs from userBundles into an int array, keeping
     * list order; for example, packs with ids 4 and 9 give [4, 9].
     */
    public int[] getBundleArray() {

        List<PurchasedPackResponse> purchasedPackIDs = homeViewModel.userBundles.getValue();
        int[] pickArray = new int[purchasedPackIDs.size()];
        int index = 0;
        for (PurchasedPackResponse purchasedPackID : purchasedPackIDs) {
            pickArray[index] = purchasedPackID.id;
            index++;
        }
        return pickArray;
    }

    private void onTakeQuizClicked() {
        Intent intent = new Intent(mContext, SelectQuizActivity.class);
        intent.putExtra(EXTRA_IS_TO_START_SPELLING_GAMES, false);
        startActivity(intent);

    }

    private void onSettingsClicked() {
        startActivity(new Intent(mContext, SettingsActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every return to this screen, including returns from the screens opened here.
        homeViewModel.refreshUserData();
        Bundle params = new Bundle();
        // Logs a user_id analytics event carrying the current userEmail value under the key
        // user_email.
        params.putString("user_email", homeViewModel.userEmail.getValue());
        WordClubApplication.mFirebaseAnalytics.logEvent("user_id",params);
    }

    @Override
    public void onBackPressed()
    {
        //disable back button
    }
}
