/*
 * Tests of small support pieces: ReceiverCompat's receiver registration and foreground-service
 * start, the clearing step of ClearableViewModel, ByteStreamBase's toString in two states, and the
 * order of every id array in StyleableAttrs.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Field;

import lifecycle.ByteStreamBase;
import lifecycle.ClearableViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import styleables.StyleableAttrs;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void registersReceiversUnderTheAppsOwnPermissionOrTheLowestFlag() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(app);
        // The package-named permission that registration attaches to receivers that are not
        // exported.
        String own = "app.belbeno.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        // With the permission denied the call throws, and the message names the permission.
        shadow.denyPermissions(own);
        assertTrue(assertThrows(RuntimeException.class, () -> ReceiverCompat.registerReceiverCompat(app, receiver,
                new IntentFilter("a"), null, null, Context.RECEIVER_NOT_EXPORTED)).getMessage().contains(own));
        shadow.grantPermissions(own);
        ReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("a"), null, null, Context.RECEIVER_NOT_EXPORTED);
        // Once the permission is granted, the first registered receiver is guarded by it.
        assertEquals(own, shadow.getRegisteredReceivers().get(0).broadcastPermission);

        // RECEIVER_EXPORTED | 1 is 3, yet only 1, the lowest set bit, is recorded.
        ReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("b"), null, null, Context.RECEIVER_EXPORTED | 1);
        assertEquals(1, shadow.getRegisteredReceivers().get(1).flags);

        Intent service = new Intent().setClassName(app, "app.belbeno.Service");
        // Checked only as a started service carrying the same intent.
        ReceiverCompat.startForegroundServiceCompat(app, service);
        assertEquals(service, shadow.getNextStartedService());
    }

    @Test
    public void clearingEndsOnAStoredEntry() {
        ClearableViewModel model = new ClearableViewModel();
        // Clearing with no stored observers returns normally and leaves the count at 0.
        model.a();
        assertEquals(0, model.observers.size);
        // Writes an entry straight into the backing array and count; with one stored entry,
        // clearing then ends in NullPointerException.
        model.observers.values[0] = "observer";
        model.observers.size = 1;
        assertThrows(NullPointerException.class, model::a);
    }

    /**
     * A minimal subclass that writes nothing and produces a fixed string, so toString reveals
     * which path was taken.
     */
    static class Stream extends ByteStreamBase {
        Stream(int state) {
            super(state);
        }

        Stream() {
        }

        @Override
        public void writeBytes(byte[] b, int off, int len) {
        }

        @Override
        public Object produce() {
            return "produced";
        }
    }

    @Test
    public void onlyStateTwoPrintsWhatItProduces() {
        // State 2 prints the produced value; the no-argument form falls back to Object's
        // class@hash text.
        assertEquals("produced", new Stream(2).toString());
        assertTrue(new Stream().toString().startsWith(Stream.class.getName() + "@"));
    }

    @Test
    public void everyAttributeGroupIsAscending() throws Exception {
        // Reads every public field reflectively as a static int[]; any other kind of public field
        // would fail the cast.
        for (Field group : StyleableAttrs.class.getFields()) {
            int[] ids = (int[]) group.get(null);
            for (int i = 1; i < ids.length; i++) {
                // The comparison is strict, so a duplicate id fails too; the message names the
                // array and the index.
                assertTrue(group.getName() + "[" + i + "]", ids[i - 1] < ids[i]);
            }
        }
    }
}
