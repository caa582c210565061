// Stand-in for the ads SDK's background executor (R8 name cs).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class cs {
    public static final Executor b = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        return thread;
    });
}
