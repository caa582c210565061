/*
 * Listens for finished downloads and shows a short toast only when the finished download's id
 * equals the one the skin screen stored when it enqueued its download.
 */
package base;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.belbeno.R;
import app.belbeno.SkinActivity;

/**
 * Tells the user when the skin screen's download completes.
 */
public final class DownloadReceiver extends BroadcastReceiver {
    public final int kind;
    public final SkinActivity activity;

    public DownloadReceiver(int kind, SkinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())
                && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == activity.downloadId) {
            Toast.makeText(context, R.string.skin_downloaded, Toast.LENGTH_SHORT).show();
        }
    }
}
