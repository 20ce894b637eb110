/*
 * A horizontal list of page titles that tracks a ViewPager. setViewPager wraps the pager's adapter
 * so each row shows a page title, and it listens for page changes. That listener and the binding
 * share the selected index; binding shows the selected title white and the others dimmed. A click
 * on a title moves the pager, and the page change that follows reselects and scrolls the list.
 */
package com.talrinor.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.util.common.DisplayUtil;

/** Titles in a horizontal RecyclerView bound to a ViewPager: selection follows the page, a click selects it. */
public class RecyclerIndicatorView extends RecyclerView {
    private ViewPager viewPager;
    /**
     * Index of the highlighted title, starting at the pager's current item.
     */
    private int selected;

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        selected = pager.getCurrentItem();
        setAdapter(new TitleAdapter(pager.getAdapter()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                // Rebinds every title, since both the old and the new selection change colour.
                getAdapter().notifyDataSetChanged();
                smoothScrollToPosition(position);
            }
        });
    }

    public int getSelectedIndex() {
        return selected;
    }

    private class TitleAdapter extends Adapter<ViewHolder> {
        /**
         * Title text and count are read from the pager's adapter at bind time, so both follow it.
         */
        private final PagerAdapter pages;

        TitleAdapter(PagerAdapter pages) {
            this.pages = pages;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView title = new TextView(parent.getContext());
            title.setGravity(Gravity.CENTER);
            int padding = DisplayUtil.dpToPx(16);
            title.setPadding(padding, 0, padding, 0);
            title.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new ViewHolder(title) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            TextView title = (TextView) holder.itemView;
            title.setText(pages.getPageTitle(position));
            // Selection is read from the outer view's selected field at bind time, so a rebind is
            // needed after it changes.
            title.setSelected(position == selected);
            title.setTextColor(position == selected ? Color.WHITE : getResources().getColor(R.color.color_white_70));
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pages.getCount();
        }
    }
}
