/*
 * Adds a fixed bottom gap, converted once from dp, under every item of a RecyclerView.
 */
package com.talrinor.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrinor.shoppingguide.util.common.DisplayUtil;

/** Space of spaceDp below each item of a list. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int type;
    private final int space;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        this.type = type;
        // Converted once in the constructor, so layout passes reuse the pixels; 10 dp at density 3
        // is 30 px.
        this.space = DisplayUtil.dpToPx(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, for every item including the last; the other edges get no space.
        outRect.bottom = space;
    }
}
