/*
 * Replaces the content view with a vertical layout whose first child is an action bar container
 * holding a new Toolbar. The given layout is inflated below it. The toolbar then becomes the
 * activity's action bar and is wrapped in the ActionBar helper.
 */
package base;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i4_2;

/**
 * An activity whose content stands below its own action bar.
 */
public class BaseActivity extends Activity {
    private ActionBar supportActionBar;

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ActionBarContainer container = new ActionBarContainer(this);
        Toolbar toolbar = new Toolbar(this);
        container.addView(toolbar);
        root.addView(container);
        getLayoutInflater().inflate(layoutResID, root);
        super.setContentView(root);
        setActionBar(toolbar);
        supportActionBar = new ActionBar(this, container, new i4_2(toolbar));
    }

    /**
     * Returns null until setContentView has run, since only that method creates the helper.
     */
    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
