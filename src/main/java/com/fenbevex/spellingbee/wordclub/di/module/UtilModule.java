/*
 * Supplies the Gson instance used for JSON conversion, building a new one on each call.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilModule {

    @Provides
    Gson provideGson(){
        return new Gson();
    }

}
