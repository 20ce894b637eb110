/*
 * Shows the goods of one API query in a refreshable list inside a parent pager page. The query
 * travels in the arguments bundle, and the overridden BaseFragment hooks inflate and wire the
 * layout, load lazily the first time, and hand the parent's float buttons to this list when it
 * becomes visible. Every load goes through load and finish. Its callbacks return early once the
 * view is gone, so a late answer touches no destroyed views.
 */
package com.talrinor.shoppingguide.page.index.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.fragment.base.BaseFragment;
import com.talrinor.shoppingguide.util.intent.IntentUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;
import com.talrinor.shoppingguide.util.recycler.FloatBtnHelper;

import org.json.JSONObject;

import java.util.List;

import goods.adapter.GoodsAdapter;

/**
 * A page of goods in the home and nine pagers: the goods of one query, pull to refresh, and the
 * parent page's float buttons.
 */
public class GoodsListPageFragment extends BaseFragment implements OnRefreshListener {
    private String query;
    private RecyclerView list;
    private SwipeToLoadLayout refreshLayout;
    private View loading;
    private View error;
    private final GoodsAdapter adapter = new GoodsAdapter();
    private FloatBtnHelper floatBtn;
    /**
     * Becomes true only after a successful load, so a failed first load lets lazyLoad try again.
     */
    private boolean loaded;

    /** query: a path of the goods API, for instance "goods?tabId=1". */
    public static GoodsListPageFragment newInstance(String query) {
        // The query is kept in the arguments bundle, which the system keeps when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString("query", query);
        GoodsListPageFragment fragment = new GoodsListPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadArguments() {
        query = getArguments().getString("query");
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        list = rootView.findViewById(R.id.swipe_target);
        refreshLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        loading = rootView.findViewById(R.id.linear_loading);
        error = rootView.findViewById(R.id.linear_net_error_reload);
    }

    @Override
    protected void setupViews() {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // Pulling to refresh calls onRefresh, which loads without the loading panel.
        refreshLayout.setOnRefreshListener(this);
        rootView.findViewById(R.id.btn_net_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(false);
            }
        });
        rootView.findViewById(R.id.tv_net_error_go_net_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.openNetworkSettings(getActivity());
            }
        });
        // The float buttons belong to the parent page. With no parent, or no float base in it,
        // floatBtn stays null and every float update below is skipped.
        View parent = getParentFragment() == null ? null : getParentFragment().getView();
        View floatBase = parent == null ? null : parent.findViewById(R.id.relative_float_btn);
        if (floatBase != null) {
            floatBtn = new FloatBtnHelper(list, floatBase, parent.findViewById(R.id.app_bar_layout));
        }
    }

    @Override
    protected void onVisible() {
        if (floatBtn != null) {
            floatBtn.update(1);
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads only until the first successful load. After that, coming back to the page keeps
        // its items, and new data needs a pull or a push.
        if (!loaded) {
            load(false);
        }
    }

    @Override
    public void onRefresh() {
        load(true);
    }

    /** A push for this page reloads it. */
    @Override
    public void onNewIntent(Intent intent) {
        // Before the views exist there is nothing to reload, so the push is dropped.
        if (isViewCreated) {
            load(false);
        }
    }

    private void load(final boolean refreshing) {
        // A pull refresh already shows the swipe spinner, so the loading panel is only for first
        // loads and retries.
        if (!refreshing) {
            loading.setVisibility(View.VISIBLE);
        }
        error.setVisibility(View.GONE);
        ApiClient.get(getActivity(), query, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // The answer can arrive after the view is destroyed; in that case it is ignored.
                if (!isViewCreated) {
                    return;
                }
                List<JSONObject> items = ApiClient.toList(data);
                adapter.setGoods(items);
                loaded = true;
                finish();
                // Only the visible page touches the shared float buttons, so a load in a
                // background page does not take them over.
                if (floatBtn != null && isVisibleToUser) {
                    floatBtn.update(1);
                }
            }

            @Override
            public void onFailure(String message) {
                if (!isViewCreated) {
                    return;
                }
                finish();
                // The old items stay, and the error panel offers a reload and the network
                // settings.
                error.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Ends both kinds of load, whichever indicator was showing.
     */
    private void finish() {
        loading.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }
}
