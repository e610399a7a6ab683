/*
 * Supplies app-wide singletons built from the application passed to the constructor: two private
 * SharedPreferences files told apart by @Named qualifiers, the Room database, and an
 * AppPreferencesHelper. The helper combines both preference files with a Gson instance. Every
 * provider reads the stored application, so it must be set before any of them runs.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.local.db.WordClubDatabase;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * These are file names on disk; changing either one points the app at a different, possibly
     * empty, preferences file.
     */
    private static final String PREF_KEY = "wordclub_prefs";
    private static final String PREF_KEY_SUSTAINED_DATA = "wordclub_prefs_sustained";
    /**
     * These qualifier strings keep the two SharedPreferences bindings apart, and an injection site
     * must use the same constant or the binding will not match.
     */
    public static final String PREF_NON_SUSTAINABLE = "pref_non_sustainable";
    public static final String PREF_SUSTAINABLE = "pref_sustainable";

    WordClubApplication application;

    public AppModule(WordClubApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    WordClubApplication providesApplication(){
        return application;
    }

    @Provides
    @Singleton
    @Named(PREF_NON_SUSTAINABLE)
    SharedPreferences providesSharedPreferences(){
        return application.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named(PREF_SUSTAINABLE)
    SharedPreferences providesSharedPreferencesSustainable(){
        return application.getSharedPreferences(PREF_KEY_SUSTAINED_DATA, Context.MODE_PRIVATE);

    }

    @Provides
    @Singleton
    WordClubDatabase providesWordClubDatabase(){
        // allowMainThreadQueries turns off Room's check, which otherwise throws when a query runs
        // on the main thread.
        return Room.databaseBuilder(application,WordClubDatabase.class,"wordclub-database").allowMainThreadQueries().build();
    }

    @Provides
    @Singleton
    AppPreferencesHelper provideAppPreferencesHelper(@Named(PREF_NON_SUSTAINABLE) SharedPreferences sharedPreferences, @Named(PREF_SUSTAINABLE) SharedPreferences sharedPreferencesSustainable, Gson gson){
        return new AppPreferencesHelper(sharedPreferences,sharedPreferencesSustainable,gson);
    }
    /**
     * This binding is unscoped, so each injection of Gson gets a new instance, while the singleton
     * helper keeps the one it received when first built.
     */
    @Provides
    Gson provideGson(){
        return new Gson();
    }
}
