/*
 * Drives the search flow under Robolectric against the local test server. The home page's search
 * bar is clicked once its hint holds the recommended keyword, and the intent that click starts
 * builds the search page with that keyword prefilled. A blank, a matching and an unmatched keyword
 * are then submitted in turn, each checked through the goods adapter's list, the toast or the
 * no-goods view.
 */
package com.talrinor.shoppingguide.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.IndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import goods.adapter.GoodsAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    @Test
    public void searchFromHomeBarFindsGoodsAndRefusesEmptyKeyword() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        TextView hint = index.findViewById(R.id.tv_index_home_search_recommend);
        // The hint is filled asynchronously, so the looper is idled until it reads T-shirt; the
        // prefill assertion below depends on it.
        TestServer.idleUntil(() -> "T-shirt".equals(String.valueOf(hint.getHint())));
        index.findViewById(R.id.linear_index_home_search_base).performClick();
        // Building from the started intent gives the search page the same extras the click
        // produced.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        GoodsAdapter goods = (GoodsAdapter) ((RecyclerView) search.findViewById(R.id.recycler_search_goods)).getAdapter();
        EditText keyword = search.findViewById(R.id.et_search_keyword);
        View go = search.findViewById(R.id.tv_search_go);
        assertEquals("T-shirt", keyword.getText().toString());

        // A lone space must count as empty; the toast and the empty list are asserted without
        // idling, so the refusal happens synchronously.
        keyword.setText(" ");
        go.performClick();
        assertEquals(search.getString(R.string.search_empty_keyword), ShadowToast.getTextOfLatestToast());
        assertTrue(goods.getGoods().isEmpty());

        keyword.setText("T-shirt");
        go.performClick();
        TestServer.idleUntil(() -> !goods.getGoods().isEmpty());
        assertEquals("Cotton T-shirt 纯棉T恤", goods.getGoods().get(0).getString("title"));

        // Waiting for the list to become empty shows the earlier T-shirt results are replaced, not
        // kept.
        keyword.setText("no such thing");
        go.performClick();
        TestServer.idleUntil(() -> goods.getGoods().isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_no_goods).getVisibility());
    }
}
