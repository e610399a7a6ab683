/*
 * Shows a fixed catalogue of coin packs in a list and starts a purchase through the view model
 * when a pack's SKU is chosen. onCreate has to run its steps in order: it sets the layout, injects
 * the view-model factory, gets the ShopViewModel, binds the views, fills the list, and creates a
 * BillingManager, which it hands to the view model before purchases can go through it. After that,
 * two LiveData observers drive the screen. A message shows a toast and closes the activity, and
 * the state value shows or hides a progress dialog.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.base.BaseActivity;
import com.fenbevex.spellingbee.wordclub.data.managers.BillingManager;
import com.fenbevex.spellingbee.wordclub.di.module.ShopViewModelModule;
import com.fenbevex.spellingbee.wordclub.models.Product;
import com.fenbevex.spellingbee.wordclub.viewmodels.ShopViewModel;
import com.fenbevex.spellingbee.wordclub.views.adapter.ShopAdapter;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopActivity extends BaseActivity {

    private static final String TAG = ShopActivity.class.getSimpleName();
    /**
     * Each Product below carries one of these SKU ids, and onProductClick passes the chosen id to
     * viewModel.purchaseCoins.
     */
    public static final String COIN10_SKU_ID = "10_coins";
    public static final String COIN40_SKU_ID = "40_coins";
    public static final String COIN60_SKU_ID = "60_coins";
    public static final String COIN180_SKU_ID = "180_coins";
    public static final String COIN100_SKU_ID = "100_coins";
    public static final String COIN380_SKU_ID = "380_coin";

    /**
     * Holds the dialog shown last so hideProgress can dismiss it; it stays null until the first
     * SHOW_PROGRESS state.
     */
    private ProgressDialog progressDialog;

    private ShopViewModel viewModel;


    /**
     * Written through ShopActivity_MembersInjector during the inject call in onCreate, and read
     * right after that when the view model is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelfactory;

    @BindView(R.id.productList)
    RecyclerView

            recyclerView;

    @BindView(R.id.info)
    ImageView info;

    @BindView(R.id.explainationText)
    TextView explainationText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.fragment_buy_coins);
        ((WordClubApplication) getApplication()).getAppComponent().newShopComponent(new ShopViewModelModule()).inject(this);
        viewModel = ViewModelProviders.of(this,viewModelfactory).get(ShopViewModel.class);
        // Binding has to happen before recyclerView, info and explainationText are used below,
        // because those fields stay null until then.
        ButterKnife.bind(this);
        ShopAdapter adapter = new ShopAdapter(getProducts(),this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Toggles the explanation: VISIBLE becomes GONE, and any other visibility, GONE or
        // INVISIBLE, becomes VISIBLE.
        info.setOnClickListener(view -> {
            if(explainationText.getVisibility() == View.VISIBLE){
                explainationText.setVisibility(View.GONE);
            }else {
                explainationText.setVisibility(View.VISIBLE);
            }
        });
        // The billing manager is set on the view model before the observers are attached and
        // before any product click can reach purchaseCoins.
        initInAppFlow();
        setObservers();
    }

    private void setObservers() {
        // Any message ends the shop screen: a short toast, then finish() posted to run 1000 ms
        // later.
        viewModel.message.observe(this,message ->{
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(this::finish,1000);
        });
        viewModel.state.observe(this,currentState ->{
            // Only SHOW_PROGRESS and HIDE_PROGRESS are handled; other states fall through without
            // effect.
            switch (currentState){
                case SHOW_PROGRESS:
                    showProgress();
                    break;
                case HIDE_PROGRESS:
                    hideProgress();
                    break;
            }
        });
    }

    private  void initInAppFlow(){
        // The manager reports billing events to the view model's listener, and the view model
        // keeps the manager so it can start purchases.
        BillingManager billingManager = new BillingManager(this, viewModel.getBillingUpdateListener());
        viewModel.setBillingManager(billingManager);
    }

    public void onProductClick(String skuID) {
        // Returns without purchasing when isClickable() reports false.
        if(!isClickable()){
            return;
        }
        Log.d(TAG, "SkuClicked: "+skuID);
            viewModel.purchaseCoins(skuID);
    }
    /**
     * Builds the six hard-coded packs in a new list on each call. The add order sets display
     * order: 380 first, then 10, 40, 60, 180, and 100 last.
     */
    public List<Product> getProducts() {
        List<Product> list = new ArrayList<>();
        Product coin10 = new Product(
                "10",
                "Single Pack",
                "Allows you to buy any one (1) word pack.",
                "$0.99",COIN10_SKU_ID);

        Product coin40 = new Product(
                "40",
                "School Spelling Bee Study List",
                "Enough BeeCoins to complete the full School Spelling Bee Study List for 2020.",
                "$2.99",COIN40_SKU_ID);


        Product coin60 = new Product(
                "60",
                "Words of the Champions Level One Bee",
                "Enough BeeCoins to buy all beginning-level word packs in Words of the Champions for 2020.",
                "$4.99",COIN60_SKU_ID);

        Product coin180 = new Product(
                "180",
                "Words of the Champions Level Two Bee",
                "Enough BeeCoins to buy all intermediate-level word packs in Words of the Champions" +
                        " for 2020.",
                "$14.99",COIN180_SKU_ID);

        Product coin100 = new Product(
                "100",
                "Words of the Champions Level Three Bee",
                "Enough BeeCoins to buy all advanced-level word packs in Words of the Champions" +
                        " for 2020.",
                "$7.99",COIN100_SKU_ID);
        // Only this pack uses the constructor with a sixth argument, the extra badge text.
        Product coin380 = new Product(
                "380",
                "Word Club Full Access",
                "Enough BeeCoins to buy every word pack in Word Club for 2020 with one purchase.",
                "$24.99",COIN380_SKU_ID,"Best Value!  Save 34%");
        list.add(coin380);
        list.add(coin10);
        list.add(coin40);
        list.add(coin60);
        list.add(coin180);
        list.add(coin100);
        return list;

    }



    /**
     * The null check covers a HIDE_PROGRESS that arrives before any dialog was shown.
     */
    private void hideProgress(){
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }
    private void showProgress(){
        // Creates a new dialog on every call and shows it through the support fragment manager
        // with an empty tag; the field then points to this newest dialog.
        progressDialog = new ProgressDialog();
        progressDialog.show(getSupportFragmentManager(),"");
    }



}
