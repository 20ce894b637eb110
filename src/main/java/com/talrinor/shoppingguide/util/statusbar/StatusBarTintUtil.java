/*
 * Lets an activity's content draw under a translucent status bar, and pads the title bar's top by
 * the status bar height so the title bar's content sits below it.
 */
package com.talrinor.shoppingguide.util.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.talrinor.shoppingguide.util.common.DisplayUtil;

public final class StatusBarTintUtil {
    private StatusBarTintUtil() {
    }

    /** Draws the page under a translucent status bar; the title bar is padded below it. */
    public static void setStatusBar(Activity activity, View titleBar, boolean translucent) {
        // With translucent false nothing changes: neither the flag nor the padding.
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Replaces only the top padding rather than adding to it, so a second call leaves the
            // same height.
            titleBar.setPadding(titleBar.getPaddingLeft(), DisplayUtil.getStatusBarHeight(),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }
}
