/*
 * Builds the Retrofit client for the game's REST API, with Gson conversion and an OkHttp client
 * that adds a JSON interceptor and basic logging.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static APIInterface getClient() {
        // Bodies and headers carry passwords and API tokens, so only request lines are logged
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
        AcceptJsonInterceptor interceptor = new AcceptJsonInterceptor();
        // Interceptors run in the order they are added, so the logger sees each request after
        // AcceptJsonInterceptor has handled it.
        OkHttpClient.Builder mOkHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(logging);

        // The base URL comes from the wordclub.api.url system property when it is set, and from a
        // fixed default otherwise. Each getClient call builds a fresh client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("wordclub.api.url", "https://api.spellgame.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClientBuilder.build())
                .build();

        return retrofit.create(APIInterface.class);
    }
}
