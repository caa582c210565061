// Stand-in for the ads SDK's flag set-up (R8 name ue): a() puts q9's default, false, into the
// registry when it is absent.
package com.google.android.gms.internal.ads;

import android.content.Context;

import flags.FlagRegistry;

public final class ue {
    public static final tf q9 = new tf();

    public static void a(Context context) {
        FlagRegistry.INSTANCE.flags.putIfAbsent(q9, Boolean.FALSE);
    }
}
