/*
 * Bottom sheet that inflates its layout and shows a definition string taken from its arguments.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenbevex.spellingbee.wordclub.R;

public class BottomDailogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.defTextView)
    TextView defTextView;


    public BottomDailogFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments; callers must add a Bundle holding the definition under
     * "def" before it is shown.
     */
    public static BottomDailogFragment newInstance(){
        return new BottomDailogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_bottom_dailog,container,false);
        ButterKnife.bind(this, view);

        // Without an arguments Bundle getArguments returns null and this line throws; a missing
        // "def" key leaves the text null.
        String definition=getArguments().getString("def");
        defTextView.setText(definition);



        return view;
    }


}
