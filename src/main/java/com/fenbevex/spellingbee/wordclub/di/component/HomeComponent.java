/*
 * Injects HomeActivity from HomeViewModelModule plus the bindings inherited from the parent
 * AppComponent graph.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.HomeViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;

import dagger.Subcomponent;

@Subcomponent(modules = HomeViewModelModule.class)
public interface HomeComponent {
    void inject(HomeActivity homeActivity);
}
