// Stand-in for Material's NavigationView: one row for each item of the menu named by the layout's
// app:menu, under an empty header. A tap on a row reaches the item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navigation.InsetsFrameLayout;
import navigation.NavigationPresenter;

/**
 * Shows the inflated menu as plain title rows; item icons and checked state are never drawn,
 * unlike Material.
 */
public class NavigationView extends InsetsFrameLayout {
    public final NavigationPresenter s;
    public ColorStateList itemIconTintList;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        content.addView(header);
        addView(content);
        s = new NavigationPresenter(header, content);

        int menuRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            // A tap before any listener is set throws NullPointerException in this stub, while
            // Material ignores it.
            row.setOnClickListener(view -> listener.onNavigationItemSelected(item));
            content.addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the tint, whereas Material applies it to item icons.
     */
    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
