/*
 * Hosts a tabbed home screen. inflateViews builds the layout and caches the root, refresh layout,
 * coordinator and app bar, and ButterKnife binds the tab frame, pager, navigation list and the
 * loading and error views. initViews needs all of those set. It adds the tab strip, wires
 * pull-to-refresh and the float-button views, and asks the presenter to load through loadIfReady.
 * The presenter drives the screen through the NineIndexView getters. It is held in a static field
 * shared by every instance, as are the cached views, which onDestroyView and onDestroy reset to
 * null.
 */
package com.talrinor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.aapush.bean.IntentDataBean;
import com.talrinor.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.talrinor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.talrinor.shoppingguide.ui.widget.HackyViewPager;
import com.talrinor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.common.DisplayUtil;
import com.talrinor.shoppingguide.util.stat.PageStatUtil;
import com.talrinor.shoppingguide.util.intent.IntentUtil;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, NineIndexView {

    private LinearLayout topBaseLayout;
    private CustomTabLayout tabLayout;
    private String jumpPageUrl = "";
    private boolean hasPendingJump = false;
    /**
     * Static, so every instance shares it. createPresenter sets it and onDestroy clears it.
     * onNewIntent, onRefresh and loadIfReady all call through it.
     */
    private static IndexNinePresenter presenter;
    //视图
    public static SwipeToLoadLayout refreshLayout;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatBtnToTopLayout;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    /**
     * Last offset the app bar listener reported: 0 while the bar is fully expanded and negative as
     * it collapses. It is not reset when the view is destroyed.
     */
    public static int verticalOffset = 0;

    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;


    /**
     * These static accessors return whatever initViews last stored. They return null before it
     * runs or after onDestroyView.
     */
    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    /**
     * Stores the tag under the "tag" key of the fragment arguments, where the framework keeps it
     * across recreation.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onStopVisible() {
        super.onStopVisible();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The ids bound here are the ones listed in IndexNineNewFragment$$ViewBinder, so they must
        // all be present in the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns true for every key except back; the event argument is not consulted.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }


    @Override
    public void onNewIntent(Intent intent) {
        DebugLog.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent
                .getSerializableExtra("intentBean");
        DebugLog.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_type);
        // A jump happens only when the intent carries both an INTENT_FROM_TYPE string and an
        // intentBean. Otherwise the stored URL and flag keep their previous values.
        if (intent_type != null && intentBean != null) {
            jumpPageUrl = intentBean.getUrl();
            hasPendingJump = true;
            DebugLog.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpPageUrl);
            //跳转到相应页面
            if (hasPendingJump) {
                presenter.openPage(jumpPageUrl);
                hasPendingJump = false;
            }
        }
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (isLazyLoaded) {
        }
    }

    @Override
    protected void initViews() {

        // The tab strip is inflated with attachToRoot false and then added by hand, so the
        // findViewById on indicatorBase that follows can find it.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false));
        tabLayout = indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSizes(14f, 14f);
        tabLayout.setScrollOffset(5);

        refreshLayout.setOnRefreshListener(this);
        // Refresh starts disabled; the app bar listener below turns it on only while the bar is
        // fully expanded.
        refreshLayout.setRefreshEnabled(false);

        //设置一键返回视图
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);

        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);

        //AppBar状态监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                IndexNineNewFragment.verticalOffset = verticalOffset;
                // Offsets are 0 at full expansion and negative once scrolled. For example, 0
                // enables pull-to-refresh and -120 disables it.
                if (IndexNineNewFragment.verticalOffset >= 0) {
                    refreshLayout.setRefreshEnabled(true);
                } else {
                    refreshLayout.setRefreshEnabled(false);
                }
            }
        });

        // isPrepared must be true before loadIfReady, which loads only when the fragment is also
        // visible to the user.
        isPrepared = true;
        loadIfReady();//真正的获取数据

        bindNetSettingClick();
    }

    @Override
    public void createPresenter() {
        presenter = new IndexNinePresenter(this);
    }

    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.openNetworkSettings(getActivity());
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    protected void loadIfReady() {
        // Both flags are required. Once the pager has an adapter, later calls skip loading, so
        // visibility changes do not trigger a second load.
        if (isVisibleToUser && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        topBaseLayout = rootView.findViewById(R.id.index_nine_top_base);
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        //设置状态栏高度
        topBaseLayout.setPadding(0, statusBarHeight, 0, 0);
        refreshLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    protected void onPageResume() {
        super.onPageResume();
        PageStatUtil.onPageResume(getContext(), "");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes to the presenter's refreshData, not to loadData.
        presenter.refreshData();
    }


    @Override
    public FragmentManager getFragmentHost() {
        // Uses the child fragment manager, so fragments created through it are nested inside this
        // fragment.
        return getChildFragmentManager();
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // unbind clears only the ButterKnife fields, so the static views are nulled here to let go
        // of the destroyed view tree.
        refreshLayout = null;
        coordinatorLayout = null;
        appBarLayout = null;
        floatBtnLayout = null;
        floatBtnNumLayout = floatBtnToTopLayout = null;
        tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }


    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }
}
