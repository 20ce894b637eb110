/*
 * Shows the personal-center tab of the home page as a fragment that owns the views and hands them
 * to a presenter. inflateLayout inflates the layout and sizes the two top background views,
 * onCreateView binds the annotated fields, and initViews wires the settings click, starts the
 * presenter and installs the scroll listener. The presenter is built in createPresenter with this
 * fragment as its IndexPersonalCenterView and reaches the screen through the getters below. Each
 * time the page resumes while visible, the presenter is asked to refresh user, module and config
 * data. onDestroyView releases the bound views.
 */
package com.talrinor.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.personal.presenter.IndexPersonalPresenter;
import com.talrinor.shoppingguide.page.index.personal.presenter.IndexPersonalPresenterImpl;
import com.talrinor.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.talrinor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.talrinor.shoppingguide.ui.widget.MyGridView;
import com.talrinor.shoppingguide.ui.widget.NotifyingScrollView;
import com.talrinor.shoppingguide.ui.widget.pic.UImageView;
import com.talrinor.shoppingguide.util.ScrollUtil;
import com.talrinor.shoppingguide.util.common.DisplayUtil;
import com.talrinor.shoppingguide.util.stat.PageStatUtil;

/*
 * - 首页·个人中心 -
 */
public class IndexPersonalCenterFragment extends BaseChildFragment
        implements View.OnClickListener, IndexPersonalCenterView {

    //==============================================================================================
    //=================================     模块私有成员      ===>
    /** 逻辑处理 Presenter */
    private IndexPersonalPresenter presenter;

    /** 顶部 标题栏部分 */
    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    /** 顶部 设置 部分 */
    @Bind(R.id.linear_personal_to_setting)
    LinearLayout linear_personal_to_setting;
    /** 顶部 - 背景部分 */
    View topBase;
    /** 顶部 - 第二背景部分 */
    View topBaseSecond;
    /** 垂直滚动的 ScrollView */
    @Bind(R.id.scroll_personal)
    NotifyingScrollView scrollPersonal;
    /**
     * 用户信息部分
     */
    /** 用户头像 */
    @Bind(R.id.img_personal_user_logo)
    ImageView img_personal_user_logo;
    /** 未登录情况下 - 点击登录、注册 */
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;
    /**
     * 签到部分
     */
    /** 签到部分总 Base */
    @Bind(R.id.relative_sign_base)
    RelativeLayout relative_sign_base;
    /** 点击签到 */
    @Bind(R.id.linear_personal_sign_in)
    LinearLayout linear_personal_sign_in;
    /**
     * Bound text view inside the sign-in section, which the presenter reaches through
     * getTvSignRemind.
     */
    @Bind(R.id.tv_sign_remind)
    TextView tv_sign_remind;
    /** 未签到提醒 */
    @Bind(R.id.linear_not_sign_remind)
    LinearLayout linear_not_sign_remind;
    /**
     * Text view inside the not-signed-in reminder block above, reached through getTvNotSignRemind.
     */
    @Bind(R.id.tv_not_sign_remind)
    TextView tv_not_sign_remind;
    /**
     * 返点模块
     */
    /** 总 Base */
    @Bind(R.id.linear_personal_point_info)
    LinearLayout linear_personal_point_info;
    /** 点击查看返点规则 */
    @Bind(R.id.linear_personal_module_point_info_rules)
    LinearLayout linear_personal_module_point_info_rules;
    /** 返点数额 */
    @Bind(R.id.tv_personal_module_point_info_num)
    TextView tv_personal_module_point_info_num;
    /** 点击提现 */
    @Bind(R.id.linear_personal_module_point_info_withdraw)
    LinearLayout linear_personal_module_point_info_withdraw;
    /** 点击进入商城 */
    @Bind(R.id.linear_personal_module_point_info_store)
    LinearLayout linear_personal_module_point_info_store;
    /** 本月预估返点收入 */
    @Bind(R.id.tv_personal_module_point_info_estimate_this_month)
    TextView tv_personal_module_point_info_estimate_this_month;
    /** 本日预估返点收入 */
    @Bind(R.id.tv_personal_module_point_info_estimate_today)
    TextView tv_personal_module_point_info_estimate_today;
    /**
     * 商品状态
     */
    /** 总 Base */
    @Bind(R.id.linear_personal_goods_status)
    LinearLayout linear_personal_goods_status;
    /** 我的订单 */
    @Bind(R.id.linear_to_my_order)
    LinearLayout linear_to_my_order;
    /** 我的收藏 */
    @Bind(R.id.linear_to_collect)
    LinearLayout linear_to_collect;
    /** 我的足迹 */
    @Bind(R.id.linear_to_footprint)
    LinearLayout linear_to_footprint;
    /**
     * 配置活动部分
     */
    /** 总 Base */
    @Bind(R.id.linear_personal_center_config_act_base)
    LinearLayout linear_personal_center_config_act_base;
    /** 显示配置活动 */
    @Bind(R.id.img_personal_center_config_act)
    UImageView img_personal_center_config_act;
    /**
     * 淘客工具部分
     */
    /** 总 Base */
    @Bind(R.id.linear_personal_center_tk_tools_base)
    LinearLayout linear_personal_center_tk_tools_base;
    /** 淘客工具 - GridView */
    @Bind(R.id.grid_personal_center_tk_tools)
    MyGridView grid_personal_center_tk_tools;
    /**
     * 活动部分
     */
    /** 总 Base */
    @Bind(R.id.linear_personal_center_activity_base)
    LinearLayout linear_personal_center_activity_base;
    /** 活动 - GridView */
    @Bind(R.id.grid_personal_center_activity)
    MyGridView grid_personal_center_activity;
    /**
     * 工具部分
     */
    /** 总 Base */
    @Bind(R.id.linear_personal_center_tools_base)
    LinearLayout linear_personal_center_tools_base;
    /** 工具 - GridView */
    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    /*
     * ============================================================================================
     * --------------------------------------    设置 TopBase 高度   ------------------------------->
     */
    private void setTopBaseHeight(int topHeight) {
        // Builds one full-width RelativeLayout.LayoutParams and assigns that same instance to both
        // top backgrounds, so the two always get the same size. topBase and topBaseSecond must
        // already be found, which inflateLayout does just before calling this.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams
                        .MATCH_PARENT);
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The MATCH_PARENT height given to the constructor is replaced here. For example, a
        // topHeight of 200 makes both backgrounds 200 pixels tall.
        layoutParams.height = topHeight;
        topBase.setLayoutParams(layoutParams);
        topBaseSecond.setLayoutParams(layoutParams);
    }

    /*
     * ============================================================================================
     * --------------------------------    判断是否不是返回键   ------------------------------>
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // True for every key code except KEYCODE_BACK; the event argument plays no part in the
        // result.
        return (keyCode != KeyEvent.KEYCODE_BACK);
    }

    /*
     * ============================================================================================
     * ---------------------------------------------    滚动监听  --------------------------------->
     */
    private void setScrollListener() {
        // Each scroll event passes the new and previous vertical offsets to ScrollUtil twice, once
        // for the top background and once for the title bar, so both react to the same motion.
        // This needs scrollPersonal bound and topBase found, so it runs from initViews.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView
                .OnScrollChangedListener() {
            @Override
            public void onScrollChanged
                    (ScrollView scrollView, int x, int y, int oldX, int oldY) {
                ScrollUtil.updateViewOnScroll(getContext(), y, oldY, topBase);
                ScrollUtil.updateViewOnScroll(getContext(), y, oldY, linear_personal_title_base);
            }
        });
    }

    /*
     * ============================================================================================
     * -----------------------------------    打开跳转 到 用户设置  -------------------------------->
     */
    private void openUserSetting() {
        // Starts UserSettingNewActivity from the hosting activity, with an intent that carries no
        // extras.
        Intent openUserSettingIntent = new Intent(getActivity(), UserSettingNewActivity.class);
        getActivity().startActivity(openUserSettingIntent);
    }

    //===========================     模块私有成员       <===
    //==============================================================================================

    /*
     * ============================================================================================
     * --------------------------------------     模块开放方法       --------------------------------
     */
    /**
     * 创建 Fragment 方法
     */
    public static IndexPersonalCenterFragment newInstance(String primaryKey) {
        // Puts primaryKey into the fragment arguments under the key "tag". Fragment arguments are
        // kept when the framework re-creates the fragment.
        Bundle fragmentArgument = new Bundle();
        fragmentArgument.putString("tag", primaryKey);

        IndexPersonalCenterFragment fragment = new IndexPersonalCenterFragment();
        fragment.setArguments(fragmentArgument);
        return fragment;
    }

    //===========================     模块开放方法       <====================================
    //==============================================================================================

    /*
     * ============================================================================================
     * -----------------------------------------      MVP 实现部分      ------------------------------>
     */
    @Override
    public LinearLayout getLinearPersonalCenterTkToolsBase() {
        // Getters like this one expose bound views to the presenter. They return null before
        // ButterKnife.bind has run, and again after onDestroyView unbinds.
        return linear_personal_center_tk_tools_base;
    }

    @Override
    public MyGridView getGridPersonalCenterTkTools() {
        return grid_personal_center_tk_tools;
    }

    @Override
    public Activity provideActivity() {
        // Returns the host activity held in mActivity, a field of the base fragment.
        return mActivity;
    }

    // ===========================    MVP 实现部分     <===============================================
    // =============================================================================================

    // =============================================================================================
    // ============================    重写部分   ====================================================>

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields are looked up inside the view returned by the base onCreateView, so
        // binding must come after that call; the same view is then returned unchanged.
        View inflateView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflateView);
        return inflateView;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        if (isPageVisible) {
        }
    }

    @Override
    protected void initViews() {
        // Only the settings row gets this fragment as its click listener, which matches the single
        // case handled in onClick.
        linear_personal_to_setting.setOnClickListener(this);

        // presenter.init() is called without a null check, so createPresenter must already have
        // run; the scroll listener is attached after it.
        presenter.init();

        setScrollListener();

        // isViewInited is set before tryLoadData because that method goes further only when this
        // flag is true.
        isViewInited = true;
        tryLoadData();
    }

    @Override
    public void createPresenter() {
        // Hands this fragment to the presenter as its IndexPersonalCenterView, so the presenter
        // reaches views only through that interface's getters.
        presenter = new IndexPersonalPresenterImpl(this);
    }

    /*
     * -------------------------------------------    各 View 获取    ----------------------------->
     */
    @Override
    public TextView getTvPersonalModulePointInfoNum() {
        return tv_personal_module_point_info_num;
    }

    @Override
    public TextView getTvPersonalModulePointInfoEstimateThisMonth() {
        return tv_personal_module_point_info_estimate_this_month;
    }

    @Override
    public LinearLayout getLinearPersonalCenterActivityBase() {
        return linear_personal_center_activity_base;
    }

    @Override
    public MyGridView getGridPersonalCenterActivity() {
        return grid_personal_center_activity;
    }

    @Override
    public LinearLayout getLinearPersonalCenterToolsBase() {
        return linear_personal_center_tools_base;
    }

    @Override
    public MyGridView getGridPersonalCenterTools() {
        return grid_personal_center_tools;
    }

    @Override
    public ImageView getImgPersonalUserLogo() {
        return img_personal_user_logo;
    }

    /**
     * 数据加载
     */
    @Override
    protected void tryLoadData() {
        // Goes further only when both isDataLoaded and isViewInited are true.
        if (isDataLoaded && isViewInited) {
            try {
                isDataLoaded = true;
            } catch (Exception e) {
            }
        }
    }

    // ============================     重写部分    <================================================
    // =============================================================================================

    /*
     * ============================================================================================
     * ----------------------------------------- 初始化布局文件  --------------------------------->
     */
    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Inflates without attaching to container, so the framework adds rootView to the hierarchy
        // itself; rootView is a field of the base class.
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container, false);
        /*
         * 设置顶部背景高度
         */
        int topHeight = DisplayUtil.getTopHeight();
        // The two top backgrounds are not @Bind fields, so they are looked up directly here and
        // can be used before ButterKnife.bind runs.
        topBase = rootView.findViewById(R.id.index_personal_top_base);
        topBaseSecond = rootView.findViewById(R.id.index_personal_top_base1);
        // The height comes from DisplayUtil.getTopHeight and is applied to both backgrounds at
        // once.
        setTopBaseHeight(topHeight);
    }

    /*
     * ============================================================================================
     * --------------------------------------     页面重新显示      --------------------------------
     */
    @Override
    protected void onPageResume() {
        super.onPageResume();
        // Refreshes run only while the page is visible and the presenter exists. Every visible
        // resume reloads user info, then module data, then config data.
        if (isPageVisible) {
            if (presenter != null) {
                presenter.refreshUserInfo();
                presenter.refreshModuleData();
                presenter.refreshConfigData();
            }
            // The page visit is recorded on every visible resume, even when presenter is null.
            PageStatUtil.recordPage(getContext(), "");
        }
    }

    /*
     * ============================================================================================
     * --------------------------------------     页面隐藏   --------------------------------------
     */
    @Override
    public void onPageHide() {
        super.onPageHide();
        if (isPageVisible) {

        }
    }

    /*
     * ============================================================================================
     * --------------------------------------      Get View       -------------------------------->
     */
    @Override
    public TextView getTvPersonalLoginRegister() {
        return tv_personal_login_register;
    }

    @Override
    public RelativeLayout getRelativeSignBase() {
        return relative_sign_base;
    }

    @Override
    public TextView getTvSignRemind() {
        return tv_sign_remind;
    }

    /*
     * ============================================================================================
     * ------------------------------------       页面销毁回收        ------------------------------->
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base onDestroyView nulls every @Bind field, so getters called later
        // return null views. topBase and topBaseSecond are not cleared by this.
        ButterKnife.unbind(this);
    }

    /*
     * ============================================================================================
     * --------------------------------------   签到部分 View   ---------------------------->
     */
    @Override
    public LinearLayout getLinearPersonalSignIn() {
        return linear_personal_sign_in;
    }

    @Override
    public LinearLayout getLinearNotSignRemind() {
        return linear_not_sign_remind;
    }

    @Override
    public TextView getTvNotSignRemind() {
        return tv_not_sign_remind;
    }

    /*
     * ============================================================================================
     * -----------------------------------   获取返点部分相关 View   ----------------------------->
     */
    @Override
    public LinearLayout getLinearPersonalPointInfo() {
        return linear_personal_point_info;
    }

    @Override
    public LinearLayout getLinearPersonalModulePointInfoRules() {
        return linear_personal_module_point_info_rules;
    }

    @Override
    public LinearLayout getLinearPersonalModulePointInfoWithdraw() {
        return linear_personal_module_point_info_withdraw;
    }

    @Override
    public LinearLayout getLinearPersonalModulePointInfoStore() {
        return linear_personal_module_point_info_store;
    }

    @Override
    public TextView getTvPersonalModulePointInfoEstimateToday() {
        return tv_personal_module_point_info_estimate_today;
    }

    /*
     * ============================================================================================
     * -------------------------------------    页面停止      ---------------------------------------
     */
    @Override
    public void onPageStop() {
        super.onPageStop();
    }

    /*
     * ============================================================================================
     * ------------------------------   商品状态 View 获取   -------------------------------->
     */
    @Override
    public LinearLayout getLinearPersonalGoodsStatus() {
        return linear_personal_goods_status;
    }

    /*
     * ============================================================================================
     * ---------------------------------      Click      ----------------------------------------->
     */
    @Override
    public void onClick(View view) {
        // Only the settings row id is handled; clicks from any other view fall through the switch
        // and do nothing.
        switch (view.getId()) {
            /*
             * 点击，跳转用户设置部分
             */
            case R.id.linear_personal_to_setting:
                openUserSetting();
                break;
        }
    }

    /*
     * ============================================================================================
     * ----------------------------------     获取订单、收藏、足迹及配置活动 View      ---------------------------------
     */
    @Override
    public LinearLayout getLinearToMyOrder() {
        return linear_to_my_order;
    }

    @Override
    public LinearLayout getLinearToCollect() {
        return linear_to_collect;
    }

    @Override
    public LinearLayout getLinearToFootprint() {
        return linear_to_footprint;
    }

    @Override
    public LinearLayout getLinearPersonalCenterConfigActBase() {
        return linear_personal_center_config_act_base;
    }

    @Override
    public UImageView getImgPersonalCenterConfigAct() {
        return img_personal_center_config_act;
    }


}
