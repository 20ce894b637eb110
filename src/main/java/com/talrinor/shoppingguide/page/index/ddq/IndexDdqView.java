/*
 * Getters the outer tabbed page exposes to its presenter: the error, loading, tab background,
 * indicator and pager views, plus the host activity and a FragmentManager.
 */
package com.talrinor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talrinor.shoppingguide.ui.widget.HackyViewPager;
import com.talrinor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexDdqView {
    /**
     * 返回界面网络错误重新加载布局
     */
    LinearLayout getErrorReloadLayout();

    /**
     * 返回界面错误（重新加载按钮）
     */
    Button getErrorReloadButton();

    Activity getHostActivity();

    /**
     * IndexDdqNewFragment returns its child fragment manager here.
     */
    FragmentManager getSupportFragmentManager();

    RelativeLayout getTabBackground();

    RecyclerIndicatorView getRecyclerIndicator();

    HackyViewPager getViewPager();

    LinearLayout getLoadingLayout();

}
