/*
 * Injects SettingsActivity from SettingsViewModelModule together with the bindings inherited from
 * the parent AppComponent graph.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.SettingsViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.SettingsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SettingsViewModelModule.class)
public interface SettingsComponent {
    void inject(SettingsActivity settingsActivity);
}
