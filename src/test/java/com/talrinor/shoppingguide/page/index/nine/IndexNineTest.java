/*
 * Robolectric tests of the second tab of IndexActivity, whose fragment is tagged "index_1". setUp
 * clicks the tab and waits until the first pager page has goods, so every test starts from a
 * loaded page. goods() reaches the RecyclerView of pager page 0. The tests cover the navigation
 * list, refresh, push links and the release of static views on destroy.
 */
package com.talrinor.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.aapush.bean.IntentDataBean;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.ui.adapter.TitledPagerAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import goods.adapter.GoodsAdapter;

@RunWith(RobolectricTestRunner.class)
public class IndexNineTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private ActivityController<IndexActivity> controller;
    private IndexNineNewFragment page;

    @Before
    public void setUp() throws Exception {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.linear_index_tab_bar)).getChildAt(1).performClick();
        page = (IndexNineNewFragment) controller.get().getSupportFragmentManager().findFragmentByTag("index_1");
        // The && short-circuits, so goods() is never called before the pager has an adapter;
        // calling it earlier would dereference null.
        TestServer.idleUntil(() -> page.getViewPager().getAdapter() != null && goods().getItemCount() > 0);
    }

    private GoodsAdapter goods() {
        RecyclerView list = (RecyclerView) ((TitledPagerAdapter) page.getViewPager().getAdapter()).getItem(0)
                .getView().findViewById(R.id.swipe_target);
        return (GoodsAdapter) list.getAdapter();
    }

    @Test
    public void nineTabShowsNavigationAndTabGoodsAndRefreshReloads() throws Exception {
        RecyclerView nav = page.getNavigationRecycler();
        // The fixture holds two navigation entries, and the first is expected to be laid out as
        // row 0.
        assertEquals(2, nav.getAdapter().getItemCount());
        assertEquals("厨房", ((TextView) nav.getChildAt(0).findViewById(R.id.tv_nine_nav_name)).getText().toString());
        assertEquals("居家", page.getTabLayout().getTitleView(1).getText().toString());
        assertEquals(2, goods().getItemCount());

        // One navigation entry and one goods item with tabId 5 are added. After the refresh the
        // navigation list grows from 2 to 3 entries, and the first tab's goods grow from 2 to 3.
        TestServer.write("POST", "nineNav", "{\"name\":\"数码\",\"tag\":\"digital\"}");
        TestServer.write("POST", "goods", "{\"title\":\"New\",\"tabId\":5}");
        // onRefresh is called directly, so the refreshing state a pull gesture would set is set by
        // hand first; the wait then checks that the fragment clears it after both loads.
        page.getRefreshLayout().setRefreshing(true);
        page.onRefresh();
        TestServer.idleUntil(() -> nav.getAdapter().getItemCount() == 3 && goods().getItemCount() == 3
                && !page.getRefreshLayout().isRefreshing());
    }

    @Test
    public void pushOpensItsLink() {
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(6, "https://example.com/p")));
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/p", opened.getDataString());
    }

    @Test
    public void closingTheAppReleasesThePageViews() {
        // On destroy, the static refreshLayout and float-button layout must be cleared to null.
        controller.pause().stop().destroy();
        assertNull(IndexNineNewFragment.refreshLayout);
        assertNull(IndexNineNewFragment.getFloatBtnLayout());
    }
}
