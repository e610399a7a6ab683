/*
 * Checks that a game finished while the API is unreachable is kept in the Room table of game
 * requests, with a SyncGameWorker job left enqueued, and that it is uploaded once the network
 * comes back. finishOffline points the API at an address the send cannot reach and plays a level-2
 * game. It then opens the same database the app writes to and records the id of the newly enqueued
 * sync job in the work field, which syncWork reads. networkReturns then fakes a validated Wi-Fi
 * connection so that job can run, either against the test server or, in the second test, still
 * against the unreachable address.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.room.Room;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fenbevex.spellingbee.wordclub.data.SyncGameWorker;
import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.db.WordClubDatabase;
import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.models.AnswerReq;
import com.fenbevex.spellingbee.wordclub.models.GameRequest;
import com.fenbevex.spellingbee.wordclub.models.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A game finished while the server can't be reached: stored, then sent by SyncGameWorker once the network is there. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncTest {

    /**
     * The URL is a JVM-wide system property that outlives each test, so it is reset to the test
     * server after every test, including one that fails while offline.
     */
    @After
    public void serverReachable() {
        System.setProperty("wordclub.api.url", TestSupport.server().url());
    }

    /**
     * Id of the sync job enqueued for this test's offline game; finishOffline sets it, and
     * syncWork cannot be used before that.
     */
    private UUID work;

    /** A game finished while the server can't be reached; answers the stored-games table. */
    private GameRequestDao finishOffline(Context app) {
        // Jobs already tagged before this game are remembered, so that later only the job the game
        // creates is picked out.
        List<UUID> before = new ArrayList<>();
        for (WorkInfo info : syncWorks(app)) {
            before.add(info.getId()); // WorkManager outlives a test's application
        }
        // Port 1 on the loopback address sends the game's upload nowhere near the test server, so
        // it has to be stored locally.
        System.setProperty("wordclub.api.url", "http://127.0.0.1:1/");
        TestSupport.offline();
        GameEndTest.play("2", true, true, true, true, true, false);
        GameRequestDao dao = Room.databaseBuilder(app, WordClubDatabase.class, "wordclub-database")
                .allowMainThreadQueries().build().gameRequestDao();
        // The store happens off the test thread, so the looper is idled until exactly one stored
        // game shows up.
        TestSupport.idleUntil(() -> dao.getGameRequests().size() == 1);
        for (WorkInfo info : syncWorks(app)) {
            // A job whose id was not in the earlier list is the one this game enqueued; known ids
            // leave work unchanged.
            work = before.contains(info.getId()) ? work : info.getId();
        }
        return dao;
    }

    @Test
    public void gameSavedOfflineIsSentWhenTheNetworkReturns() {
        User user = TestSupport.signIn("Oli");
        Context app = RuntimeEnvironment.getApplication();
        GameRequestDao dao = finishOffline(app);
        GameRequest stored = dao.getGameRequests().get(0);
        // The stored request must carry the level, game type and bundle "2" that GameEndTest.play
        // used.
        assertEquals(2, stored.level);
        assertEquals(GameTypes.SPELLING_TYPE_FULL_WORD, stored.gameId);
        assertEquals("2", stored.productId);
        // Counts the answers marked correct: play passed six flags, five of them true, so six
        // answers with five right.
        int right = 0;
        for (AnswerReq answer : stored.answers) {
            right += answer.correct ? 1 : 0;
        }
        assertEquals(6, stored.answers.size());
        assertEquals(5, right);
        // The job waits in ENQUEUED because its network constraint is not met while offline.
        assertEquals(WorkInfo.State.ENQUEUED, syncWork(app).getState());

        // The server URL is restored before the network returns, so the worker's send reaches the
        // test server.
        System.setProperty("wordclub.api.url", TestSupport.server().url());
        networkReturns(app);
        // SUCCEEDED means the worker finished; the table must then be empty and the bees credited
        // in both places.
        TestSupport.idleUntil(() -> syncWork(app).getState() == WorkInfo.State.SUCCEEDED);
        assertTrue(dao.getGameRequests().isEmpty());
        // The bee count in the app's preferences and the one the server reports must both read
        // 100.
        assertEquals(100, (int) TestSupport.prefs().getUser().getBees());
        assertEquals(100, TestSupport.call("GET", "users/" + user.getId(), user.getApiToken(), null).get("bees").getAsInt());
    }

    @Test
    public void aSendThatFailsKeepsTheGamesAndIsRetried() {
        TestSupport.signIn("Pam");
        Context app = RuntimeEnvironment.getApplication();
        GameRequestDao dao = finishOffline(app);
        // The URL is still the unreachable address here, so the worker runs and its send fails.
        networkReturns(app);
        // One run attempt with the job back in ENQUEUED shows the failure was rescheduled as a
        // retry rather than ending the job.
        TestSupport.idleUntil(() -> syncWork(app).getRunAttemptCount() == 1
                && syncWork(app).getState() == WorkInfo.State.ENQUEUED);
        assertEquals(1, dao.getGameRequests().size());
        // Nothing was credited: the game is still stored and the local bee count stays at 0.
        assertEquals(0, (int) TestSupport.prefs().getUser().getBees());
    }

    /**
     * Looks jobs up by the worker's class name as their tag; get() blocks on the returned future,
     * and its checked exceptions are rethrown unchecked.
     */
    private static List<WorkInfo> syncWorks(Context app) {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag(SyncGameWorker.class.getName()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the single job whose id finishOffline saved, so this must only be called after
     * finishOffline.
     */
    private WorkInfo syncWork(Context app) {
        try {
            return WorkManager.getInstance(app).getWorkInfoById(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void networkReturns(Context app) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = Shadows.shadowOf(manager);
        // Reports an active, connected Wi-Fi network to code that checks getActiveNetworkInfo.
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // An Internet-capable, validated network is what code that asks for network capabilities
        // sees.
        shadow.setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Setting shadow state alone tells no one, so each registered network callback is called
        // directly with the new capabilities.
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
    }
}
