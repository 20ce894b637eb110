/*
 * Defines the view contract between the personal-center fragment and its presenter: one getter per
 * screen element, grouped by section, plus provideActivity for the host activity.
 * IndexPersonalCenterFragment implements each getter by returning its bound field, so results are
 * null outside the bind-to-unbind window.
 */
package com.talrinor.shoppingguide.page.index.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrinor.shoppingguide.ui.widget.MyGridView;
import com.talrinor.shoppingguide.ui.widget.pic.UImageView;

public interface IndexPersonalCenterView {

    /**
     * 商品状态 - 获取 View
     */
    LinearLayout getLinearPersonalGoodsStatus();
    /**
     * 返点模块 - 获取 View
     */
    LinearLayout getLinearPersonalPointInfo();
    LinearLayout getLinearPersonalModulePointInfoRules();
    LinearLayout getLinearPersonalModulePointInfoWithdraw();
    LinearLayout getLinearPersonalModulePointInfoStore();
    TextView getTvPersonalModulePointInfoEstimateToday();
    TextView getTvPersonalModulePointInfoEstimateThisMonth();
    TextView getTvPersonalModulePointInfoNum();
    /**
     * 签到部分 - 获取 View
     */
    LinearLayout getLinearPersonalSignIn();
    LinearLayout getLinearNotSignRemind();
    TextView getTvNotSignRemind();
    /**
     * 获取个人中心状态 - 顶状态 View
     */
    TextView getTvPersonalLoginRegister();
    ImageView getImgPersonalUserLogo();
    RelativeLayout getRelativeSignBase();
    TextView getTvSignRemind();
    /**
     * 获取工具 View
     */
    LinearLayout getLinearPersonalCenterToolsBase();
    MyGridView getGridPersonalCenterTools();
    /**
     * 获取淘客工具 View
     */
    LinearLayout getLinearPersonalCenterTkToolsBase();
    MyGridView getGridPersonalCenterTkTools();
    /**
     * 获取活动 View
     */
    LinearLayout getLinearPersonalCenterActivityBase();
    MyGridView getGridPersonalCenterActivity();
    /**
     * 获取 Activity
     */
    Activity provideActivity();
    /**
     * 获取订单、收藏、足迹及配置活动 View
     */
    LinearLayout getLinearToMyOrder();
    LinearLayout getLinearToCollect();
    LinearLayout getLinearToFootprint();
    LinearLayout getLinearPersonalCenterConfigActBase();
    /**
     * Returns the project's UImageView type, the same type as the field bound in the fragment.
     */
    UImageView getImgPersonalCenterConfigAct();

}
