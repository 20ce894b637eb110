/*
 * A ScrollView that, after its own handling, forwards each scroll change to one listener along
 * with itself.
 */
package com.talrinor.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that tells a listener when it scrolls. */
public class NotifyingScrollView extends ScrollView {
    private OnScrollChangedListener listener;

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        // Replaces any earlier listener, and null stops the callbacks.
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) {
            // Passes itself, so a listener shared by several scroll views can tell which one
            // moved.
            listener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
