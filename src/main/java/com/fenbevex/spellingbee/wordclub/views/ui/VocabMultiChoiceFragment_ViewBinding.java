/*
 * Binds the fragment's annotated view fields to views from the inflated layout and clears them
 * again on unbind. The constructor looks up each id in source and stores the view on the target;
 * findRequiredViewAsType and findRequiredView throw if an id is missing, and the typed lookup also
 * fails when the view is not of the requested class.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class VocabMultiChoiceFragment_ViewBinding extends GameFragment_ViewBinding {
  private VocabMultiChoiceFragment target;

  public VocabMultiChoiceFragment_ViewBinding(VocabMultiChoiceFragment target, View source) {
    // Superclass bindings are made before this class's own fields.
    super(target, source);

    this.target = target;

    target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1'", TextView.class);
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2'", TextView.class);
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.answer3, "field 'answer3'", TextView.class);
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.answer4, "field 'answer4'", TextView.class);
    target.phonetic = Utils.findRequiredViewAsType(source, R.id.phoneticTV, "field 'phonetic'", TextView.class);
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.questionTV, "field 'questionTV'", TextView.class);
    target.wordTV = Utils.findRequiredViewAsType(source, R.id.wordTV, "field 'wordTV'", TextView.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", ImageView.class);
    target.dummyView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
    target.submitBtn = Utils.findRequiredView(source, R.id.submitButton, "field 'submitBtn'");
  }

  @Override
  public void unbind() {
    VocabMultiChoiceFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.phonetic = null;
    target.questionTV = null;
    target.wordTV = null;
    target.imageViewContainer = null;
    target.dummyView = null;
    target.submitBtn = null;

    // Own fields are cleared before the superclass clears its bindings, the reverse of the
    // constructor order.
    super.unbind();
  }
}
