/*
 * Abstract binding for the multiple-choice layout. It keeps final references to the layout's
 * thirteen views, all set once in the constructor, and one bindable HexagonButton variable whose
 * setter a subclass provides. The static inflate methods create a binding by inflating
 * R.layout.fragment_multi_choice, and the bind methods attach one to a view already inflated from
 * it. The overloads without a component pass the default component from DataBindingUtil.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.models.HexagonButton;

public abstract class FragmentMultiChoiceBinding extends ViewDataBinding {

    @NonNull
    public final View cheatBox;
    @NonNull
    public final View dummyView;
    @NonNull
    public final ImageView imageViewContainer;
    @NonNull
    public final View includeScoreTally;
    @NonNull
    public final View layoutHexButtons;
    @NonNull
    public final TextView option1;
    @NonNull
    public final TextView option2;
    @NonNull
    public final TextView option3;
    @NonNull
    public final TextView option4;
    @NonNull
    public final TextView phoneticTV;
    @NonNull
    public final View progress;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView textViewPronunciation;
    /**
     * Bindable and null until setMainHexa stores a value; getMainHexa returns it as is.
     */
    @Bindable
    protected HexagonButton mMainHexa;

    /**
     * _localFieldCount goes to the base class, which uses it to size its table of observed fields.
     */
    protected FragmentMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View cheatBox, View dummyView, ImageView imageViewContainer, View includeScoreTally,
        View layoutHexButtons, TextView option1, TextView option2, TextView option3,
        TextView option4, TextView phoneticTV, View progress, TextView submitButton,
        TextView textViewPronunciation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cheatBox = cheatBox;
        this.dummyView = dummyView;
        this.imageViewContainer = imageViewContainer;
        this.includeScoreTally = includeScoreTally;
        this.layoutHexButtons = layoutHexButtons;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.phoneticTV = phoneticTV;
        this.progress = progress;
        this.submitButton = submitButton;
        this.textViewPronunciation = textViewPronunciation;
    }

    public abstract void setMainHexa(@Nullable HexagonButton mainHexa);

    @Nullable
    public HexagonButton getMainHexa() {
        return mMainHexa;
    }

    @NonNull
    public static FragmentMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMultiChoiceBinding>inflateInternal(inflater, R.layout.fragment_multi_choice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<FragmentMultiChoiceBinding>inflateInternal(inflater, R.layout.fragment_multi_choice, null, false, component);
    }

    public static FragmentMultiChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultiChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given this layout's id, and its result is cast to this type.
        return (FragmentMultiChoiceBinding)bind(component, view, R.layout.fragment_multi_choice);
    }
}
