/*
 * Tests the ddq tab, whose rounds show as titles in an indicator and as list pages in a view
 * pager, against the local server's data. The helpers reach into the fragment tagged "index_2" and
 * its pager adapter. goods returns -1 until a page has a list and an adapter, so polling
 * conditions can call it before the page has loaded. The data gives three rounds: the middle one
 * is current and has 2 goods, the first has 1 and the last none.
 */
package com.talrinor.shoppingguide.page.index.ddq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.ui.adapter.TitledPagerAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndexDdqTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private ActivityController<IndexActivity> controller;
    private IndexActivity activity;

    @Before
    public void setUp() throws Exception {
        // Keeps the controller so a test can drive the rest of the lifecycle.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
    }

    private IndexDdqNewFragment ddq() {
        return (IndexDdqNewFragment) activity.getSupportFragmentManager().findFragmentByTag("index_2");
    }

    private IndexDdqNewListFragment page(int i) {
        return (IndexDdqNewListFragment) ((TitledPagerAdapter) ddq().getViewPager().getAdapter()).getItem(i);
    }

    private int goods(int i) {
        // -1 marks a page whose list or adapter is not there yet, unlike a loaded empty page,
        // which gives 0.
        return page(i).getRecyclerView() == null || page(i).getRecyclerView().getAdapter() == null
                ? -1 : page(i).getRecyclerView().getAdapter().getItemCount();
    }

    private String floatCount() {
        // Reads the float buttons inside the ddq fragment's view as "current/total".
        View base = ddq().getView().findViewById(R.id.relative_float_btn);
        return ((TextView) base.findViewById(R.id.tv_float_btn_num_current)).getText() + "/"
                + ((TextView) base.findViewById(R.id.tv_float_btn_num_total)).getText();
    }

    private void openDdq() throws Exception {
        ((ViewGroup) activity.findViewById(R.id.linear_index_tab_bar)).getChildAt(2).performClick();
        // Waits until the pager has its adapter and page 1 shows its 2 goods from the server.
        TestServer.idleUntil(() -> ddq().getViewPager().getAdapter() != null && goods(1) == 2);
    }

    private void clickTitle(int i) throws Exception {
        // All three titles must exist before one can be clicked.
        TestServer.idleUntil(() -> ddq().getRecyclerIndicator().getChildCount() == 3);
        ddq().getRecyclerIndicator().getChildAt(i).performClick();
    }

    @Test
    public void roundsShowAsTitlesAndOpenAtTheCurrentRound() throws Exception {
        openDdq();
        ViewPager pager = ddq().getViewPager();
        // The pager opens on page 1, the current round.
        assertEquals(1, pager.getCurrentItem());
        clickTitle(0);
        assertEquals("08:00", ((TextView) ddq().getRecyclerIndicator().getChildAt(0)).getText().toString());
        assertEquals("20:00", ((TextView) ddq().getRecyclerIndicator().getChildAt(2)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, ddq().getRecyclerIndicator().getSelectedIndex());
    }

    @Test
    public void roundPagesShowTheirGoodsEmptyRefreshAndCount() throws Exception {
        openDdq();
        // Only the total is fixed here; the current number depends on how much of the list is
        // visible.
        assertTrue(floatCount().endsWith("/2"));
        clickTitle(0);
        // Round 0 has one item, so the count becomes 1/1 once its list takes over the buttons.
        TestServer.idleUntil(() -> goods(0) == 1 && "1/1".equals(floatCount()));
        clickTitle(2);
        // The last round has no goods, so its empty layout shows.
        TestServer.idleUntil(() -> page(2).getEmptyLayout() != null && page(2).getEmptyLayout().isShown());

        clickTitle(1);
        // Adds an item with roundId 2 on the server. It belongs to the round on page 1, which goes
        // from 2 to 3 goods after the refresh.
        TestServer.write("POST", "goods", "{\"roundId\":2,\"title\":\"New\",\"price\":1}");
        // The spinner is turned on first, so the wait below also shows that the refresh turns it
        // off.
        page(1).getSwipeLayout().setRefreshing(true);
        page(1).onRefresh();
        TestServer.idleUntil(() -> goods(1) == 3 && !page(1).getSwipeLayout().isRefreshing());
        assertTrue(floatCount().endsWith("/3"));
    }

    @Test
    public void closingTheAppReleasesThePageViews() throws Exception {
        openDdq();
        // Runs the rest of the lifecycle; by its end the fragment's static view references must be
        // null.
        controller.pause().stop().destroy();
        assertNull(IndexDdqNewFragment.getFloatLayout());
        assertNull(IndexDdqNewFragment.getAppBarLayout());
    }

    @Test
    public void failedLoadsShowTheErrorViewAndReload() throws Exception {
        // Stopped before the first load, so the tab's first request fails.
        TestServer.stop();
        ((ViewGroup) activity.findViewById(R.id.linear_index_tab_bar)).getChildAt(2).performClick();
        TestServer.idleUntil(() -> ddq().getErrorReloadLayout().isShown());
        // start picks a new port and stores it. ApiClient reads the address on each request, so
        // the reload reaches the new server.
        TestServer.start();
        ddq().getErrorReloadButton().performClick();
        TestServer.idleUntil(() -> ddq().getViewPager().getAdapter() != null && goods(1) == 2);
        assertFalse(ddq().getErrorReloadLayout().isShown());

        // Second half: a failing refresh shows the page's own error view, and the page's reload
        // button restores its goods.
        TestServer.stop();
        page(1).onRefresh();
        TestServer.idleUntil(() -> page(1).getErrorReloadLayout().isShown());
        TestServer.start();
        page(1).getErrorReloadButton().performClick();
        TestServer.idleUntil(() -> !page(1).getErrorReloadLayout().isShown() && goods(1) == 2);
    }
}
