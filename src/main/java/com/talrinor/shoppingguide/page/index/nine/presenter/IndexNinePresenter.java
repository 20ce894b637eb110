/*
 * Drives the 9.9 page in two stages. Every load first fetches the navigation entries and redraws
 * the horizontal list. The first successful load then fetches the tab list and builds the pager,
 * while later loads refresh whichever goods page is showing; a null pager adapter is what marks
 * the first load. Every request uses the inner Callback, so any failure hides the loading panel,
 * stops the spinner and shows the error panel, whose button restarts in first-load mode. Tapping
 * an entry opens that tag's goods list screen.
 */
package com.talrinor.shoppingguide.page.index.nine.presenter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.goods.GoodsListPageFragment;
import com.talrinor.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.talrinor.shoppingguide.page.index.nine.NineIndexView;
import com.talrinor.shoppingguide.ui.adapter.TitledPagerAdapter;
import com.talrinor.shoppingguide.ui.widget.pic.UImageView;
import com.talrinor.shoppingguide.util.intent.IntentUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

/** The nine page: the navigation entries, then the nine tabs as goods pages. */
public class IndexNinePresenter {
    private final NineIndexView view;

    public IndexNinePresenter(NineIndexView view) {
        this.view = view;
    }

    /** 70002 the first load (loading view), else a refresh. */
    public void loadData(int loadType) {
        // Only the first load shows the full-screen loading panel; a refresh (70001 from
        // refreshData) relies on the pull-to-refresh spinner.
        if (loadType == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        view.getErrorReloadLayout().setVisibility(View.GONE);
        ApiClient.get(view.getHostActivity(), "nineNav", new Callback() {
            @Override
            public void onSuccess(Object data) {
                showNavigation((JSONArray) data);
                ViewPager pager = view.getViewPager();
                // No adapter yet means the tabs were never loaded; finish is left to loadTabs, so
                // the loading panel stays up until the pager is built.
                if (pager.getAdapter() == null) {
                    loadTabs();
                    return;
                }
                // On a refresh the current page is asked to reload its own goods; the cast holds
                // because loadTabs adds only GoodsListPageFragment pages.
                finish();
                ((GoodsListPageFragment) ((TitledPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).onRefresh();
            }
        });
    }

    /** Reloads the entries and the shown goods page. */
    public void refreshData() {
        // Same as loadData in refresh mode, so the loading panel is not shown.
        loadData(70001);
    }

    /** A push: opens its link. */
    public void openPage(String url) {
        IntentUtil.openUrl(view.getHostActivity(), url);
    }

    private void loadTabs() {
        ApiClient.get(view.getHostActivity(), "tabs?page=nine", new Callback() {
            @Override
            public void onSuccess(Object data) {
                finish();
                JSONArray tabs = (JSONArray) data;
                TitledPagerAdapter adapter = new TitledPagerAdapter(view.getFragmentHost());
                // One goods page per tab; e.g. a tab {id: 3, title: "Hot"} gives a page titled Hot
                // that loads goods?tabId=3.
                for (int i = 0; i < tabs.length(); i++) {
                    JSONObject tab = tabs.optJSONObject(i);
                    adapter.addPage(GoodsListPageFragment.newInstance("goods?tabId=" + tab.optInt("id")), tab.optString("title"));
                }
                view.getViewPager().setAdapter(adapter);
                view.getTabLayout().setViewPager(view.getViewPager());
            }
        });
    }

    private void finish() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getRefreshLayout().setRefreshing(false);
    }

    private void showNavigation(final JSONArray entries) {
        RecyclerView recycler = view.getNavigationRecycler();
        // Each load sets a new layout manager and adapter, so the list is rebuilt from the new
        // entries rather than updated in place.
        recycler.setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nine_nav, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final JSONObject entry = entries.optJSONObject(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_nine_nav_name)).setText(entry.optString("name"));
                UImageView.load(holder.itemView.findViewById(R.id.img_nine_nav_pic), entry.optString("pic"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the goods list for this entry; GatherGoodsListPresenter reads
                        // intent_tag from this intent to build its request.
                        Intent intent = new Intent(view.getHostActivity(), NineGatherGoodsListActivity.class);
                        intent.putExtra("intent_title", entry.optString("name"));
                        intent.putExtra("intent_tag", entry.optString("tag"));
                        view.getHostActivity().startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return entries.length();
            }
        });
    }

    /** A failure shows the error view, whose button loads again. */
    private abstract class Callback implements ApiClient.Callback {
        /**
         * Subclasses supply only onSuccess; the navigation and tab requests share this failure
         * handling.
         */
        @Override
        public void onFailure(String error) {
            finish();
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            // Set again on each failure; setOnClickListener replaces the earlier listener, so one
            // tap triggers one reload.
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(70002);
                }
            });
        }
    }
}
