/*
 * Builds the APIInterface service that the rest of the app uses for network calls. An OkHttp
 * client chains the JSON interceptor and a body-level logger. Retrofit pairs that client with a
 * Gson converter and a base URL that a system property can override.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.AcceptJsonInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {
    @Provides
    @Singleton
    APIInterface providesApiInterface(){
        // BODY level logs request and response headers together with their full bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        AcceptJsonInterceptor acceptJsonInterceptor = new AcceptJsonInterceptor();
        // Application interceptors run in the order they are added, so the logger sees the request
        // after AcceptJsonInterceptor has processed it.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(acceptJsonInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("wordclub.api.url", "https://service.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpBuilder.build())
                .build()
                .create(APIInterface.class);

    }
}
