/*
 * Keeps every order the server tabs fetch for the logged-in user and lists them without a server
 * call. keep merges a fetched list into a JSON object saved in the orders preferences under user_
 * plus the user id. That object is keyed by order id, so a refetched order replaces its older
 * copy. loadData reads the object back and hands its values to the adapter.
 */
package com.talrinor.shoppingguide.page.point.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrinor.shoppingguide.page.point.OrderListView;
import com.talrinor.shoppingguide.page.point.adapter.OrderAdapter;
import com.talrinor.shoppingguide.util.common.LoginUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The device tab: the orders the server tabs fetched for the logged-in user, kept on the device
 * (all tabs together, one entry per order id, the latest fetch winning); no server call.
 */
public class MyOrderListLocalPresenter implements OrderListPresenter {
    private final OrderListView view;
    private final OrderAdapter adapter = new OrderAdapter();

    public MyOrderListLocalPresenter(OrderListView view) {
        this.view = view;
    }

    public void init() {
        view.getRecyclerView().setAdapter(adapter);
    }

    public void loadData(int loadType) {
        // loadType is not used, because every load reads the stored object afresh; rows come in
        // the object's key iteration order.
        JSONObject kept = kept(view.getHostActivity());
        List<JSONObject> list = new ArrayList<>();
        Iterator<String> ids = kept.keys();
        while (ids.hasNext()) {
            list.add(kept.optJSONObject(ids.next()));
        }
        adapter.setOrders(list);
        view.getSwipeLayout().setRefreshing(false);
    }

    /** Adds fetched orders to those kept for the logged-in user. */
    static void keep(Context context, List<JSONObject> fetched) {
        JSONObject kept = kept(context);
        try {
            for (JSONObject order : fetched) {
                kept.put(order.optString("id"), order);
            }
        } catch (JSONException e) {
            // A JSON error drops the whole batch, and nothing is written.
            return;
        }
        prefs(context).edit().putString(key(context), kept.toString()).apply();
    }

    private static JSONObject kept(Context context) {
        try {
            return new JSONObject(prefs(context).getString(key(context), "{}"));
        } catch (JSONException e) {
            // Unreadable stored text counts as no orders, so the next keep starts a fresh object.
            return new JSONObject();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("orders", Context.MODE_PRIVATE);
    }

    private static String key(Context context) {
        return "user_" + LoginUtil.getUserId(context);
    }
}
