/*
 * Robolectric tests for the coin shop, on a tall screen so all six product rows lay out. Tests
 * open the shop, read rows from the product RecyclerView, tap rows to buy and watch for the
 * progress dialog and toasts. With no Play billing service present, a paid purchase is handed to
 * the view model's BillingManager through reflection. Its credit is then checked in the stored
 * user and on the server through TestSupport. The API URL system property can be swapped while the
 * shop opens, to simulate a server that can't be reached.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fenbevex.spellingbee.wordclub.data.managers.BillingManager;
import com.fenbevex.spellingbee.wordclub.viewmodels.ShopViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.ShopActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The coin shop: six packs, buying through Play billing (none here: nothing is paid), crediting a confirmed purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShopTest {

    @Before
    public void signIn() {
        TestSupport.signIn("Sam");
    }

    /**
     * The always-true condition makes this a single settle step after the first load, before rows
     * are read.
     */
    private static ShopActivity open() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        TestSupport.idleUntil(() -> true);
        return shop;
    }

    /** Opens the shop while its server can't be reached: the app builds its API client as the shop opens. */
    private static ShopActivity openWithServerDown() {
        // The live URL is put back in finally, so later tests get it even if opening throws.
        String live = System.getProperty("wordclub.api.url");
        // Points the client at a local port where the connection fails, only for as long as open
        // runs.
        System.setProperty("wordclub.api.url", "http://127.0.0.1:1/");
        try {
            return open();
        } finally {
            System.setProperty("wordclub.api.url", live);
        }
    }

    private static View row(ShopActivity shop, int index) {
        // getChildAt counts laid-out rows, so index is a position on screen; the tall-screen
        // qualifier keeps all six laid out.
        return ((RecyclerView) shop.findViewById(R.id.productList)).getChildAt(index);
    }

    private static boolean progressShown(ShopActivity shop) {
        // Dialog fragments arrive by transaction, so pending ones are run first to make the
        // fragment list current.
        shop.getSupportFragmentManager().executePendingTransactions();
        return shop.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProgressDialog);
    }

    /** Answers as the Play billing service does when it confirms a paid purchase (test code only). */
    private static void playConfirms(ShopActivity shop, String sku) throws Exception {
        // The view model's billingManager field is private, so reflection reads it from the view
        // model instance scoped to this activity.
        Field field = ShopViewModel.class.getDeclaredField("billingManager");
        field.setAccessible(true);
        BillingManager billing = (BillingManager) field.get(new ViewModelProvider(shop).get(ShopViewModel.class));
        // productId ties the purchase to the sku passed in, for example 40_coins, and the token is
        // made distinct per sku.
        Purchase paid = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + sku
                + "\",\"purchaseState\":0,\"purchaseToken\":\"token-" + sku + "\"}", "signature");
        // Calls the purchase listener as billing would, with an OK result and exactly one
        // purchase.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(paid));
    }

    /** WorkManager runs network-bound work on a validated network only, as its own context sees it. */
    private static boolean validatedNetwork() {
        // The connectivity manager comes from WorkManager's own context, since that is the one
        // whose network state gates the work.
        Context context = ((WorkManagerImpl) WorkManager.getInstance(RuntimeEnvironment.getApplication())).getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Setting the capabilities alone doesn't reach callbacks already registered, so each one
        // is told of the change.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), validated);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), validated);
        }
        // Returns true so it can lead an idleUntil condition and be reapplied on every check.
        return true;
    }

    @Test
    public void listsSixPacksBestValueFirstAndInfoShowsTheExplanation() {
        ShopActivity shop = open();
        // The first row is the best-value pack and carries one more text than the others, the
        // savings line.
        List<String> first = new ArrayList<>();
        TestSupport.visibleTexts(row(shop, 0), first);
        assertEquals(Arrays.asList("380", "Word Club Full Access",
                "Enough BeeCoins to buy every word pack in Word Club for 2020 with one purchase.",
                "Best Value!  Save 34%", "$24.99"), first);
        List<String> coins = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            List<String> texts = new ArrayList<>();
            TestSupport.visibleTexts(row(shop, i), texts);
            coins.add(texts.get(0));
            // Only row 0 has the savings line, so it shows five texts and each other row four.
            assertEquals(i == 0 ? 5 : 4, texts.size());
        }
        // Rows are not sorted by coin count: 380 comes first, then the rest in their own order.
        assertEquals(Arrays.asList("380", "10", "40", "60", "180", "100"), coins);
        View explanation = shop.findViewById(R.id.explainationText);
        // The info button toggles the explanation: the first tap shows it and the second hides it.
        shop.findViewById(R.id.info).performClick();
        assertEquals(View.VISIBLE, explanation.getVisibility());
        shop.findViewById(R.id.info).performClick();
        assertEquals(View.GONE, explanation.getVisibility());
    }

    @Test
    public void buyingWithoutPlayBillingShowsItsErrorAndAddsNoCoins() {
        ShopActivity shop = open();
        row(shop, 2).performClick();
        // The progress dialog appears as soon as the row is tapped, before billing answers.
        assertTrue(progressShown(shop));
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertFalse(progressShown(shop));
        // One second after the error toast, the shop has finished itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shop.isFinishing());
        // Neither the server nor the stored user received any coins.
        assertEquals(0, TestSupport.serverCoins());
        assertEquals(0, (int) TestSupport.prefs().getUser().getCoinBalance());
    }

    @Test
    public void buyingWithTheServerDownOrOfflineStartsNoPurchase() {
        ShopActivity shop = openWithServerDown();
        // First tap: the server call fails and its error, naming the unreachable host, is toasted
        // with no progress dialog.
        row(shop, 1).performClick();
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
        assertFalse(progressShown(shop));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Second tap shows the progress dialog until the call fails again, leaving two toasts in
        // all.
        row(shop, 1).performClick();
        assertTrue(progressShown(shop));
        TestSupport.idleUntil(() -> !progressShown(shop));
        assertEquals(2, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Offline, the tap is turned away before any request, with no dialog.
        TestSupport.offline();
        row(shop, 1).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(progressShown(shop));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // None of these failures closes the shop, unlike the billing error.
        assertFalse(shop.isFinishing());
    }

    @Test
    public void confirmedPurchaseIsCreditedOnTheServerAndStored() throws Exception {
        ShopActivity shop = open();
        // The 40_coins sku credits exactly 40, both locally and on the server.
        playConfirms(shop, "40_coins");
        assertEquals("Coins added to your balance", ShadowToast.getTextOfLatestToast());
        // The toast shows at once, but the stored balance is updated later, hence the wait.
        TestSupport.idleUntil(() -> TestSupport.prefs().getUser().getCoinBalance() == 40);
        assertEquals(40, TestSupport.serverCoins());
    }

    @Test
    public void purchaseTheServerMissedIsSentLater() throws Exception {
        ShopActivity shop = openWithServerDown();
        playConfirms(shop, "60_coins");
        // The first send fails with the server down; each check marks the network validated again
        // so the queued retry can run, until the balance reaches 60.
        TestSupport.idleUntil(() -> validatedNetwork() && TestSupport.prefs().getUser().getCoinBalance() == 60);
        assertEquals(60, TestSupport.serverCoins());
    }
}
