/*
 * Fragment that only inflates its layout, with no state, listeners or logic of its own.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenbevex.spellingbee.wordclub.R;

public class BuyCoinsFragment extends Fragment {



    public BuyCoinsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_buy_coins, container, false);
    }



}
