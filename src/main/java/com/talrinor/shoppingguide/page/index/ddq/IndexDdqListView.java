/*
 * Getter-only contract through which a list page hands its views and data to whoever drives it:
 * the recycler view and its layout manager, the swipe layout, the empty, error, loading and
 * floating-button layouts, the coordinator and app bar above the list, the round data and the host
 * activity. The getters only pass out references. The implementer owns the views and decides
 * whether each one is its own or is borrowed from an enclosing page.
 */
package com.talrinor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talrinor.shoppingguide.model.RushBuyRoundBean;
import com.talrinor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.talrinor.shoppingguide.util.stat.helper.loading.LoadingHelper;

public interface IndexDdqListView {
    /**
     * 返回实现 BetterRecyclerView，RecyclerView 子类
     *
     * @return BetterRecyclerView
     */
    BetterRecyclerView getRecyclerView();

    /**
     * 得到轮次信息
     */
    RushBuyRoundBean getRoundBean();

    /**
     * Round title; an implementer may return null here, so callers need a null check.
     */
    String getRoundTitle();

    /**
     * May also be null, as in IndexDdqNewListFragment, so callers must check before use.
     */
    LoadingHelper getLoadingHelper();

    /**
     * 返回界面 SwipeLayout
     */
    SwipeToLoadLayout getSwipeLayout();

    /**
     * 返回界面 RecyclerView layoutManager
     */
    LinearLayoutManager getLayoutManager();

    /**
     * 得到空数据提示布局
     *
     * @return RelativeLayout
     */
    RelativeLayout getEmptyLayout();

    /**
     * 得到浮动按钮
     *
     * @return RelativeLayout
     */
    RelativeLayout getFloatLayout();

    /**
     * 得到浮动按钮
     *
     * @return LinearLayout
     */
    LinearLayout getFloatNumLayout();

    /**
     * 得到浮动按钮
     *
     * @return LinearLayout
     */
    LinearLayout getFloatToTopLayout();

    /**
     * Coordinator and app bar that hold the header scrolling above the list; these can belong to
     * an enclosing page rather than the implementer.
     */
    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    /**
     * 得到加载失败重新加载布局
     *
     * @return LinearLayout
     */
    LinearLayout getErrorReloadLayout();

    /**
     * 得到加载中布局
     *
     * @return LinearLayout
     */
    LinearLayout getLoadingLayout();

    /**
     * 返回界面错误（重新加载按钮）
     */
    Button getErrorReloadButton();

    /**
     * Activity hosting the list, for callers that need a Context or must check the page is still
     * attached.
     */
    Activity getHostActivity();
}
