/*
 * Fills the home page from several requests and some shared state. loadTabs builds one goods page
 * per server tab and puts the same titles into the list the category grid shows. loadStrategy
 * keeps the whole home answer in home, and the search hint, strategy link and float ad come from
 * it. refreshUserState checks the stored login, then asks for today's sign-ins and unread
 * messages. Order matters: loadCategories before a loadTabs answer and before bindCategoryAdapter,
 * loadStrategy before the float ad can be tapped, and loadTabs before getTabFragment.
 */
package com.talrinor.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.goods.GoodsListPageFragment;
import com.talrinor.shoppingguide.page.index.home.IndexHomeView;
import com.talrinor.shoppingguide.page.point.SignInActivity;
import com.talrinor.shoppingguide.page.search.SearchActivity;
import com.talrinor.shoppingguide.ui.adapter.TitledPagerAdapter;
import com.talrinor.shoppingguide.ui.fragment.base.BaseFragment;
import com.talrinor.shoppingguide.ui.widget.pic.UImageView;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.intent.IntentUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The home page: its tab pages, categories, strategy bar, float ad, search hint and user state. */
public class IndexHomePresenter {
    private final IndexHomeView view;
    /**
     * Shared by reference with categoryAdapter, so filling this list in loadTabs is what changes
     * the grid.
     */
    private final List<String> titles = new ArrayList<>();
    private TitledPagerAdapter pagerAdapter;
    private ArrayAdapter<String> categoryAdapter;
    /**
     * The last successful home answer. It is null until then and is read by openSearch and by the
     * float ad's click.
     */
    private JSONObject home;

    public IndexHomePresenter(IndexHomeView view) {
        this.view = view;
    }

    /** One goods page per home tab; a failure shows the error view, whose button loads again. */
    public void loadTabs() {
        ApiClient.get(view.getHostActivity(), "tabs?page=home", new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                JSONArray tabs = (JSONArray) data;
                // Uses the child fragment manager, because the goods pages are nested in the home
                // fragment.
                pagerAdapter = new TitledPagerAdapter(view.getSupportFragment().getChildFragmentManager());
                // Cleared on every success so a reload does not duplicate titles. Tabs [{id 1,
                // "Hot"}, {id 2, "New"}] give the titles Hot and New and pages with the queries
                // goods?tabId=1 and goods?tabId=2.
                titles.clear();
                for (int i = 0; i < tabs.length(); i++) {
                    JSONObject tab = tabs.optJSONObject(i);
                    titles.add(tab.optString("title"));
                    pagerAdapter.addPage(GoodsListPageFragment.newInstance("goods?tabId=" + tab.optInt("id")),
                            tab.optString("title"));
                }
                view.getViewPager().setAdapter(pagerAdapter);
                view.getTabLayout().setViewPager(view.getViewPager());
                // categoryAdapter must exist by now, so loadCategories has to run before this
                // answer arrives.
                categoryAdapter.notifyDataSetChanged();
                // Hidden on success, so a retried load clears an earlier error.
                view.getErrorReloadLayout().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String error) {
                LinearLayout errorLayout = view.getErrorReloadLayout();
                errorLayout.setVisibility(View.VISIBLE);
                // The listener is set on the failure path and reloads only the tabs.
                errorLayout.findViewById(R.id.btn_net_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadTabs();
                    }
                });
            }
        });
    }

    /** One fetch of "home" gives the search hint, the strategy bar and the float ad. */
    public void loadStrategy() {
        ApiClient.get(view.getHostActivity(), "home", new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                home = (JSONObject) data;
                String hint = home.optString("searchHint");
                // optString gives an empty string for a missing key, so a missing hint leaves the
                // view's current hint in place.
                if (!hint.isEmpty()) {
                    view.getSearchRecommendView().setHint(hint);
                }
                final JSONObject strategy = home.optJSONObject("strategy");
                // Without a strategy object the bar keeps whatever visibility it already had.
                if (strategy != null) {
                    view.getStrategyBaseLayout().setVisibility(View.VISIBLE);
                    view.getStrategyBtn().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The url is read at click time from the strategy object captured
                            // here.
                            openWebPage(strategy.optString("url"));
                        }
                    });
                }
                JSONObject ad = home.optJSONObject("floatAd");
                // Without a floatAd the float layout's visibility is left unchanged.
                if (ad != null) {
                    view.getDragFloatLayout().setVisibility(View.VISIBLE);
                    UImageView.load(view.getFloatContentImage(), ad.optString("pic"));
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /** The categories are the tab titles, filled in by loadTabs. */
    public void loadCategories() {
        // Only builds the adapter over titles. It starts empty and shows nothing until
        // bindCategoryAdapter sets it on the grid and loadTabs fills titles.
        categoryAdapter = new ArrayAdapter<>(view.getHostActivity(), R.layout.item_home_category, titles);
    }

    public void bindCategoryAdapter() {
        view.getCategoryGrid().setAdapter(categoryAdapter);
    }

    /** The ad itself comes with "home" (loadStrategy); here its close and its link. */
    public void loadFloatAd() {
        // Closing only hides the ad; a later successful loadStrategy that carries a floatAd shows
        // it again.
        view.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getDragFloatLayout().setVisibility(View.GONE);
            }
        });
        view.getFloatContentImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is made visible only when home has a floatAd, so the tap reads the
                // link from the current home answer.
                openWebPage(home.optJSONObject("floatAd").optString("url"));
            }
        });
    }

    /** Signed today and unread messages of the logged-in user. */
    public void refreshUserState() {
        Activity host = view.getHostActivity();
        // Logged out: shows the not-signed panel and hides the message dot without sending any
        // request.
        if (!LoginUtil.isLoggedIn(host)) {
            showSigned(false);
            view.getMsgPointView().setVisibility(View.GONE);
            return;
        }
        int userId = LoginUtil.getUserId(host);
        // Two independent requests. Each updates its own view when it answers, and a failure
        // leaves that view as it was.
        ApiClient.get(host, SignInActivity.todaySignsPath(userId), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // Any sign-in record for today counts as signed; for example, an array of length 1
                // shows the signed panel.
                showSigned(((JSONArray) data).length() > 0);
            }

            @Override
            public void onFailure(String error) {
            }
        });
        ApiClient.get(host, "messages?userId=" + userId + "&read=false", new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // The dot is shown while at least one unread message exists.
                view.getMsgPointView().setVisibility(((JSONArray) data).length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Exactly one of the two sign panels is visible.
     */
    private void showSigned(boolean signed) {
        view.getSignBase().setVisibility(signed ? View.VISIBLE : View.GONE);
        view.getNotSignBase().setVisibility(signed ? View.GONE : View.VISIBLE);
    }

    /** Nothing of the page's views changes with its visibility beyond refreshUserState. */
    public void onFragmentVisible() {
    }

    public void onFragmentInvisible() {
    }

    public void openSearch() {
        Intent intent = new Intent(view.getHostActivity(), SearchActivity.class);
        // Passes the server's hint once home has loaded, and a null extra before that.
        intent.putExtra(SearchActivity.EXTRA_HINT, home == null ? null : home.optString("searchHint"));
        view.getHostActivity().startActivity(intent);
    }

    public void openWebPage(String url) {
        IntentUtil.openUrl(view.getHostActivity(), url);
    }

    public BaseFragment getTabFragment(int index) {
        // Valid only after loadTabs has succeeded, and only for an index below the number of tabs.
        return (BaseFragment) pagerAdapter.getItem(index);
    }
}
