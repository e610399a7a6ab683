package com.fenbevex.spellingbee.wordclub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.stubs.ApiStubServer;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up for the start command and the tests: the stub API server on 127.0.0.1 with the app pointed at it,
 * waiting for the app's network callbacks on the paused main looper, and a signed-in user to start from.
 */
public final class TestSupport {

    public static final String PASSWORD = "secret123";
    private static final AtomicInteger USERS = new AtomicInteger();
    private static ApiStubServer server;

    private TestSupport() {
    }

    /** Starts the stub server once per JVM and points the app's API base URL at it. */
    public static synchronized ApiStubServer server() {
        if (server == null) {
            try {
                server = ApiStubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("wordclub.api.url", server.url());
            retrofitOnMainLooper();
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the app's Retrofit callbacks arrive there), 20 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 20 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A new unique email for a test's user. */
    public static String newEmail() {
        return "player" + System.nanoTime() + "_" + USERS.incrementAndGet() + "@example.com";
    }

    /** Registers a user on the stub server and answers its {id, api_token}. */
    public static JsonObject register(String name, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("email", email);
        body.addProperty("email_confirmation", email);
        body.addProperty("password", PASSWORD);
        body.addProperty("password_confirmation", PASSWORD);
        return call("POST", "users", null, body);
    }

    /** Registers a user and stores its session as the app does after a login: the start then goes to Home. */
    public static User signIn(String name) {
        String email = newEmail();
        JsonObject signUp = register(name, email);
        String token = signUp.get("api_token").getAsString();
        int id = signUp.get("id").getAsInt();
        User user = new Gson().fromJson(call("GET", "users/" + id, token, null), User.class);
        AppPreferencesHelper prefs = prefs();
        prefs.setAccessToken(token);
        prefs.setUserId(id);
        prefs.setUser(user);
        return user;
    }

    /** The app's own preferences, as its AppModule opens them. */
    public static AppPreferencesHelper prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return new AppPreferencesHelper(app.getSharedPreferences("wordclub_prefs", Context.MODE_PRIVATE),
                app.getSharedPreferences("wordclub_prefs_sustained", Context.MODE_PRIVATE), new Gson());
    }

    /** Calls the stub server directly (test set-up only), answering the JSON object it returns. */
    public static JsonObject call(String method, String path, String token, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Retrofit posts its callbacks to the main looper only on Android ("Dalvik"): the name is lent while it loads. */
    private static void retrofitOnMainLooper() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Turns the network off as AppUtils.isNetworkAvailable sees it. */
    public static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Types text into the text view id under root. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The text of the text view id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the next activity that from starts, checks its class and answers its intent. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + type.getName());
        }
        return next;
    }

    /** Logs in on the stub server directly: the user, or the server's {message} refusal. */
    public static JsonObject login(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        return call("POST", "login", null, body);
    }

    /** Starts the splash screen as the app starts and taps its button id. */
    public static SplashActivity tapOnSplash(int button) {
        server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(button).performClick();
        return splash;
    }

    /** The signed-in user's coin balance on the server. */
    public static int serverCoins() {
        AppPreferencesHelper prefs = prefs();
        String token = prefs.getAccessToken().substring("Bearer ".length());
        return call("GET", "users/" + prefs.getUserId(), token, null).get("coin_balance").getAsInt();
    }
}
