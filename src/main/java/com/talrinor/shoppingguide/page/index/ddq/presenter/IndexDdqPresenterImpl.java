/*
 * Fetches the flash-sale rounds and builds the page's pager from them. Each round becomes a
 * RushBuyRoundBean and a list page titled by its round_show, in the server's order. The pager then
 * opens at the round on sale, and the indicator is bound last so it sees the finished adapter.
 */
package com.talrinor.shoppingguide.page.index.ddq.presenter;

import android.view.View;

import com.talrinor.shoppingguide.model.RushBuyRoundBean;
import com.talrinor.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.talrinor.shoppingguide.page.index.ddq.IndexDdqView;
import com.talrinor.shoppingguide.ui.adapter.TitledPagerAdapter;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads the rounds: one list page per round, titled by its time, opening at the round on sale now. */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private final IndexDdqView view;

    public IndexDdqPresenterImpl(IndexDdqView view) {
        this.view = view;
    }

    public void loadData() {
        // The listener is set again on every call, replacing the earlier one; a retry runs this
        // whole method again.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        ApiClient.get(view.getHostActivity(), "rounds", new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // The answer must be a JSON array of round objects.
                JSONArray rounds = (JSONArray) data;
                TitledPagerAdapter adapter = new TitledPagerAdapter(view.getSupportFragmentManager());
                // Starts at the first page, and the last round with status 1 wins. Statuses [2, 1,
                // 1, 0] open page 2, and with no status 1 the pager opens page 0.
                int current = 0;
                for (int i = 0; i < rounds.length(); i++) {
                    JSONObject item = rounds.optJSONObject(i);
                    RushBuyRoundBean round = new RushBuyRoundBean();
                    round.setId(item.optInt("id"));
                    round.setRound_show(item.optString("round_show"));
                    round.setStatus(item.optInt("status"));
                    if (round.getStatus() == 1) {
                        current = i;
                    }
                    // Each list page also receives its index i in the pager.
                    adapter.addPage(IndexDdqNewListFragment.newInstance(round, i), round.getRound_show());
                }
                view.getLoadingLayout().setVisibility(View.GONE);
                // Each successful load sets a new adapter, so a retry rebuilds every round page.
                view.getViewPager().setAdapter(adapter);
                // false jumps to the page without a scroll animation.
                view.getViewPager().setCurrentItem(current, false);
                view.getRecyclerIndicator().setViewPager(view.getViewPager());
            }

            @Override
            public void onFailure(String error) {
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }
}
