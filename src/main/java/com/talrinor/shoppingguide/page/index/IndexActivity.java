/*
 * Hosts the five index pages in one container and switches among them from the bottom tab bar.
 * Each page is created the first time it is selected and then kept in the fragment manager under
 * "index_" plus its tab number, so later selections only hide and show. currentTab is set by
 * selectTab and is what onKeyDown and onNewIntent use to find the page that gets keys and pushes.
 */
package com.talrinor.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.talrinor.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.talrinor.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.talrinor.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.talrinor.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.talrinor.shoppingguide.ui.fragment.base.BaseFragment;

/** The start: the five index pages behind a bottom tab bar, one shown at a time. */
public class IndexActivity extends FragmentActivity {
    /**
     * Tab numbers double as the tab bar's child indexes and as the suffix of each page's fragment
     * tag.
     */
    public static final int TAB_HOME = 0, TAB_NINE = 1, TAB_DDQ = 2, TAB_COLLECT = 3, TAB_PERSONAL = 4;

    private ViewGroup tabBar;
    /**
     * Stays -1 until the first selectTab, which tells selectTab there is no shown page to hide
     * yet.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        tabBar = findViewById(R.id.linear_index_tab_bar);
        // Each tab bar child is bound to its own index, so the bar's children must follow the
        // order of the TAB_ constants.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int tab = i;
            tabBar.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        // The home page is selected as soon as the layout exists.
        selectTab(TAB_HOME);
    }

    private BaseFragment createPage(int tab) {
        // Any number not matched above, including TAB_PERSONAL, yields the personal centre page.
        switch (tab) {
            case TAB_HOME:
                return IndexHomeNewFragment.newInstance("home");
            case TAB_NINE:
                return IndexNineNewFragment.newInstance("nine");
            case TAB_DDQ:
                return IndexDdqNewFragment.newInstance("ddq");
            case TAB_COLLECT:
                return IndexCollectFragment.newInstance("collect");
            default:
                return IndexPersonalCenterFragment.newInstance("personal");
        }
    }

    /** Shows one index page, creating it the first time, and hides the shown one. */
    public void selectTab(int tab) {
        // Reselecting the shown tab does nothing, so a second tap never re-adds or rebuilds a
        // page.
        if (tab == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentTab >= 0) {
            // The shown page is only hidden, not removed, so it keeps its views and loaded data.
            transaction.hide(manager.findFragmentByTag("index_" + currentTab));
        }
        BaseFragment page = (BaseFragment) manager.findFragmentByTag("index_" + tab);
        if (page == null) {
            transaction.add(R.id.frame_index_content, createPage(tab), "index_" + tab);
        } else {
            transaction.show(page);
        }
        // commitNow applies the change at once, so the page is registered under its tag before
        // currentTab and the tab bar change.
        transaction.commitNow();
        currentTab = tab;
        // Exactly one tab child is marked selected: the one whose page is now shown.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == tab);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Keys go to the shown page first; back closes what the page has open before the app. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Each page's static check decides. The collect tab has no check, so there the key counts
        // as unhandled.
        switch (currentTab) {
            case TAB_HOME:
                handled = IndexHomeNewFragment.onBackKeyPressed(keyCode, event);
                break;
            case TAB_NINE:
                handled = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            case TAB_DDQ:
                handled = IndexDdqNewFragment.isNotBackKey(keyCode, event);
                break;
            case TAB_PERSONAL:
                handled = IndexPersonalCenterFragment.isNotBackKey(keyCode, event);
                break;
            default:
                handled = false;
        }
        // Only the back key is consumed here. Every other key, and an unhandled back key, goes on
        // to the activity's default handling.
        if (handled && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** A push: the shown page handles it (extras INTENT_FROM_TYPE and intentBean). */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the push rather than the launch intent.
        setIntent(intent);
        // The page is found under the same tag selectTab gave it.
        BaseFragment page = (BaseFragment) getSupportFragmentManager().findFragmentByTag("index_" + currentTab);
        page.onNewIntent(intent);
    }
}
