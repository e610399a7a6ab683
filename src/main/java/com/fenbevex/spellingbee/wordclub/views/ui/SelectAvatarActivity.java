/*
 * Lets the user pick an avatar from a grid of image views and calls updateUser on the view model
 * when the update button is pressed. On creation it injects the view model factory through a
 * profile component, binds the view model to the layout and highlights the stored avatar.
 * Selection works by tag: each grid view's string tag holds its avatar id. setAvatar parses that
 * tag into the view model's selected id, and setCurrentAvatar clears every highlight before
 * coloring the view whose tag matches.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.base.BaseActivity;
import com.fenbevex.spellingbee.wordclub.databinding.ActivitySelectAvatarBinding;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule;
import com.fenbevex.spellingbee.wordclub.viewmodels.SelectAvatarViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectAvatarActivity extends BaseActivity {

    private static final String TAG = "SettingsActivity";

    @Inject
    ViewModelProvider.Factory viewModelfactory;
    private SelectAvatarViewModel viewModel;
    WordClubApplication app = WordClubApplication.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectAvatarBinding binding = DataBindingUtil.setContentView(
                this, R.layout.activity_select_avatar);
        // Injection must come before the factory is read below; until then viewModelfactory is
        // null.
        ProfileViewModelModule profileViewModelModule = new ProfileViewModelModule();
        ((WordClubApplication) getApplication()).getAppComponent()
                .newProfileComponent(profileViewModelModule).inject(this);
        viewModel = ViewModelProviders.of(this, viewModelfactory)
                .get(SelectAvatarViewModel.class);
        binding.setViewModel(viewModel);
        // With a lifecycle owner set, the bound layout can follow observable data in the view
        // model.
        binding.setLifecycleOwner(this);

        // Highlights the saved avatar on open, avatar 1 when none is stored; the grid must hold a
        // view whose tag is this id as text.
        Integer avatarId = viewModel.user.getAvatarId();
        setCurrentAvatar(avatarId == null || avatarId == 0 ? 1 : avatarId);

        final View updateButton = findViewById(R.id.buttonUpdateProfile);
        updateButton.setOnClickListener((v) -> {
            viewModel.updateUser();
        });

        setObservers();
    }

    /**
     * The tag must be a numeric String. A tag "3" stores 3 and highlights the view tagged "3"; a
     * non-String tag fails the cast, and a non-numeric one makes Integer.valueOf throw.
     */
    public void setAvatar(View v) {
        Log.d(TAG, "setAvatar:" + v.getTag());
        viewModel.selectedAvatarId = Integer.valueOf((String)v.getTag());
        setCurrentAvatar(viewModel.selectedAvatarId);
    }

    /**
     * The id is matched as text. Only the first matching view is colored light blue.
     */
    private void setCurrentAvatar(int avatarId) {
        clearAllAvatars();
        ViewGroup avatarGrid = findViewById(R.id.avatarGrid);
        ArrayList<View> viewWithTags = getViewsByTag(avatarGrid, String.valueOf(avatarId));
        ImageView avatarView = (ImageView)viewWithTags.get(0);
        avatarView.setBackgroundColor(ContextCompat.getColor(this, R.color.lightBlue));
    }

    private void clearAllAvatars() {
        ViewGroup avatarGrid = findViewById(R.id.avatarGrid);
        // Clearing first leaves at most the newly chosen avatar highlighted.
        ArrayList<AppCompatImageView> views = getViewsByType(avatarGrid, AppCompatImageView.class);
        for (ImageView view: views) {
            // A transparent background removes any earlier highlight.
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Searches depth first: a group's nested matches are added before the group's own tag is
     * checked, so matching groups count too. The root's own tag is never checked.
     */
    private static ArrayList<View> getViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> views = new ArrayList<View>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(getViewsByTag((ViewGroup) child, tag));
            }

            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                views.add(child);
            }

        }
        return views;
    }

    private static <T extends View> ArrayList<T> getViewsByType(ViewGroup root, Class<T> type) {
        ArrayList<T> views = new ArrayList<T>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(getViewsByType((ViewGroup) child, type));
            }
            // Matching is by exact runtime class, not instanceof. Subclasses of the requested type
            // are therefore skipped.
            if (child.getClass().equals(type)) {
                views.add(type.cast(child));
            }
        }
        return views;
    }

    private void setObservers() {
        viewModel.profileState.observe(this, state -> {});
    }
}
