/*
 * ButterKnife binding for MultiChoiceFragment. The constructor looks up each bound view in the
 * inflated layout by id, casts it where a type is declared and stores it in the fragment's field.
 * unbind nulls those fields again before handing the base GameFragment fields to the parent
 * binding.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class MultiChoiceFragment_ViewBinding extends GameFragment_ViewBinding {
  private MultiChoiceFragment target;

  public MultiChoiceFragment_ViewBinding(MultiChoiceFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType and findRequiredView throw if the layout lacks the id, so a changed
    // layout id fails at bind time rather than later.
    target.altSpelling1 = Utils.findRequiredViewAsType(source, R.id.option1, "field 'altSpelling1'", TextView.class);
    target.altSpelling2 = Utils.findRequiredViewAsType(source, R.id.option2, "field 'altSpelling2'", TextView.class);
    target.altSpelling3 = Utils.findRequiredViewAsType(source, R.id.option3, "field 'altSpelling3'", TextView.class);
    target.altSpelling4 = Utils.findRequiredViewAsType(source, R.id.option4, "field 'altSpelling4'", TextView.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", ImageView.class);
    target.textViewPronunciation = Utils.findRequiredViewAsType(source, R.id.textViewPronunciation, "field 'textViewPronunciation'", TextView.class);
    target.textViewPhonetic = Utils.findRequiredViewAsType(source, R.id.phoneticTV, "field 'textViewPhonetic'", TextView.class);
    target.dummyView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
    target.submitBtn = Utils.findRequiredView(source, R.id.submitButton, "field 'submitBtn'");
  }

  @Override
  public void unbind() {
    MultiChoiceFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.altSpelling1 = null;
    target.altSpelling2 = null;
    target.altSpelling3 = null;
    target.altSpelling4 = null;
    target.imageViewContainer = null;
    target.textViewPronunciation = null;
    target.textViewPhonetic = null;
    target.dummyView = null;
    target.submitBtn = null;

    // Parent fields are released after this class's own.
    super.unbind();
  }
}
