/*
 * Exposes the widgets a goods-list presenter drives: the list, the pull-to-refresh container, the
 * floating button parts, and the loading and error panels whose visibility, text and listeners the
 * presenter changes.
 */
package com.talrinor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** The nine goods list screen as its presenter sees it. */
public interface GatherGoodsListView {
    /**
     * The presenter reads the intent_tag extra from this activity's intent, so this must be the
     * activity started with that extra.
     */
    Activity getActivity();

    RecyclerView getGoodsRecycler();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();
}
