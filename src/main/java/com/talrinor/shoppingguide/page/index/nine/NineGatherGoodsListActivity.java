/*
 * Shows a titled, pull-to-refresh list of goods whose title and page tag come from the starting
 * intent. The overridden hooks split the work. createPresenter builds a GatherGoodsListPresenter,
 * initData wires listeners and the title, and loadIfNeeded starts the first load. The presenter
 * then reaches the bound views through the GatherGoodsListView getters. Refresh and the first load
 * both call loadData, with different fixed codes.
 */
package com.talrinor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.nine.presenter.GatherGoodsListPresenter;
import com.talrinor.shoppingguide.page.index.nine.presenter.GoodsListPresenter;
import com.talrinor.shoppingguide.ui.activity.base.BaseActivity;
import com.talrinor.shoppingguide.util.intent.IntentUtil;
import com.talrinor.shoppingguide.util.statusbar.StatusBarTintUtil;

public class NineGatherGoodsListActivity extends BaseActivity implements OnRefreshListener, GatherGoodsListView {
    /**
     * Declared as GoodsListPresenter, but createPresenter assigns it a GatherGoodsListPresenter.
     */
    private GoodsListPresenter presenter;
    private String goodsListTitle = "Title";


    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;


    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;


    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the default "Title". If the extra is absent, getStringExtra returns null and
        // setText shows an empty title.
        goodsListTitle = intent.getStringExtra("intent_title");
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Sends back-container clicks to this activity's onClick, which finishes the activity for
        // linear_left_back.
        linearLeftBack.setOnClickListener(this);
        tvGoodsListTitle.setText(goodsListTitle);
        bindNetSettingClick();

        // 状态栏
        StatusBarTintUtil.setStatusBar(this, ll_title_bar, true);
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RecyclerView getGoodsRecycler() {
        return recyclerGoodsList;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with code 70001, while the first load in loadIfNeeded calls
        // prepare and then uses 70002.
        presenter.loadData(70001);
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void createPresenter() {
        presenter = new GatherGoodsListPresenter(this);
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }


    @Override
    protected void loadIfNeeded() {
        // Once the list has an adapter, later calls skip loading, so prepare and the first load
        // run only while it has none.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.prepare();
            presenter.loadData(70002);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initPageTag() {
        // The tag is "_" followed by the intent_tag extra, e.g. "goods" gives "_goods". A missing
        // extra gives "_null" through string concatenation.
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    public void onClick(View v) {
        // Only the back container is handled; any other view id reaches default and does nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                //关闭当前页
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }

    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.openNetworkSettings(NineGatherGoodsListActivity.this);
            }
        });
    }


}
