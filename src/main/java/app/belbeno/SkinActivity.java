/*
 * Shows one skin chosen by the "ID" intent extra. Its image is loaded with Glide from the address
 * built by previewUrl, and the author label is picked from the id's range. The download button is
 * wired to DownloadClickListener. A DownloadReceiver is registered for download-complete
 * broadcasts in onCreate and unregistered in onDestroy, so those two calls must stay paired. The
 * ad banner is built in code and added to the constraint layout found in onCreate.
 */
package app.belbeno;

import android.Manifest;
import android.app.DownloadManager;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i4_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import adsmanager.AdsManager;

import compat.ReceiverCompat;
import compat.ReceiverFlagsCompat;

import base.ActionBar;
import base.BaseActivity;
import base.DownloadReceiver;
import base.RequestConfig;

import listeners.DownloadClickListener;

import adtypes.AdRequest;
import adtypes.AdSize;

import viewcompat.ViewCompat;

import platform.PlatformVersion;

import layout.LayoutParams;

import compat.ContextCompat;

public class SkinActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Every branch of the registration code in onCreate registers this receiver, which lets
     * onDestroy unregister it without a check.
     */
    public final DownloadReceiver downloadReceiver = new DownloadReceiver(2, this);
    public long downloadId;
    public String[] permissions;
    public int skinId;
    public ConstraintLayout constraintLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);

        // On API 33 and newer the receiver is registered with RECEIVER_EXPORTED, so it can receive
        // the download-complete broadcast sent by the system download manager. Lower levels use
        // the two-argument registerReceiver, which takes no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            if (PlatformVersion.isTiramisu()) {
                ReceiverFlagsCompat.register(this, downloadReceiver, filter, null, null, RECEIVER_EXPORTED);
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ReceiverCompat.registerReceiverCompat(this, downloadReceiver, filter, null, null, RECEIVER_EXPORTED);
                } else {
                    this.registerReceiver(this.downloadReceiver,filter,null, null);
                }
            }
        } else this.registerReceiver(this.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            int color = getResources().getColor(R.color.status_bar_color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
                actionBar.containerView.setPrimaryBackground(ContextCompat.getDrawable(this, R.drawable.action_bar_bg));
            }
            String title = actionBar.context.getString(R.string.app_name);
            i4_2 toolbarWrapper = (i4_2) actionBar.decorToolbar;
            toolbarWrapper.g = true;
            toolbarWrapper.h = title;
            if ((toolbarWrapper.b & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar titleBar = toolbarWrapper.a;
                titleBar.setTitle(title);
                if (toolbarWrapper.g) {
                    ViewCompat.setAccessibilityPaneTitle(titleBar.getRootView(), title);
                }
            }
            actionBar.setHomeEnabled(true);
        }

        // Looked up here because the banner built further down is attached to this layout.
        constraintLayout = findViewById(R.id.skinConstraintLayout);

        // API 33 and newer ask for READ_MEDIA_IMAGES; older levels ask for WRITE_EXTERNAL_STORAGE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The field's current value, 0 on a fresh instance, is the default when the extra is
        // absent. For example, an extra of 7 loads image 7 and selects the third author string.
        skinId = getIntent().getIntExtra("ID", skinId);
        ImageView imageView = findViewById(R.id.skinMB5);
        Glide.get(this).getRequestManagerRetriever().get(this).load(previewUrl(skinId)).into(imageView);
        TextView textView = findViewById(R.id.author);
        Button button = findViewById(R.id.download_skinMB6);

        button.setOnClickListener(new DownloadClickListener(0, this));

        // 0 to 3 give the first author, 4 to 5 the second and 6 to 12 the third. Any other id
        // leaves the label as the layout defined it.
        if (skinId >= 0 && skinId <= 3)
            textView.setText(getResources().getString(R.string.name_author_1));
        if (skinId >= 4 && skinId <= 5)
            textView.setText(getResources().getString(R.string.name_author_2));
        if (skinId >= 6 && skinId <= 12)
            textView.setText(getResources().getString(R.string.name_author_3));

        AdsManager.getInstance().init(this);

        AdManagerAdView adManagerAdView = new AdManagerAdView(this);
        constraintLayout.addView(adManagerAdView);

        // The banner is already attached, so setLayoutParams replaces the params it received when
        // added and requests a new layout.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = 50;
        layoutParams.startToStart = 0;
        adManagerAdView.setLayoutParams(layoutParams);
        // The ad unit id and size are both set before loadAd, as the ads library needs them before
        // a request.
        adManagerAdView.setAdUnitId(this.getString(R.string.ADS_BANNER));
        adManagerAdView.setAdSizes(AdSize.BANNER);

        AdRequest adRequest = new AdRequest(new RequestConfig(26));
        adManagerAdView.loadAd(adRequest);
    }

    /**
     * The address of a skin's image, which is both its preview and its download.
     */
    public static String previewUrl(int skinId) {
        // Concatenates the id into a fixed address; for example, id 4 gives a file name ending in
        // "_skin_4.gif". No range check is made, so any int forms an address.
        return "https://skins.example/MB4Skin/skin/img/mi_band4_skin_" + skinId + ".gif";
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item acts as back and is consumed here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate. Without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(downloadReceiver);
    }
}
