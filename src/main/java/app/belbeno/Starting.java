/*
 * Splash screen: shows its layout, then after 2500 ms runs a b_2 task posted to a Handler on the
 * thread that ran onCreate.
 */
package app.belbeno;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.b_2;

import base.BaseActivity;

public class Starting extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);

        Handler handler = new Handler();
        handler.postDelayed(new b_2(8,this), 2500);
    }

    public static final int DEFAULT_VALUE = 0;
}
