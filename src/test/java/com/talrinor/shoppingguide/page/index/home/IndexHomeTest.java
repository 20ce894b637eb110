/*
 * Robolectric tests of the home tab, which is the initial tab: its fragment is found by tag
 * "index_0" with no click. open builds IndexActivity and keeps the IndexHomeView. firstGoods waits
 * first for the pager adapter and then for a page's goods, so it also serves as the load wait.
 * push sends a notification-style intent through newIntent, and assertOpened checks that a link
 * was opened with ACTION_VIEW. Each call to assertOpened consumes one started intent from the
 * shadow.
 */
package com.talrinor.shoppingguide.page.index.home;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.aapush.bean.IntentDataBean;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import goods.adapter.GoodsAdapter;

@RunWith(RobolectricTestRunner.class)
public class IndexHomeTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private ActivityController<IndexActivity> controller;
    private IndexHomeView home;

    private void open() {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        home = (IndexHomeView) controller.get().getSupportFragmentManager().findFragmentByTag("index_0");
    }

    private String firstGoods(int page) throws Exception {
        TestServer.idleUntil(() -> home.getViewPager().getAdapter() != null);
        // The page's view is read directly, so the page must already exist; tests select the tab
        // or category before they ask for pages 1 and 2.
        View v = ((FragmentPagerAdapter) home.getViewPager().getAdapter()).getItem(page).getView();
        GoodsAdapter goods = (GoodsAdapter) ((RecyclerView) v.findViewById(R.id.swipe_target)).getAdapter();
        // goods is captured by the lambda, which is why it is a local variable that is never
        // reassigned.
        TestServer.idleUntil(() -> !goods.getGoods().isEmpty());
        return goods.getGoods().get(0).getString("title");
    }

    private void assertOpened(String url) {
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(url, next.getDataString());
    }

    @Test
    public void tabsListGoodsAndSwitchByTitleOrCategory() throws Exception {
        open();
        assertEquals("Cotton T-shirt 纯棉T恤", firstGoods(0));
        // Clicking the second title switches the pager to page 1, whose list starts with a
        // different item.
        home.getTabLayout().getTitleView(1).performClick();
        assertEquals("Wool Sweater 羊毛衫", firstGoods(1));
        controller.get().findViewById(R.id.linear_index_home_category_pick_open).performClick();
        // Grid position 2 holds a category label, and clicking that position (view null, id 2)
        // moves the pager to page 2.
        assertEquals("美食", home.getCategoryGrid().getAdapter().getItem(2));
        home.getCategoryGrid().performItemClick(null, 2, 2);
        assertEquals("Dried Mango 芒果干", firstGoods(2));
    }

    private void push(int type, String url) {
        Intent intent = new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(type, url));
        controller.newIntent(intent);
    }

    @Test
    public void hintStrategyFloatAdAndPushes() throws Exception {
        open();
        firstGoods(0);
        // The float ad becomes visible only after its own load, so the test waits for it before
        // touching the hint, strategy or float views.
        TestServer.idleUntil(() -> home.getDragFloatLayout().getVisibility() == VISIBLE);
        assertEquals("T-shirt", home.getSearchRecommendView().getHint().toString());
        home.getStrategyBtn().performClick();
        assertOpened("https://example.com/strategy");
        home.getFloatContentImage().performClick();
        assertOpened("https://example.com/ad");
        home.getFloatCloseLayout().performClick();
        // The close area hides the whole float layout, not just its image.
        assertEquals(GONE, home.getDragFloatLayout().getVisibility());

        // Push type 6 carries a link that is opened as an ACTION_VIEW intent.
        push(6, "https://example.com/push");
        assertOpened("https://example.com/push");
        // The pager is moved to page 3 first so that the reset to page 0 by push type 13, which
        // carries no link, can be observed.
        home.getViewPager().setCurrentItem(3);
        push(13, null);
        assertEquals(0, home.getViewPager().getCurrentItem());
    }

    @Test
    public void closingTheAppReleasesThePageViews() throws Exception {
        open();
        firstGoods(0);
        TestServer.idleUntil(() -> home.getDragFloatLayout().getVisibility() == VISIBLE);
        // After a full teardown, the fragment's static viewPager and float-button references are
        // expected to be null, so they do not outlive the activity.
        controller.pause().stop().destroy();
        assertNull(IndexHomeNewFragment.viewPager);
        assertNull(IndexHomeNewFragment.getFloatBtn());
    }

    @Test
    public void loggedInUserSeesNotSignedAndUnreadDot() throws Exception {
        open();
        // The login happens after the activity is up, so the test switches to personal and back to
        // home to make the home tab reload with the user.
        LoginUtil.login(controller.get(), new JSONObject(TestServer.read("users/1")));
        controller.get().selectTab(IndexActivity.TAB_PERSONAL);
        controller.get().selectTab(IndexActivity.TAB_HOME);
        TestServer.idleUntil(() -> home.getMsgPointView().getVisibility() == VISIBLE);
        assertEquals(VISIBLE, home.getNotSignBase().getVisibility());
        assertEquals(GONE, home.getSignBase().getVisibility());
    }

    @Test
    public void failedTabsShowErrorAndReloadShowsThem() throws Exception {
        // The tab request fails while the server is stopped, so the error layout appears instead
        // of the pager content.
        TestServer.stop();
        open();
        TestServer.idleUntil(() -> home.getErrorReloadLayout().getVisibility() == VISIBLE);
        home.getErrorReloadLayout().findViewById(R.id.tv_net_error_go_net_setting).performClick();
        // The settings button inside the error layout starts the system wireless-settings action.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        TestServer.start();
        home.getErrorReloadLayout().findViewById(R.id.btn_net_error_reload).performClick();
        assertEquals("Cotton T-shirt 纯棉T恤", firstGoods(0));
        assertEquals(GONE, home.getErrorReloadLayout().getVisibility());
    }
}
