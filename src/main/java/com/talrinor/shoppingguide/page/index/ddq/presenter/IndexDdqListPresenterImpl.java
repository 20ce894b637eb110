/*
 * Feeds one flash-sale round's goods into its list. initList creates the adapter and the float
 * button helper and wires the reload button, and loadData fetches the goods by the round's id. The
 * float layout is shared by all round pages, so this presenter refreshes it after a load only when
 * the layout's tag points at its own list.
 */
package com.talrinor.shoppingguide.page.index.ddq.presenter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talrinor.shoppingguide.page.index.ddq.IndexDdqListView;
import com.talrinor.shoppingguide.util.net.ApiClient;
import com.talrinor.shoppingguide.util.recycler.FloatBtnHelper;

import org.json.JSONObject;

import java.util.List;

import goods.adapter.GoodsAdapter;

/** One round's goods, with the ddq page's float buttons while the round is the shown page. */
public class IndexDdqListPresenterImpl implements IndexDdqListPresenter {
    /**
     * Only this value shows the loading panel, and it is what the reload button passes.
     */
    private static final int LOAD_FIRST = 70004;
    private final IndexDdqListView view;
    private GoodsAdapter adapter;
    private FloatBtnHelper floatBtn;

    public IndexDdqListPresenterImpl(IndexDdqListView view) {
        this.view = view;
    }

    public void initList() {
        adapter = new GoodsAdapter();
        view.getRecyclerView().setAdapter(adapter);
        floatBtn = new FloatBtnHelper(view.getRecyclerView(), view.getFloatLayout(), view.getAppBarLayout());
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LOAD_FIRST);
            }
        });
    }

    public void loadData(int loadType) {
        final View loading = view.getLoadingLayout();
        final View error = view.getErrorReloadLayout();
        final View empty = view.getEmptyLayout();
        final SwipeToLoadLayout swipe = view.getSwipeLayout();
        // goods pins the adapter that exists at call time, so the callback fills that adapter even
        // if initList runs again.
        final GoodsAdapter goods = adapter;
        if (loadType == LOAD_FIRST) {
            loading.setVisibility(View.VISIBLE);
        }
        error.setVisibility(View.GONE);
        String path = "goods?roundId=" + view.getRoundBean().getId();
        ApiClient.get(view.getHostActivity(), path, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                List<JSONObject> items = ApiClient.toList(data);
                goods.setGoods(items);
                done();
                // The empty panel follows the latest answer: it is shown for zero items and hidden
                // otherwise.
                empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                // The float layout's tag names the list that currently owns it. Only the owner
                // refreshes the buttons, so a round that loads off-screen leaves another round's
                // buttons alone.
                if (view.getFloatLayout() != null && view.getFloatLayout().getTag() == view.getRecyclerView()) {
                    floatBtn.update(1);
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the previous items stay, and only the error panel appears.
                done();
                error.setVisibility(View.VISIBLE);
            }

            private void done() {
                loading.setVisibility(View.GONE);
                swipe.setRefreshing(false);
            }
        });
    }

    /** Shows position/total for this round; the page just shown takes the float buttons over. */
    public void updatePosition(int position) {
        // Before initList has run there is no helper, so the call does nothing.
        if (floatBtn != null) {
            floatBtn.update(position);
        }
    }
}
