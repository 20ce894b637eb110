/*
 * Contract through which the home presenter reaches the home page. It exposes the host activity
 * and fragment, the search box, the sign-in panels and message dot, the strategy bar, the tab
 * pager with its tab strip, the category grid, the draggable float ad with its close button, and
 * the error panel. It only hands out views; the presenter sets their content and visibility.
 */
package com.talrinor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrinor.shoppingguide.ui.widget.HackyViewPager;
import com.talrinor.shoppingguide.ui.widget.MyGridView;
import com.talrinor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** The home page as its presenter sees it. */
public interface IndexHomeView {
    TextView getSearchRecommendView();

    RelativeLayout getSignBaseView();

    LinearLayout getNotSignBase();

    LinearLayout getSignBase();

    View getPlaceholderView();

    View getMsgPointView();

    LinearLayout getStrategyBaseLayout();

    LinearLayout getStrategyBtn();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    Activity getHostActivity();

    Fragment getSupportFragment();

    LinearLayout getDragFloatLayout();

    LinearLayout getFloatCloseLayout();

    ImageView getFloatContentImage();

    MyGridView getCategoryGrid();

    LinearLayout getErrorReloadLayout();
}
