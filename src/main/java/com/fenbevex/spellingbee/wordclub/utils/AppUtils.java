/*
 * Each helper is a stand-alone static method that takes the Activity or Context it needs from the
 * caller. The helpers keep no state between calls, except that the success dialog schedules its
 * own dismissal on the main thread.
 */
package com.fenbevex.spellingbee.wordclub.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbevex.spellingbee.wordclub.views.DailogButtonType;
import com.fenbevex.spellingbee.wordclub.views.ui.DailogClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers shared by the screens: network and input checks, dialogs, keyboard, animation
 * and resource look-ups.
 */
public class AppUtils {

    /**
     * How long the success dialog stays up before it closes itself: 1000 ms, or one second.
     */
    private static final long SUCCESS_DIALOG_MS = 1000;

    /**
     * The private constructor stops instances; the class is used only through its static methods.
     */
    private AppUtils() {
    }

    /**
     * Returns false when there is no connectivity service or no active network, and true only when
     * the active network reports it is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Null or empty input returns false before the pattern is tried; otherwise the whole string
     * must match Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shows a dialog with the title, the message and an OK button; returns it.
     */
    public static AlertDialog showDialog(String title, String message, Activity activity) {
        // The OK button has no listener, so tapping it just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }

    public static void showCustomDailog(Activity activity, String okText, String cancelText, String message,
                                        DailogClickListener listener) {
        // Defaults to a cancelable dialog.
        showCustomDailog(activity, okText, cancelText, message, listener, true);
    }

    /**
     * The first button calls back "ok", the second "cancel"; an empty cancel text shows no second
     * button.
     */
    public static void showCustomDailog(Activity activity, String okText, String cancelText, String message,
                                        DailogClickListener listener, boolean cancelable) {
        // When cancelable is false, back presses and outside taps do not close the dialog. Closing
        // it that way calls neither callback, because no cancel listener is set.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (dialog, which) -> {
                    if (listener != null) listener.onClick(DailogButtonType.ButtonTypeListener.TYPE_OK);
                });
        // A null or empty cancelText leaves the dialog with only the OK button.
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (listener != null) listener.onClick(DailogButtonType.ButtonTypeListener.TYPE_CANCEL);
            });
        }
        builder.show();
    }

    /**
     * A short "Correct!" notice that closes itself.
     */
    public static void showSucessDailog(Activity activity) {
        // The dialog has no buttons, so only the delayed task below or the user cancelling it can
        // close it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Correct!").create();
        dialog.show();
        // Runs on the main looper after SUCCESS_DIALOG_MS. It dismisses only if the dialog is
        // still up and the activity is not finishing, so a dialog the user already closed is left
        // alone.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }, SUCCESS_DIALOG_MS);
    }

    public static void hideKeyboard(Activity activity) {
        // Falls back to the decor view when nothing has focus, so there is still a window token to
        // hide the keyboard from.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        hideKeyboard(context, (View) editText);
    }

    private static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input method service or the view is missing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openKeyboard(Activity activity, EditText editText) {
        // Focus comes first because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shakes each view sideways, as after a wrong answer.
     */
    public static void viewAnimationShake(List<View> views, Activity activity) {
        // A 10 dp shake distance turned into pixels; for example, density 2.0 gives 20 px.
        float distance = 10 * activity.getResources().getDisplayMetrics().density;
        for (View view : views) {
            TranslateAnimation shake = new TranslateAnimation(0, distance, 0, 0);
            shake.setDuration(500);
            // CycleInterpolator(4) swings the offset back and forth four times between plus and
            // minus distance. Over 500 ms, that is 125 ms a cycle.
            shake.setInterpolator(new CycleInterpolator(4));
            view.startAnimation(shake);
        }
    }

    /**
     * The value of the static int field of that name in resClass (e.g. R.drawable), or 0.
     */
    public static int getResId(String name, Class<?> resClass) {
        // getDeclaredField looks only at fields declared in resClass itself. A missing field, a
        // field that is not an int, or any other exception returns 0, which Android never uses as
        // a resource id.
        try {
            Field field = resClass.getDeclaredField(name);
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The numbers from (inclusive) to to (exclusive), in random order.
     */
    public static List<Integer> genrateRandomNumbers(int from, int to) {
        // from >= to gives an empty list. For example, (0, 4) returns 0, 1, 2 and 3 in shuffled
        // order.
        List<Integer> numbers = new ArrayList<>();
        for (int i = from; i < to; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        return numbers;
    }

    /**
     * True when the text view's text is cut off: ellipsized, or more lines than it may show.
     */
    public static boolean checkElipsize(TextView textView) {
        // Before the first layout pass there is no Layout, so this returns false.
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        int maxLines = textView.getMaxLines();
        // getMaxLines returns -1 when no line limit is set, so the limit is checked only when
        // positive. For example, 3 laid-out lines with a limit of 2 returns true.
        if (maxLines > 0 && lines > maxLines) {
            return true;
        }
        // Otherwise the text counts as cut off when its last line has ellipsized characters.
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }

    public static void setColorToDrawable(int color, Drawable drawable) {
        if (drawable != null) {
            // mutate() keeps the tint off other drawables that share this drawable's state;
            // SRC_ATOP paints the color only over the drawable's own pixels.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
