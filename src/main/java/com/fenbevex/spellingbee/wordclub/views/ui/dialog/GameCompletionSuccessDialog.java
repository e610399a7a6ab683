/*
 * Full-screen end-of-game dialog that cannot be closed with the back key. It reads a Game and a
 * level from its arguments, shows the streak and the word counts, computes the bees won and logs a
 * score event. It then plays confetti or shows "Game Over", and spins a wheel. Button taps and
 * every dismissal are forwarded to an optional DialogDismissListener.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.views.ui.DialogDismissListener;
import com.fenbevex.spellingbee.wordclub.views.ui.custom.CircularRotatingWheel;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class GameCompletionSuccessDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Lifetime of each confetti particle, in milliseconds.
     */
    private static final long CONFETTI_ANIM_DURATION = 4000L;

    private DialogDismissListener dialogDismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty onBackPressed swallows the back key, so the dialog closes only through its
        // buttons or a dismiss() call.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting style to avoid title bar and status bar
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_game_completion_success, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments holding a Serializable Game under "game_data"; "bundle_level" reads
        // as 0 if it is absent, which makes the level-based bees 0.
        Game game = (Game) getArguments().getSerializable("game_data");
        int level = getArguments().getInt("bundle_level");

        AppCompatButton longestStreak = view.findViewById(R.id.longest_streak);
        AppCompatButton correctWords = view.findViewById(R.id.correct_words);
        TextView completionText = view.findViewById(R.id.completionText);
        TextView completionBeeText = view.findViewById(R.id.completionBeeText);
        AppCompatButton wrongWords = view.findViewById(R.id.wrong_words);

        longestStreak.setText(""+game.getLongestStreak());
        correctWords.setText(""+game.getMadeWords().size());
        wrongWords.setText(""+game.getMissedWords().size());

        // For example, level 2 with 7 made words gives 2*7*10 = 140 bees, and a game with no
        // missed words adds 100, for 240.
        int beesWon = level * game.getMadeWords().size() * 10;
        if (game.getMissedWords() == null || game.getMissedWords().size() == 0) {
            beesWon = beesWon + 100;
        }

        completionBeeText.setText("You collected " + beesWon + " bees!");

        // Log Event with Score
        Bundle bundle = new Bundle();
        // The score sent to analytics is the number of made words.
        bundle.putInt("score", game.getMadeWords().size());
        bundle.putInt("bundle_level", level);
        WordClubApplication.mFirebaseAnalytics.logEvent("score_posted", bundle);

        // Ties count as success: 5 made against 5 missed plays confetti, while 4 against 5 shows
        // "Game Over".
        if (game.getMadeWords().size() >= game.getMissedWords().size()) {
            KonfettiView viewKonfetti = view.findViewById(R.id.viewKonfetti);
            // Posted, so the burst starts from the view's centre once layout has given it a size.
            viewKonfetti.post(() -> viewKonfetti.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 8f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(CONFETTI_ANIM_DURATION)
                    .addShapes(Shape.RECT)
                    .addSizes(new Size(12, 5f))
                    .setPosition(viewKonfetti.getX() + viewKonfetti.getWidth() / 2, viewKonfetti.getY() + viewKonfetti.getHeight() / 3)
                    .burst(100));
        }
        else {
            completionText.setText("Game Over");
        }

        CircularRotatingWheel rotatingWheel = view.findViewById(R.id.rotation);
        // Pivot at the view's centre (0.5 of its own width and height); one full turn every 16
        // seconds at constant speed, repeated forever.
        RotateAnimation rotate = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(16000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        rotatingWheel.startAnimation(rotate);

        view.findViewById(R.id.btn_continue).setOnClickListener(this);
        view.findViewById(R.id.resultsButton).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Optional; without a listener, Continue does nothing and Results does not even dismiss.
     */
    public void setDialogDismissListener(DialogDismissListener dismissListener) {
        this.dialogDismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, including the dismiss() triggered by the Results button.
        if (dialogDismissListener != null) dialogDismissListener.onDialogDismissed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // Continue does not dismiss the dialog itself; closing it is left to the listener.
                if (dialogDismissListener != null) {
                    dialogDismissListener.onContinueClicked();
                }
                break;
            case R.id.resultsButton:
                if (dialogDismissListener != null) {
                    // Dismisses before notifying, so the dialog is closing when the results are
                    // requested.
                    dismiss();
                    dialogDismissListener.onShowResultClicked();
                }
                break;
        }
    }
}
