/*
 * Shows a list of order JSON objects in a RecyclerView, or a single empty-state row. Until
 * setOrders is first called the list shows nothing. After that, an empty list yields one row of
 * view type 1 with the empty layout, which is bound with nothing, and a non-empty list yields one
 * order row per item.
 */
package com.talrinor.shoppingguide.page.point.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Orders: title, amount, status and time; one "no orders" row when a load found none. */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<JSONObject> orders = new ArrayList<>();
    /**
     * False until the first setOrders, so a list that has not loaded yet shows no empty row.
     */
    private boolean loaded;

    public void setOrders(List<JSONObject> list) {
        // The given list is kept as is, not copied, and getOrders returns that same list.
        orders = list;
        loaded = true;
        notifyDataSetChanged();
    }

    public List<JSONObject> getOrders() {
        return orders;
    }

    @Override
    public int getItemViewType(int position) {
        return orders.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return orders.isEmpty() ? (loaded ? 1 : 0) : orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.item_order_empty : R.layout.item_order, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (orders.isEmpty()) {
            return;
        }
        JSONObject order = orders.get(position);
        View view = holder.itemView;
        // A missing status reads as an empty string, which, like any value other than paid or
        // settled, shows the invalid label.
        String status = order.optString("status");
        ((TextView) view.findViewById(R.id.tv_order_title)).setText(order.optString("title"));
        ((TextView) view.findViewById(R.id.tv_order_amount)).setText(
                view.getContext().getString(R.string.order_amount, order.optString("amount")));
        ((TextView) view.findViewById(R.id.tv_order_status)).setText("paid".equals(status) ? R.string.order_tab_paid
                : "settled".equals(status) ? R.string.order_tab_settled : R.string.order_tab_invalid);
        ((TextView) view.findViewById(R.id.tv_order_time)).setText(order.optString("time"));
    }
}
