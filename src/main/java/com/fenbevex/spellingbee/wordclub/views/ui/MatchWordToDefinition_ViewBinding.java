/*
 * Connects MatchWordToDefinition to its layout: the constructor lets the base binding handle its
 * own fields, then finds each required view by id in the source view and assigns it to the
 * fragment's field, and unbind reverses this. The fragment's fields must not be private for these
 * direct assignments.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class MatchWordToDefinition_ViewBinding extends GameFragment_ViewBinding {
  private MatchWordToDefinition target;

  @UiThread
  public MatchWordToDefinition_ViewBinding(MatchWordToDefinition target, View source) {
    super(target, source);

    this.target = target;

    target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1'", TextView.class);
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2'", TextView.class);
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.answer3, "field 'answer3'", TextView.class);
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.answer4, "field 'answer4'", TextView.class);
    target.definitionTV = Utils.findRequiredViewAsType(source, R.id.definitionTV, "field 'definitionTV'", TextView.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", ImageView.class);
    // dummyView and submitBtn are held only as View, so they are fetched without a type check.
    target.dummyView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
    target.submitBtn = Utils.findRequiredView(source, R.id.submitButton, "field 'submitBtn'");
  }

  /**
   * Clears the stored target first, so a second call throws instead of nulling the fields twice.
   */
  @Override
  public void unbind() {
    MatchWordToDefinition target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.definitionTV = null;
    target.imageViewContainer = null;
    target.dummyView = null;
    target.submitBtn = null;

    super.unbind();
  }
}
