/*
 * Shows one tab of orders through MyOrderListLocalPresenter. newInstance puts the tab bean, index
 * and source page into the arguments, and inflateLayout and loadArguments copy them into fields.
 * setupViews prepares the recycler and calls lazyLoad for the first load, and pull-to-refresh
 * reloads. The presenter reads the screen back through the OrderListView getters. onDestroyView
 * unbinds the views.
 */
package com.talrinor.shoppingguide.page.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.point.bean.OrderTabBean;
import com.talrinor.shoppingguide.page.point.presenter.MyOrderListLocalPresenter;
import com.talrinor.shoppingguide.page.point.presenter.OrderListPresenter;
import com.talrinor.shoppingguide.ui.fragment.base.BaseFragment;
import com.talrinor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.talrinor.shoppingguide.util.intent.IntentUtil;
import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.recycler.SpaceItemDecoration;

public class MyOrderListLocalFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, OrderListView {

    /**
     * Static and shared by all instances of this class. It is a separate field from
     * MyOrderListFragment.pageVisible.
     */
    public static int pageVisible = 0; // 页面是否可见（0：不可见；1：可见）

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload; // 网络错误容器

    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload; // 网络错误刷新按钮

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading; // loading

    private OrderTabBean tabBean = new OrderTabBean();

    private String tabName;

    private int pageIndex;

    private String pageFrom; // 来源页面

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;

    private LinearLayoutManager layoutManager;

    private OrderListPresenter presenter;

    private int loadOffset = 0;

    /**
     * The index is autoboxed and stored with putSerializable. getInt can still read it back
     * because the stored value is an Integer.
     */
    public static MyOrderListLocalFragment newInstance(OrderTabBean orderTabBean, int index, String from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("page_obj", orderTabBean);
        bundle.putSerializable("page_index", index);
        bundle.putString("page_from", from);
        MyOrderListLocalFragment fragment = new MyOrderListLocalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the view from super.onCreateView. Until this runs they
        // are null.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onItemClick(int value) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void loadArguments() {
        super.loadArguments();
        // Reads the arguments only while tabName is null, so later calls keep the values already
        // loaded. getArguments() and the bean are dereferenced, so the fragment must be created
        // with arguments.
        if (tabName == null) {
            tabBean = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = tabBean.getTabName(); // 栏目名称
            pageIndex = getArguments().getInt("page_index");
            pageFrom = getArguments().getString("page_from");
        }
    }

    @Override
    protected void onPrepareLoad() {
        super.onPrepareLoad();
        if (isFirstLoad) {
        }

    }

    @Override
    protected void lazyLoad() {
        DebugLog.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isVisible);
        // Loads only when the page is visible, setupViews has set isPrepared, the views are bound
        // and no adapter is attached yet. An attached adapter or unbound views skip the load.
        if (isVisible && isPrepared && recyclerOrderList != null && recyclerOrderList.getAdapter() == null) {
            // Nothing is loaded while getActivity() returns null.
            if (getActivity() != null) {
                // presenter comes from createPresenter and must be non-null here. init() runs
                // before the first loadData, which uses code 70004.
                presenter.init();
                presenter.loadData(70004);
            }
        }

    }

    @Override
    public void createPresenter() {
        presenter = new MyOrderListLocalPresenter(this);
    }

    public void setupErrorListener() {
        // The settings text passes the current activity to IntentUtil.openNetworkSettings. The
        // reload button is only exposed through getReloadButton.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.openNetworkSettings(getActivity());
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerOrderList;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-reads every argument on each inflate, without the tabName check that loadArguments
        // applies.
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        tabBean = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = tabBean.getTabName(); // 栏目名称
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    @Override
    protected void setupViews() {
        // The layout manager and spacing decoration are in place before lazyLoad can start a load.
        recyclerOrderList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(),
                10026, 0));
        // Set before lazyLoad because its guard requires it. The listeners are attached only after
        // the first load attempt.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        setupErrorListener();
    }

    @Override
    public void onRefresh() {
        // A pull on mSwipeToLoadLayout triggers a reload with code 70001.
        presenter.loadData(70001);
    }

    @Override
    public OrderTabBean getOrderTab() {
        return tabBean;
    }

    @Override
    public String getTabName() {
        return tabName;
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind comes after super.onDestroyView(), and the view binder then nulls all six bound views.
        ButterKnife.unbind(this); // ButterKnife解绑
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;

    }

    @Override
    public LinearLayout getErrorView() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume() sets pageVisible to 1 and onPause() sets it to 0.
        pageVisible = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible = 0;
    }
}
