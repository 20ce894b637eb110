/*
 * Gives the 9.9 page presenter its widgets: a horizontal navigation list, a view pager with a tab
 * strip whose pages are goods lists, a pull-to-refresh container, and the loading and error panels
 * shown and hidden around each request.
 */
package com.talrinor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talrinor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** The 9.9 page as its presenter sees it. */
public interface NineIndexView {
    Activity getHostActivity();

    /**
     * The fragment manager that owns the pager's goods pages.
     */
    FragmentManager getFragmentHost();

    ViewPager getViewPager();

    SwipeToLoadLayout getRefreshLayout();

    RecyclerView getNavigationRecycler();

    AppBarLayout getAppBarLayout();

    FrameLayout getIndicatorBase();

    CustomTabLayout getTabLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();
}
