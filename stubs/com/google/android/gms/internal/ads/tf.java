// Stand-in for the ads SDK's internal flags (R8 name tf): a flag whose value lives in
// FlagRegistry, false until set. tf.j is one such flag.
package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

public final class tf {
    public static final tf j = new tf();

    public Object k() {
        return FlagRegistry.INSTANCE.flags.getOrDefault(this, Boolean.FALSE);
    }
}
