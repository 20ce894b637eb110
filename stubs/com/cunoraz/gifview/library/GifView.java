// Stand-in for the GifView library (not served): a View that plays a GIF resource with
// android.graphics.Movie.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    private Movie movie;
    private long start;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        start = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((SystemClock.uptimeMillis() - start) % duration));
        canvas.scale((float) getWidth() / Math.max(1, movie.width()),
                (float) getHeight() / Math.max(1, movie.height()));
        movie.draw(canvas, 0, 0);
        // Always requests another frame; the library's pause() can stop this loop, and this stub
        // has no pause.
        invalidate();
    }
}
