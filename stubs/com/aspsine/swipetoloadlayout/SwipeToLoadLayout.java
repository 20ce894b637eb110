// Stand-in for the SwipeToLoadLayout library (not served): pull to refresh on top of the
// support library's SwipeRefreshLayout, with the calls the app makes.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeToLoadLayout extends SwipeRefreshLayout {

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final com.aspsine.swipetoloadlayout.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    /**
     * Disables the whole layout here; the library turns off only the refresh gesture.
     */
    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
