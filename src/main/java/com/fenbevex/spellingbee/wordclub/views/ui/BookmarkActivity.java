package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenbevex.spellingbee.wordclub.R;

import java.util.List;

/**
 * Hosts the bookmark navigation graph: the bookmark lists and their flash cards.
 */
public class BookmarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The release of the back key goes to the shown fragment when it handles key events.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            List<Fragment> fragments = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
            if (!fragments.isEmpty() && fragments.get(0) instanceof DispatchEventInterface) {
                return ((DispatchEventInterface) fragments.get(0)).dispatchEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
