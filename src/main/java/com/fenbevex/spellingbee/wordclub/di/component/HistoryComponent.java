/*
 * Injects HistoryActivity and HomeActivity from HistoryViewModelModule and the parent graph.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.HistoryActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;

import dagger.Subcomponent;

@Subcomponent(modules = HistoryViewModelModule.class)
public interface HistoryComponent {
    void inject(HistoryActivity historyActivity);
    void inject(HomeActivity homeActivity);

}
