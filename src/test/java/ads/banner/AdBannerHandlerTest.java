/*
 * Robolectric tests of AdBannerHandler in several roles, each picked by the object given to its
 * constructor. The roles are banner loading, app set ID failure handling, swipe dismissal, window
 * insets on the main screen's drawer, connection forwarding and value supply. Each test builds a
 * handler around one collaborator and checks only outcomes it can observe: threads, results, view
 * positions and padding.
 */
package ads.banner;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.ue;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import adsupport.BannerRequest;
import adtypes.AdRequest;
import api.ApiFailure;
import app.belbeno.MainActivity;
import app.belbeno.R;
import appset.AppSetIdFetcher;
import base.RequestConfig;
import client.ConnectionListener;
import common.ValueWrapper;
import flags.FlagRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskResult;
import util.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class AdBannerHandlerTest {
    /**
     * Starts a banner load and waits up to five seconds for the callback, which checks that the
     * banner is an AdManagerAdView carrying this exact request instance. It returns the thread the
     * callback ran on. A callback that never comes fails the test with a timeout.
     */
    static Thread load() throws Exception {
        AdRequest request = new AdRequest(new RequestConfig(26));
        CompletableFuture<Thread> loaded = new CompletableFuture<>();
        AdBannerHandler.loadBannerAd(RuntimeEnvironment.getApplication(), new BannerRequest(request), banner -> {
            assertSame(request, ((AdManagerAdView) banner).request);
            loaded.complete(Thread.currentThread());
        });
        return loaded.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void loadsOnTheExecutorOnlyWhenBothFlagsAreOn() throws Exception {
        // The registry is shared static state, so it is cleared first; with no flags set, the
        // callback must run on the test's own thread.
        FlagRegistry.INSTANCE.flags.clear();
        assertSame(Thread.currentThread(), load());
        // With both keys tf.j and ue.q9 set to true, the callback must arrive on another thread.
        FlagRegistry.INSTANCE.flags.put(tf.j, true);
        FlagRegistry.INSTANCE.flags.put(ue.q9, true);
        assertNotSame(Thread.currentThread(), load());
    }

    static String message(Object task) {
        return ((TaskResult) task).getException().getMessage();
    }

    @Test
    public void fallsBackOnAppSetIdFailures() {
        AppSetIdFetcher fetcher = new AppSetIdFetcher();
        AdBannerHandler handler = new AdBannerHandler(fetcher);
        // The fallback returns the same id on every fetch, so this is the value the recovered
        // results must hold.
        Object id = fetcher.fallback.fetch().result;
        // Codes 43001 and 17 are recovered into a success holding the fallback id. Codes 43000 and
        // 15 become failures whose messages mention an internal error and a timeout.
        for (int code : new int[] {43001, 17}) {
            assertEquals(id, ((TaskResult) handler.then(new TaskResult(null, new ApiFailure(code), false))).result);
        }
        assertTrue(message(handler.then(new TaskResult(null, new ApiFailure(43000), false))).contains("internal error"));
        assertTrue(message(handler.then(new TaskResult(null, new ApiFailure(15), false))).contains("timed out"));
        // These come back as the very same object: another code, a plain exception, a success, and
        // code 17 on a canceled task. Cancellation therefore wins over a recoverable code.
        for (TaskResult untouched : new TaskResult[] {new TaskResult(null, new ApiFailure(8), false),
                new TaskResult(null, new Exception(), false), new TaskResult("id", null, false),
                new TaskResult(null, new ApiFailure(17), true)}) {
            assertSame(untouched, handler.then(untouched));
        }
    }

    /**
     * A 300 by 50 child laid out at the origin with the given layout direction.
     */
    static View child(int direction) {
        View child = new View(RuntimeEnvironment.getApplication());
        child.setLayoutDirection(direction);
        child.layout(0, 0, 300, 50);
        return child;
    }

    @Test
    public void swipesTheChildAwayInItsLayoutsDirection() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        AdBannerHandler handler = new AdBannerHandler(behavior);
        // Building the handler must leave the behavior's fields f at 0.1 and g at 0.6.
        assertEquals(0.1f, behavior.f, 0f);
        assertEquals(0.6f, behavior.g, 0f);
        View rtl = child(View.LAYOUT_DIRECTION_RTL);
        // In RTL the child moves left by its full width to -300 and fades to alpha 0; in LTR it
        // moves right to 300.
        assertTrue(handler.perform(rtl));
        assertEquals(-300, rtl.getLeft());
        assertEquals(0f, rtl.getAlpha(), 0f);
        View ltr = child(View.LAYOUT_DIRECTION_LTR);
        handler.perform(ltr);
        assertEquals(300, ltr.getLeft());

        View kept = child(View.LAYOUT_DIRECTION_LTR);
        // When r refuses the view, perform returns false, and the child keeps its position and
        // full alpha.
        assertFalse(new AdBannerHandler(new SwipeDismissBehavior() {
            @Override
            public boolean r(View view) {
                return false;
            }
        }).perform(kept));
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    @Test
    public void insetsPadTheMainScreensDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.navigationView);
        // System insets of 24 at the top and 48 at the bottom must reach the drawer's content as
        // matching padding.
        drawer.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, drawer.s.contentView.getPaddingTop());
        assertEquals(48, drawer.s.contentView.getPaddingBottom());
    }

    @Test
    public void forwardsConnectionsAndSuppliesTheHeldValue() {
        List<String> calls = new ArrayList<>();
        AdBannerHandler forwarder = new AdBannerHandler(new ConnectionListener() {
            @Override
            public void onConnected() {
                calls.add("connected");
            }

            @Override
            public void onConnectionSuspended(int resultCode) {
                calls.add("suspended " + resultCode);
            }
        });
        // Each call must reach the wrapped listener in order, with its result code kept.
        forwarder.onConnected();
        forwarder.onConnectionSuspended(3);
        assertEquals(List.of("connected", "suspended 3"), calls);

        ValueHolder holder = new ValueHolder();
        AdBannerHandler supplier = new AdBannerHandler(holder);
        // get reads the holder on each call, so a value changed after construction shows in the
        // next wrapper.
        holder.value = "first";
        assertEquals("first", ((ValueWrapper) supplier.get()).value);
        holder.value = "second";
        assertEquals("second", ((ValueWrapper) supplier.get()).value);
    }
}
