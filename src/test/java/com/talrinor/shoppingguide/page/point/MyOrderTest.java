/*
 * Robolectric tests of MyOrderActivity with user 1 logged in by setUp before every launch. Each
 * order tab is a fragment found by the tag "android:switcher:<pager id>:<position>", which
 * FragmentPagerAdapter assigns. open clicks a tab title and idles the main looper, and orders
 * reads the list held by that page's OrderAdapter. The first four tabs load from the server by
 * status, while the last, "本机", lists orders fetched earlier and still works with the server
 * stopped.
 */
package com.talrinor.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.point.adapter.OrderAdapter;
import com.talrinor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private MyOrderActivity activity;

    @Before
    public void setUp() throws Exception {
        LoginUtil.login(RuntimeEnvironment.getApplication(), new JSONObject(TestServer.read("users/1")));
    }

    private void launch() {
        activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
    }

    /**
     * page returns null until the pager has created that position, so tests open a tab before
     * reading its page.
     */
    private OrderListView page(int index) {
        return (OrderListView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_my_order + ":" + index);
    }

    private TextView title(int index) {
        return ((CustomTabLayout) activity.findViewById(R.id.tabs_my_order)).getTitleView(index);
    }

    private void open(int index) {
        title(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<JSONObject> orders(int index) {
        return ((OrderAdapter) page(index).getRecyclerView().getAdapter()).getOrders();
    }

    @Test
    public void serverTabsListTheUsersOrdersOfTheirStatusAndRefresh() throws Exception {
        launch();
        // The tab order is fixed, and the tests address tabs by these indices: 1 is paid, 4 is the
        // local tab.
        String[] titles = {"全部", "已付款", "已结算", "已失效", "本机"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], title(i).getText().toString());
        }
        open(1);
        // Tab 1 must list only user 1's orders with status "paid", two of them in the fixture.
        TestServer.idleUntil(() -> orders(1).size() == 2);
        for (JSONObject order : orders(1)) {
            assertEquals(1, order.getInt("userId"));
            assertEquals("paid", order.getString("status"));
        }
        assertEquals(2, page(1).getRecyclerView().getChildCount());

        // A new paid order is posted directly to the server, so the tab sees it only after the
        // refresh, which takes it from 2 orders to 3.
        ApiClient.fetch("POST", ApiClient.getBaseUrl(activity) + "orders",
                new JSONObject().put("userId", 1).put("title", "New").put("status", "paid").toString());
        page(1).getSwipeLayout().setRefreshing(true);
        ((MyOrderListFragment) page(1)).onRefresh();
        TestServer.idleUntil(() -> orders(1).size() == 3 && !page(1).getSwipeLayout().isRefreshing());

        activity.findViewById(R.id.linear_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void standInStoppedShowsErrorAndEmptyDeviceTabThenReloadWorks() throws Exception {
        TestServer.stop();
        launch();
        // With the server stopped at launch, the first tab's load fails and shows its error view.
        TestServer.idleUntil(() -> page(0).getErrorView().getVisibility() == View.VISIBLE);
        open(4);
        assertEquals(0, orders(4).size());
        // The local tab holds zero orders, but the RecyclerView still has one child, the "暂无订单"
        // empty row.
        assertEquals("暂无订单", ((TextView) page(4).getRecyclerView().getChildAt(0)).getText().toString());

        open(0);
        TestServer.idleUntil(() -> page(0).getErrorView().getVisibility() == View.VISIBLE);
        TestServer.start();
        page(0).getReloadButton().performClick();
        // After the restart, reloading the first tab lists all 4 of user 1's orders across every
        // status and hides the error view.
        TestServer.idleUntil(() -> orders(0).size() == 4);
        assertEquals(View.GONE, page(0).getErrorView().getVisibility());
    }

    @Test
    public void deviceTabListsWhatWasFetchedWithTheStandInStopped() throws Exception {
        launch();
        TestServer.idleUntil(() -> orders(0).size() == 4);
        // The fetched list is snapshotted as a string so that the local tab, opened while the
        // server is stopped, can be compared with it in the same order.
        String fetched = orders(0).toString();
        TestServer.stop();
        open(4);
        assertEquals(fetched, orders(4).toString());
    }
}
