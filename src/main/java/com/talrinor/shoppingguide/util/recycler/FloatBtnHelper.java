/*
 * Binds a list to a shared group of float buttons: a count of the last visible item over the
 * adapter size, and a to-top button. Several lists can share one group. The group's tag holds the
 * list that last called update, and only that list's scroll events change the count. The to-top
 * click also calls update, so pressing it claims the group for this list.
 */
package com.talrinor.shoppingguide.util.recycler;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;

/**
 * The float buttons of a list: the count "current/total" of the last visible item, and the
 * to-top button that scrolls the list back and opens the app bar.
 */
public class FloatBtnHelper {
    private final RecyclerView list;
    private final View floatBase;
    private final TextView current;
    private final TextView total;

    /** floatBase is the relative_float_btn group; appBar may be null. */
    public FloatBtnHelper(final RecyclerView list, final View floatBase, final AppBarLayout appBar) {
        this.list = list;
        this.floatBase = floatBase;
        current = floatBase.findViewById(R.id.tv_float_btn_num_current);
        total = floatBase.findViewById(R.id.tv_float_btn_num_total);
        // Only the count row is made visible here; update shows or hides the group as a whole.
        floatBase.findViewById(R.id.linear_float_btn_num).setVisibility(View.VISIBLE);
        floatBase.findViewById(R.id.linear_float_btn_to_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation; update(1) then sets the count at once and claims the
                // group for this list.
                list.scrollToPosition(0);
                if (appBar != null) {
                    appBar.setExpanded(true, true);
                }
                update(1);
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scroll events from a list that does not own the group are ignored, so another
                // list cannot overwrite the count.
                if (floatBase.getTag() != list) {
                    return;
                }
                // Needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
                // manager throws ClassCastException.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Positions are 0-based, so a last visible index of 9 shows as 10.
                update(manager.findLastVisibleItemPosition() + 1);
            }
        });
    }

    /**
     * Shows "position/total"; the buttons show while the list has items. Lists that share the
     * buttons take them over here; only the list that last did so drives them while it scrolls.
     */
    public void update(int position) {
        floatBase.setTag(list);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        // Clamped into 1..count: 12 with 10 items shows 10, and 0 shows 1. With no items it reads
        // 1/0 while the group is hidden.
        current.setText(String.valueOf(Math.max(1, Math.min(position, count))));
        total.setText(String.valueOf(count));
        // GONE when the adapter is missing or has no items.
        floatBase.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
