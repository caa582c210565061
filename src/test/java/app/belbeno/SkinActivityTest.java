/*
 * Robolectric tests of the skin detail screen, each opened through open() with the skin number as
 * the ID extra. They check the author credit, and that the preview image is fetched from the
 * skin's web address and shown. They check that a download waits for the image-read permission,
 * then queues a DownloadManager request whose completion broadcast raises a toast only for its own
 * id. They also check that a banner ad is appended to the layout.
 */
package app.belbeno;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import adtypes.AdSize;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {
    /**
     * setup() runs the whole lifecycle, so views, click listeners and the banner are in place
     * before a test touches them.
     */
    static SkinActivity open(int id) {
        return Robolectric.buildActivity(SkinActivity.class,
                new Intent().putExtra("ID", id)).setup().get();
    }

    @Test
    public void creditsTheSkinsAuthor() {
        SkinActivity seventh = open(7);
        // Skin 7 is credited with the name_author_3 string, while skin 13 gets an empty credit.
        assertEquals(seventh.getString(R.string.name_author_3), ((TextView) seventh.findViewById(R.id.author)).getText().toString());
        assertEquals("", ((TextView) open(13).findViewById(R.id.author)).getText().toString());
    }

    @Test
    public void showsThePreviewFetchedFromTheSkinsAddress() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // Routes every https URL to a handler that records it and serves a local file, so no
        // network is used. The factory can be set only once per JVM; a second call in the same run
        // throws Error.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                asked.add(url.toString());
                // Serves a drawable PNG so the image decoder has real bytes to decode.
                return Paths.get("src/main/res/drawable/ic_menu.png").toUri().toURL().openConnection();
            }
        });
        ImageView preview = open(4).findViewById(R.id.skinMB5);
        // Polls up to 200 times, 10 ms apart, because the image is fetched on a background thread
        // and set through a post that runs only when the main looper idles.
        for (int i = 0; i < 200 && preview.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.contains("https://skins.example/MB4Skin/skin/img/mi_band4_skin_4.gif"));
        assertNotNull(preview.getDrawable());
    }

    @Test
    public void downloadsTheSkinOnceStorageIsAllowed() {
        SkinActivity skin = open(3);
        Button download = skin.findViewById(R.id.download_skinMB6);
        // Without the permission the first click only requests it, so downloadId stays 0.
        download.performClick();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
                shadowOf(skin).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, skin.downloadId);

        // Once the permission is granted, a second click enqueues the request, and downloadId then
        // keys the shadow's record of it.
        shadowOf(skin.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        download.performClick();
        DownloadManager.Request request = shadowOf((DownloadManager) skin.getSystemService(DownloadManager.class))
                .getRequest(skin.downloadId);
        // The file being downloaded is the same address the preview is loaded from.
        assertEquals(SkinActivity.previewUrl(3), shadowOf(request).getUri().toString());

        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A completion for another id, downloadId + 1, must be ignored, so no toast appears.
        skin.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, skin.downloadId + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // putExtra overwrites the earlier id on the same intent, so this broadcast carries the
        // matching id.
        skin.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, skin.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(skin.getString(R.string.skin_downloaded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsTheBanner() {
        SkinActivity skin = open(0);
        // The banner is expected to be the layout's last child, added after the layout is
        // inflated.
        AdManagerAdView banner = (AdManagerAdView) skin.constraintLayout.getChildAt(skin.constraintLayout.getChildCount() - 1);
        assertEquals(skin.getString(R.string.ADS_BANNER), banner.adUnitId);
        assertEquals(AdSize.BANNER, banner.adSizes[0]);
    }
}
