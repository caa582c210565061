/*
 * Gets a drawable by resource id straight from the context's own getDrawable.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
