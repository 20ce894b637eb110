/*
 * Drives the favourites page. init wires the list, the float button helper and every click once;
 * loadData then either shows the logged-out panel with an empty list or fetches the user's
 * favourites. Every list change goes through show, which replaces the adapter's goods, recounts
 * invalid and total items and resyncs the two select-all boxes. Manage mode reveals the select
 * rows and the delete bar, and delete removes checked items with one server call each. The loading
 * flag is shared by loadData and finish, so only one fetch runs at a time.
 */
package com.talrinor.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.favorite.CollectView;
import com.talrinor.shoppingguide.page.personal.login.UserLoginActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;
import com.talrinor.shoppingguide.util.recycler.FloatBtnHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import goods.adapter.GoodsAdapter;

/** The favourites of the logged-in user: load, refresh, and manage mode to delete them. */
public class CollectPresenterImpl implements CollectPresenter {
    /**
     * Load kinds passed to loadData. Only LOAD_FIRST shows the loading panel; LOAD_REFRESH relies
     * on the swipe layout's own spinner.
     */
    public static final int LOAD_REFRESH = 70001, LOAD_FIRST = 70002;

    private final CollectView view;
    private final GoodsAdapter adapter = new GoodsAdapter();
    private FloatBtnHelper floatBtn;
    /**
     * manage mirrors whether the select rows are shown. loading is true from the start of a fetch
     * until finish runs, and it blocks overlapping fetches.
     */
    private boolean manage, loading;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    public void init() {
        final Activity activity = view.getHostActivity();
        view.getGoodsListView().setLayoutManager(new LinearLayoutManager(activity));
        view.getGoodsListView().setAdapter(adapter);
        // The float button sits beside the not-login panel, so it is looked up in that panel's
        // parent rather than inside the list.
        View content = (View) view.getNotLoginLayout().getParent();
        floatBtn = new FloatBtnHelper(view.getGoodsListView(), content.findViewById(R.id.relative_float_btn), null);
        // Toggling an item's box in the adapter keeps the two select-all boxes in step.
        adapter.setOnCheckChanged(new Runnable() {
            @Override
            public void run() {
                syncBoxes();
            }
        });
        view.getNotLoginLayout().findViewById(R.id.btn_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LOAD_FIRST);
            }
        });
        view.getCollectManageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManage(!manage);
            }
        });
        view.getCollectDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        // true limits the first box to invalid items; the second box covers every item.
        bindBox(view.getInvalidCheckBox(), view.getInvalidCheckBoxLayout(), true);
        bindBox(view.getCollectAllCheckBox(), view.getAllCheckBoxLayout(), false);
    }

    /** The box (or a click on its row) checks or unchecks every item, or only the invalid ones. */
    private void bindBox(final CheckBox box, View row, final boolean invalidOnly) {
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the click listener runs, box.isChecked() already holds the new state, so
                // every covered item takes that state. For example, checking the invalid box over
                // 3 items where only item 1 is invalid checks only item 1.
                List<JSONObject> goods = adapter.getGoods();
                for (int i = 0; i < goods.size(); i++) {
                    if (!invalidOnly || goods.get(i).optBoolean("invalid")) {
                        adapter.setChecked(i, box.isChecked());
                    }
                }
                // syncBoxes then corrects the other box; for example, checking the all box also
                // checks the invalid box when invalid items exist.
                syncBoxes();
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box and runs its listener, so a tap on the row behaves
                // exactly like a tap on the box.
                box.performClick();
            }
        });
    }

    public void loadData(int loadType) {
        // The error panel is hidden first, so a stale error never stays over the login panel or
        // over a new fetch.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // Logged out: stop any refresh spinner, leave manage mode and clear the list. show then
        // sets both counts to 0 and unchecks both boxes.
        if (!LoginUtil.isLoggedIn(view.getHostActivity())) {
            view.getSwipeToLoadLayout().setRefreshing(false);
            setManage(false);
            view.getNotLoginLayout().setVisibility(View.VISIBLE);
            view.getGoodsListView().setVisibility(View.GONE);
            view.getCollectManageLayout().setVisibility(View.GONE);
            show(new ArrayList<JSONObject>());
            return;
        }
        view.getNotLoginLayout().setVisibility(View.GONE);
        view.getGoodsListView().setVisibility(View.VISIBLE);
        view.getCollectManageLayout().setVisibility(View.VISIBLE);
        // Visibility is set before this guard, so a second call during a fetch still switches the
        // panels but starts no new request.
        if (loading) {
            return;
        }
        loading = true;
        if (loadType == LOAD_FIRST) {
            view.getLoadingMessageText().setText(R.string.collect_loading);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // The user id comes from the stored login, so the list is the current user's favourites.
        String path = "collects?userId=" + LoginUtil.getUserId(view.getHostActivity());
        ApiClient.get(view.getHostActivity(), path, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                List<JSONObject> items = ApiClient.toList(data);
                finish();
                show(items);
            }

            @Override
            public void onFailure(String error) {
                // A failed fetch calls only finish and not show, so the previous items stay and
                // the error panel appears.
                finish();
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shared end of both callbacks: it clears the loading flag so the next loadData can fetch, and
     * hides both progress indicators.
     */
    private void finish() {
        loading = false;
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    /**
     * Replaces the adapter's items and rewrites both counts. For example, 5 items of which 2 are
     * invalid show 2 beside the invalid box and 5 beside the all box.
     */
    private void show(List<JSONObject> items) {
        adapter.setGoods(items);
        int invalid = 0;
        for (JSONObject item : items) {
            if (item.optBoolean("invalid")) {
                invalid++;
            }
        }
        view.getInvalidNumText().setText(String.valueOf(invalid));
        view.getCollectAllNumText().setText(String.valueOf(items.size()));
        syncBoxes();
        floatBtn.update(1);
    }

    /** A box is checked while all the items it stands for are. */
    private void syncBoxes() {
        // The invalid box is checked only when at least one invalid item exists and all of them
        // are checked. The all box needs a non-empty list with every item checked. For example,
        // [invalid and checked, valid and unchecked] leaves the invalid box checked and the all
        // box unchecked.
        List<JSONObject> goods = adapter.getGoods();
        boolean hasInvalid = false, allInvalid = true, all = true;
        for (int i = 0; i < goods.size(); i++) {
            all &= adapter.isChecked(i);
            if (goods.get(i).optBoolean("invalid")) {
                hasInvalid = true;
                allInvalid &= adapter.isChecked(i);
            }
        }
        view.getInvalidCheckBox().setChecked(hasInvalid && allInvalid);
        view.getCollectAllCheckBox().setChecked(all && !goods.isEmpty());
    }

    /**
     * Switches the manage text between done and manage, shows or hides both select rows and the
     * delete bar together, and passes the mode to the adapter. syncBoxes then reflects the
     * adapter's current checks.
     */
    private void setManage(boolean on) {
        manage = on;
        view.getCollectManageText().setText(on ? R.string.collect_done : R.string.collect_manage);
        int shown = on ? View.VISIBLE : View.GONE;
        view.getInvalidBaseLayout().setVisibility(shown);
        view.getAllBaseLayout().setVisibility(shown);
        view.getCollectDeleteLayout().setVisibility(shown);
        adapter.setManageMode(on);
        syncBoxes();
    }

    /** Deletes the checked favourites at the server, each leaving the list once it is gone there. */
    private void delete() {
        final Activity activity = view.getHostActivity();
        List<JSONObject> picked = adapter.getCheckedGoods();
        // When nothing is checked, only a toast appears and no request is sent.
        if (picked.isEmpty()) {
            Toast.makeText(activity, R.string.collect_delete_none, Toast.LENGTH_SHORT).show();
            return;
        }
        for (final JSONObject item : picked) {
            // One request per item, keyed by its id. The requests are independent, so some can
            // succeed while others fail.
            ApiClient.delete(activity, "collects/" + item.optInt("id"), new ApiClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    // The list is rebuilt from the adapter's goods as they are when each answer
                    // arrives, not from the picked snapshot, so answers in any order each drop
                    // just their own item. Deleting ids 4 and 7 removes 4 after the first answer
                    // and both after the second.
                    List<JSONObject> rest = new ArrayList<>();
                    for (JSONObject other : adapter.getGoods()) {
                        if (other.optInt("id") != item.optInt("id")) {
                            rest.add(other);
                        }
                    }
                    show(rest);
                }

                @Override
                public void onFailure(String error) {
                    // A failed item stays in the list, and each failure shows its own toast.
                    Toast.makeText(activity, R.string.collect_delete_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
