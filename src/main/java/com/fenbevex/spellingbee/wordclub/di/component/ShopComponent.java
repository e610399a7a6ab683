/*
 * Dagger subcomponent that builds the shop objects from ShopViewModelModule and injects them into
 * a ShopActivity.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.ShopViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.ShopActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {ShopViewModelModule.class})
public interface ShopComponent {
    void inject(ShopActivity shopActivity);
}
