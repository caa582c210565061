/*
 * A dialog button listener that hands the click to MainActivity.performBackPressed, for the
 * activity it was built with.
 */
package listeners;

import android.content.DialogInterface;

import app.belbeno.MainActivity;

public final class LogoutListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LogoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.performBackPressed(activity);
    }
}
