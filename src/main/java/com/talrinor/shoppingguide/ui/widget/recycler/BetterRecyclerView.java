/*
 * A RecyclerView subclass used by the lists; it adds nothing beyond the superclass constructor it
 * calls.
 */
package com.talrinor.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The lists' RecyclerView. */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
