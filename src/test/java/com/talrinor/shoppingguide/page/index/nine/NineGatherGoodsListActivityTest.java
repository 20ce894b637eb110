/*
 * Robolectric tests of NineGatherGoodsListActivity, the goods list opened from a navigation row of
 * the nine tab. The launching intent carries intent_title and intent_tag. The activity shows the
 * title, loads the goods with that tag, refreshes, shows a float count, closes on back, and
 * recovers from a failed load via reload. goods reads the activity's goods adapter and is static
 * because it takes the activity as its parameter.
 */
package com.talrinor.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.IndexActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import goods.adapter.GoodsAdapter;

@RunWith(RobolectricTestRunner.class)
public class NineGatherGoodsListActivityTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    @Before
    public void setUp() throws Exception {
    }

    private static GoodsAdapter goods(NineGatherGoodsListActivity activity) {
        return (GoodsAdapter) activity.getGoodsRecycler().getAdapter();
    }

    @Test
    public void navigationOpensTagGoodsThatRefreshAndBackCloses() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((ViewGroup) index.findViewById(R.id.linear_index_tab_bar)).getChildAt(1).performClick();
        IndexNineNewFragment page = (IndexNineNewFragment) index.getSupportFragmentManager().findFragmentByTag("index_1");
        // The wait is for both navigation rows to be laid out, because the click targets child
        // view 0.
        TestServer.idleUntil(() -> page.getNavigationRecycler().getChildCount() == 2);
        page.getNavigationRecycler().getChildAt(0).performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(NineGatherGoodsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("厨房", intent.getStringExtra("intent_title"));
        assertEquals("kitchen", intent.getStringExtra("intent_tag"));

        // The list activity is built from the captured intent, so it receives exactly the extras
        // the navigation click put there.
        NineGatherGoodsListActivity list = Robolectric.buildActivity(NineGatherGoodsListActivity.class, intent).setup().get();
        assertEquals("厨房", ((TextView) list.findViewById(R.id.tv_goods_list_title)).getText().toString());
        TestServer.idleUntil(() -> goods(list).getItemCount() == 2);
        assertEquals("Dish Sponge 洗碗海绵", goods(list).getGoods().get(1).optString("title"));

        // The new item carries the same "kitchen" tag, so only this list grows from 2 to 3 after
        // the refresh.
        TestServer.write("POST", "goods", "{\"title\":\"New\",\"tag\":\"kitchen\"}");
        // Refreshing is set by hand because onRefresh is invoked directly; the wait checks that
        // the activity stops the spinner when the load ends.
        list.getRefreshLayout().setRefreshing(true);
        list.onRefresh();
        TestServer.idleUntil(() -> goods(list).getItemCount() == 3 && !list.getRefreshLayout().isRefreshing());
        // The float button's total shows the item count after the refresh, which is "3", and the
        // button is visible.
        assertEquals("3", list.getFloatBtnNumTotal().getText().toString());
        assertTrue(list.getFloatBtnLayout().isShown());

        list.findViewById(R.id.linear_left_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void stoppedServerShowsErrorWhoseReloadWorksOnceBack() throws Exception {
        TestServer.stop();
        // The intent is built by hand with the same extra keys the navigation click uses, and
        // setup runs with the server stopped so the first load fails.
        Intent intent = new Intent().putExtra("intent_title", "美妆").putExtra("intent_tag", "beauty");
        NineGatherGoodsListActivity list = Robolectric.buildActivity(NineGatherGoodsListActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> list.getErrorReloadLayout().getVisibility() == View.VISIBLE);

        TestServer.start();
        list.getErrorReloadButton().performClick();
        // Both conditions share one wait because the error layout is hidden only once the reloaded
        // data has arrived.
        TestServer.idleUntil(() -> goods(list).getItemCount() == 2
                && list.getErrorReloadLayout().getVisibility() == View.GONE);
    }
}
