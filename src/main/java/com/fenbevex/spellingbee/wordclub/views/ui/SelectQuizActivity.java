/*
 * Shows the quiz selection layout and routes hardware key releases to the screen currently in its
 * navigation host. Enter releases go to that screen when it implements DispatchEventInterface.
 * Back releases go to such a screen, or close the activity from SelectQuizFragment or
 * ChooseSpellQuizFragment, or otherwise pop the navigation back stack. hideKeyboard dismisses the
 * soft keyboard for the focused view.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenbevex.spellingbee.wordclub.R;

public class SelectQuizActivity extends AppCompatActivity {

    private static final String TAG = SelectQuizActivity.class.getSimpleName();
    NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_quiz);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d(TAG, "dispatchKeyEvent");
        // The release of the back key is handled here, and the release of Enter goes to a game
        // (DispatchEventInterface) to submit; the presses and every other key go to the default
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // The current screen is the first fragment in the nav host's child manager. If it does
            // not implement the interface, the Enter release falls through to default dispatch.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
            if (fragment instanceof DispatchEventInterface) {
                return ((DispatchEventInterface) fragment).dispatchEvent(event);
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
                if (fragment instanceof DispatchEventInterface) {
                    return ((DispatchEventInterface)fragment).dispatchEvent(event);
                } else if (fragment instanceof SelectQuizFragment) {
                    // No return follows finish, so the event still reaches the default dispatch at
                    // the end.
                    finish();
                } else if (fragment instanceof ChooseSpellQuizFragment) {
                    finish();
                } else if (fragment instanceof Fragment){
                    // Other screens pop the navigation back stack and consume the event, so
                    // default back handling does not also run.
                    navController = Navigation.findNavController(fragment.getView());
                    navController.popBackStack();
                    return true;
                } else {
                    finish();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Does nothing when no view has focus. Any exception is printed and swallowed.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
