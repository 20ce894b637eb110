/*
 * Starts system activities from a context: the wireless settings screen, or a viewer for a URL.
 */
package com.talrinor.shoppingguide.util.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class IntentUtil {
    private IntentUtil() {
    }

    public static void openNetworkSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    /** Opens a web link in the browser. */
    public static void openUrl(Context context, String url) {
        // startActivity throws ActivityNotFoundException when nothing on the device handles the
        // intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
