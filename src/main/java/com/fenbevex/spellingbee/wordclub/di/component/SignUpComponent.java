/*
 * Injects SignUpActivity from SignUpViewModelModule plus the bindings inherited from the parent
 * AppComponent graph.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.SignUpViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.SignUpActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SignUpViewModelModule.class)
public interface SignUpComponent {
    void inject(SignUpActivity signUpActivity);
}
