/*
 * Hands an order list presenter what it needs: the tab it shows, its name and page-from label, the
 * list with its layout manager, the swipe container, and the loading and error panels with their
 * reload button.
 */
package com.talrinor.shoppingguide.page.point;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talrinor.shoppingguide.page.point.bean.OrderTabBean;
import com.talrinor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/** An order list page as its presenter sees it. */
public interface OrderListView {
    Activity getHostActivity();

    OrderTabBean getOrderTab();

    String getTabName();

    String getPageFrom();

    BetterRecyclerView getRecyclerView();

    LinearLayoutManager getLayoutManager();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getLoadingView();

    LinearLayout getErrorView();

    Button getReloadButton();
}
