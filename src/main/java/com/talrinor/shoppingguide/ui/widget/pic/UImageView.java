/*
 * Loads pictures from the server into image views. load resolves the address, fetches the bytes
 * off the main thread, decodes them and sets the bitmap back on the main thread.
 */
package com.talrinor.shoppingguide.ui.widget.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.net.ApiClient;

/** An ImageView that loads its picture from the server; {@link #load} is the app's one image loader. */
public class UImageView extends ImageView {

    public UImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the picture at an address relative to the base address (or an absolute one). */
    public static void load(final ImageView view, String path) {
        // A null or empty path leaves the view's current picture unchanged.
        if (path == null || path.isEmpty()) {
            return;
        }
        final String address = ApiClient.url(view.getContext(), path);
        // The tag marks the latest request, so if a recycled view gets a new path before an older
        // fetch ends, the check below drops the older bitmap.
        view.setTag(address);
        ApiClient.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = ApiClient.fetch("GET", address, null);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ApiClient.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (address.equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any fetch or decode error is only logged, and the view keeps what it showed.
                    DebugLog.logError("picture not loaded: " + address + " " + e);
                }
            }
        });
    }
}
