/*
 * ButterKnife view binding for GameFragment: the constructor finds each bound view under the given
 * root and stores it in the fragment's field, and unbind sets every one back to null. Optional
 * lookups leave a field null when the layout lacks the view, while required ones make the lookup
 * fail, so every layout used with GameFragment must contain the four filter tabs, the progress bar
 * and the top-actions group.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  /**
   * Lookups up to the filter tabs are optional and yield null for a missing id.
   */
  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    target.audio = Utils.findOptionalViewAsType(source, R.id.imageViewAudio, "field 'audio'", ImageView.class);
    target.currentWordValue = Utils.findOptionalViewAsType(source, R.id.currentWordValue, "field 'currentWordValue'", TextView.class);
    target.gameProgressValue = Utils.findOptionalViewAsType(source, R.id.gameProgressValue, "field 'gameProgressValue'", TextView.class);
    target.defButton = Utils.findOptionalViewAsType(source, R.id.defButton, "field 'defButton'", Button.class);
    target.originButton = Utils.findOptionalViewAsType(source, R.id.originButton, "field 'originButton'", Button.class);
    target.partOfSpeechButton = Utils.findOptionalViewAsType(source, R.id.partOfSpeechButton, "field 'partOfSpeechButton'", Button.class);
    target.sentenceButton = Utils.findOptionalViewAsType(source, R.id.sentenceButton, "field 'sentenceButton'", Button.class);
    target.phoneticSpelling = Utils.findOptionalViewAsType(source, R.id.phoneticTV, "field 'phoneticSpelling'", TextView.class);
    target.bundleList = Utils.findOptionalViewAsType(source, R.id.bundle_list, "field 'bundleList'", RecyclerView.class);
    target.bundleListView = Utils.findOptionalViewAsType(source, R.id.bundle_list_view, "field 'bundleListView'", ConstraintLayout.class);
    // From here the lookups are required and throw an exception naming the field when the id is
    // missing.
    target.allBundleButton = Utils.findRequiredViewAsType(source, R.id.allBundlesButton, "field 'allBundleButton'", TextView.class);
    target.oneBeeButton = Utils.findRequiredViewAsType(source, R.id.oneBeeButton, "field 'oneBeeButton'", TextView.class);
    target.twoBeeButton = Utils.findRequiredViewAsType(source, R.id.twoBeeButton, "field 'twoBeeButton'", TextView.class);
    target.threeBeebutton = Utils.findRequiredViewAsType(source, R.id.threeBeebutton, "field 'threeBeebutton'", TextView.class);
    target.gameProgressBar = Utils.findRequiredViewAsType(source, R.id.game_progressbar, "field 'gameProgressBar'", ProgressBar.class);
    // The close view uses a plain findViewById, so it is null when absent and is typed only as
    // View.
    target.closeButton = source.findViewById(R.id.close_bg);
    target.groupTopActions = Utils.findRequiredViewAsType(source, R.id.group_top_actions, "field 'groupTopActions'", Group.class);
  }

  @Override
  public void unbind() {
    GameFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audio = null;
    target.currentWordValue = null;
    target.gameProgressValue = null;
    target.defButton = null;
    target.originButton = null;
    target.partOfSpeechButton = null;
    target.sentenceButton = null;
    target.phoneticSpelling = null;
    target.bundleList = null;
    target.bundleListView = null;
    target.allBundleButton = null;
    target.oneBeeButton = null;
    target.twoBeeButton = null;
    target.threeBeebutton = null;
    target.gameProgressBar = null;
    target.closeButton = null;
    target.groupTopActions = null;
  }
}
