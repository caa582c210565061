/*
 * On a tap, checks the first permission in the skin screen's permission array. Without it, the
 * listener requests the whole array, using its kind as request code, and stops. With it, the
 * listener builds the skin's preview URL and saves that file in the public Downloads folder. It
 * then stores the id DownloadManager hands back in the activity, so DownloadReceiver can match the
 * completion.
 */
package listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.belbeno.SkinActivity;

/**
 * Downloads the skin's image to the public Downloads folder, once the storage permission is held.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final SkinActivity activity;

    public DownloadClickListener(int kind, SkinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkSelfPermission(activity.permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(activity.permissions, kind);
            return;
        }
        Uri uri = Uri.parse(SkinActivity.previewUrl(activity.skinId));
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        activity.downloadId = manager.enqueue(request);
    }
}
