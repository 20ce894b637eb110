/*
 * Fades a view with the scroll offset, using the screen density to size the fade range.
 */
package com.talrinor.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.talrinor.shoppingguide.util.common.DisplayUtil;

public final class ScrollUtil {
    private ScrollUtil() {
    }

    /** Fades the view out as the page scrolls down over the first 150 dp, back in as it returns. */
    public static void updateViewOnScroll(Context context, int y, int oldY, View view) {
        float range = DisplayUtil.dpToPx(150);
        // Negative y counts as 0 and the ratio is capped at 1. At density 2, y = 150 over a 300 px
        // range gives alpha 0.5.
        view.setAlpha(1f - Math.min(1f, Math.max(0, y) / range));
    }
}
