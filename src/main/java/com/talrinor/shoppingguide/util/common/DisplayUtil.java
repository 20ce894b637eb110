/*
 * Converts dp to pixels with the system display density, and derives the status bar and
 * top-background heights from it. No method needs a context, because each reads the system
 * resources.
 */
package com.talrinor.shoppingguide.util.common;

import android.content.res.Resources;

/** Sizes on the screen. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 150 dp at density 2.75 is 412.5, which rounds to 413.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // When the platform has no status_bar_height dimension, the identifier is 0 and 24 dp is
        // used instead.
        return id > 0 ? res.getDimensionPixelSize(id) : dpToPx(24);
    }

    /** Height of the personal centre's top background: status bar, title bar and user row. */
    public static int getTopHeight() {
        return getStatusBarHeight() + dpToPx(160);
    }
}
