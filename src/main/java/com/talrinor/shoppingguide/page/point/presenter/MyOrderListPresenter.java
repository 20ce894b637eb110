/*
 * Loads one server tab's orders for the logged-in user and shows them. init binds the adapter and
 * makes the reload button run a first-style load. loadData builds the query from the tab's status,
 * and on success saves the orders to the device store through MyOrderListLocalPresenter.keep
 * before showing them. Both outcomes hide the loading view and stop the refresh, and a failure
 * also shows the error view.
 */
package com.talrinor.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.talrinor.shoppingguide.page.point.OrderListView;
import com.talrinor.shoppingguide.page.point.adapter.OrderAdapter;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONObject;

import java.util.List;

/** A server tab: the logged-in user's orders of the tab's status; what it fetched is kept on the device. */
public class MyOrderListPresenter implements OrderListPresenter {
    private final OrderListView view;
    private final OrderAdapter adapter = new OrderAdapter();

    public MyOrderListPresenter(OrderListView view) {
        this.view = view;
    }

    public void init() {
        view.getRecyclerView().setAdapter(adapter);
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    /** 70004: first load, with the loading view; 70001: pull to refresh. */
    public void loadData(int loadType) {
        final Activity context = view.getHostActivity();
        if (loadType == 70004) {
            view.getLoadingView().setVisibility(View.VISIBLE);
        }
        view.getErrorView().setVisibility(View.GONE);
        String status = view.getOrderTab().getStatus();
        // For example, user 7 on a tab with status paid asks for orders?userId=7&status=paid; an
        // empty or null status drops the status part.
        String path = "orders?userId=" + LoginUtil.getUserId(context)
                + (TextUtils.isEmpty(status) ? "" : "&status=" + status);
        ApiClient.get(context, path, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // A missing list means the view is gone, so the answer is dropped without touching
                // any view.
                if (view.getRecyclerView() == null) {
                    return;
                }
                List<JSONObject> orders = ApiClient.toList(data);
                MyOrderListLocalPresenter.keep(context, orders);
                adapter.setOrders(orders);
                finish();
            }

            @Override
            public void onFailure(String error) {
                if (view.getRecyclerView() == null) {
                    return;
                }
                // Failure only shows the error view, and the adapter keeps whatever rows it had.
                finish();
                view.getErrorView().setVisibility(View.VISIBLE);
            }
        });
    }

    private void finish() {
        view.getLoadingView().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }
}
