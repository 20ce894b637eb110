/*
 * A scrolling row of page titles bound to a ViewPager. setViewPager rebuilds the row with one
 * TextView per adapter page, where a click sets the pager's page, and it registers a page
 * listener. select then restyles every title by its selected state and scrolls the selected title
 * near the middle, shifted by scrollOffset. Text sizes and offset are read inside select, so
 * changes to them apply from the next selection on.
 */
package com.talrinor.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.util.common.DisplayUtil;

/**
 * A scrolling row of titles bound to a ViewPager: the selected title follows the page and a
 * click on a title selects its page.
 */
public class CustomTabLayout extends HorizontalScrollView {
    private final LinearLayout row;
    private ViewPager viewPager;
    private float textSize = 14f;
    private float selectedTextSize = 14f;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        // The row is the scroll view's single child and holds the titles in page order, so a
        // child's index equals its page index.
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabTextSizes(float normalSp, float selectedSp) {
        // Not applied at once; set these before setViewPager so the first selection uses them.
        textSize = normalSp;
        selectedTextSize = selectedSp;
    }

    /**
     * Pixels the selected title sits left of the row's middle when the row scrolls to it; a
     * negative value sets it right of the middle.
     */
    public void setScrollOffset(int offsetPx) {
        scrollOffset = offsetPx;
    }

    /** Shows the pager adapter's page titles and follows the pager. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Removes titles from an earlier pager, so indices start again at zero.
        row.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int padding = DisplayUtil.dpToPx(12);
            title.setPadding(padding, 0, padding, 0);
            final int page = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            row.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // If this runs before the new titles are laid out, their left and width are still 0, so
        // the scroll is computed from a middle of 0.
        select(pager.getCurrentItem());
    }

    public TextView getTitleView(int index) {
        return (TextView) row.getChildAt(index);
    }

    private void select(int position) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView title = (TextView) row.getChildAt(i);
            boolean selected = i == position;
            title.setSelected(selected);
            title.setTextColor(selected ? Color.WHITE : getResources().getColor(R.color.color_white_70));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : textSize);
        }
        View selectedTitle = row.getChildAt(position);
        if (selectedTitle != null) {
            int middle = selectedTitle.getLeft() + selectedTitle.getWidth() / 2;
            // For example, a title at left 300 with width 100 has middle 350; in a 400 px view
            // with offset 50, the scroll is 350 - 200 + 50 = 200, which puts the title 50 px left
            // of centre. The result is never below 0.
            smoothScrollTo(Math.max(0, middle - getWidth() / 2 + scrollOffset), 0);
        }
    }
}
