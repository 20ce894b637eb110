/*
 * Shows the goods for one navigation tag in a vertical list. prepare must run first: it attaches
 * the adapter, creates the floating-button helper and wires the reload button, all of which
 * loadData's callbacks use. loadData fetches the goods for the tag in the activity's intent and
 * replaces the adapter's contents on success. Either way it then hides the loading panel and stops
 * the refresh spinner before the list or the error panel is shown.
 */
package com.talrinor.shoppingguide.page.index.nine.presenter;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.nine.GatherGoodsListView;
import com.talrinor.shoppingguide.util.net.ApiClient;
import com.talrinor.shoppingguide.util.recycler.FloatBtnHelper;

import org.json.JSONObject;

import java.util.List;

import goods.adapter.GoodsAdapter;

/** The goods of one nine navigation tag (extra intent_tag). */
public class GatherGoodsListPresenter implements GoodsListPresenter {
    private final GatherGoodsListView view;
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * Created in prepare and used by loadData's success path.
     */
    private FloatBtnHelper floatBtn;

    public GatherGoodsListPresenter(GatherGoodsListView view) {
        this.view = view;
    }

    public void prepare() {
        RecyclerView list = view.getGoodsRecycler();
        list.setLayoutManager(new LinearLayoutManager(view.getActivity()));
        list.setAdapter(adapter);
        floatBtn = new FloatBtnHelper(list, view.getFloatBtnLayout(), null);
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry uses first-load mode, so the loading panel shows again while the request
                // runs.
                loadData(70002);
            }
        });
    }

    /** 70002 the first load (loading view), 70001 a refresh. */
    public void loadData(int loadType) {
        if (loadType == 70002) {
            view.getLoadingMessageView().setText(R.string.loading);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // An earlier error panel is hidden before every request, refresh or not.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        String tag = view.getActivity().getIntent().getStringExtra("intent_tag");
        // Uri.encode keeps a tag holding spaces or & from breaking the query string.
        ApiClient.get(view.getActivity(), "goods?tag=" + Uri.encode(tag), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                List<JSONObject> items = ApiClient.toList(data);
                adapter.setGoods(items);
                finish();
                floatBtn.update(1);
            }

            @Override
            public void onFailure(String error) {
                finish();
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    private void finish() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getRefreshLayout().setRefreshing(false);
    }
}
