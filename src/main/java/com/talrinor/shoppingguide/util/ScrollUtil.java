package com.talrinor.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.talrinor.shoppingguide.util.common.DisplayUtil;

public final class ScrollUtil {
    private ScrollUtil() {
    }

    /** Fades the view in as the page scrolls down over the first 150 dp, out as it returns. */
    public static void updateViewOnScroll(Context context, int y, int oldY, View view) {
        float range = DisplayUtil.dpToPx(150);
        view.setAlpha(Math.max(0f, Math.min(1f, y / range)));
    }
}
