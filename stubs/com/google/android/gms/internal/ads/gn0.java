// Stand-in for an AlertDialog builder (R8 name gn0): m holds the params, i() builds the dialog.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import base.AlertParams;

public final class gn0 {
    public final Object m;

    public gn0(Context context) {
        m = new AlertParams(context);
    }

    public AlertDialog i() {
        AlertParams params = (AlertParams) m;
        return new AlertDialog.Builder(params.context)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
