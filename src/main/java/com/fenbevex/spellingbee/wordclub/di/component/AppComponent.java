/*
 * Forms the root Dagger graph from AppModule, ApiModule and RoomModule, and the @Singleton scope
 * makes each singleton-scoped binding get created once per instance of this component. It injects
 * the application object and the two sync workers directly. Its factory methods create one
 * subcomponent per screen area from a ViewModel module instance, and each subcomponent can use
 * every binding of this graph in addition to its own module.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.SyncGameWorker;
import com.fenbevex.spellingbee.wordclub.data.SyncProductPurchaseWorker;
import com.fenbevex.spellingbee.wordclub.di.module.ApiModule;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.HomeViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.RoomModule;
import com.fenbevex.spellingbee.wordclub.di.module.SettingsViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.ShopViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.SignUpViewModelModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        ApiModule.class,
        RoomModule.class
})

public interface AppComponent {
        void inject(WordClubApplication application);

        // The caller supplies the module instance, and each call returns a new subcomponent that
        // shares this graph's @Singleton instances.
        LoginComponent newLoginComponent(LoginViewModelModule loginViewModelModule);

        SignUpComponent newSignUpComponent(SignUpViewModelModule signUpViewModelModule);

        HomeComponent newHomeComponent(HomeViewModelModule homeViewModelModule);

        GameComponent newGameComponent(GameViewModelModule gameViewModelModule);

        HistoryComponent newHistoryComponent(HistoryViewModelModule historyViewModelModule);

        ProfileComponent newProfileComponent(ProfileViewModelModule profileViewModelModule);

        SettingsComponent newSettingsComponent(SettingsViewModelModule settingsViewModelModule);

        ShopComponent newShopComponent(ShopViewModelModule shopViewModelModule);

        // Members injection fills the worker's @Inject fields from this graph alone, so a worker
        // can only use bindings from the three root modules and not from any ViewModel module.
        void inject(SyncProductPurchaseWorker syncProductPurchaseWorker);
        void inject(SyncGameWorker syncGameWorker);
}
