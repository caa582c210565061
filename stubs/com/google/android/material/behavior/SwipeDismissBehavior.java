// Stand-in for Material's SwipeDismissBehavior: f and g are the swipe distances, d the direction,
// and r() says whether a view may be swiped away; this base allows any view.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public float f;
    public float g;
    public int d;

    public boolean r(View view) {
        return true;
    }
}
