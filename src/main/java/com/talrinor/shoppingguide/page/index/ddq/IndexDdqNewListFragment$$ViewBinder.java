package com.talrinor.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class IndexDdqNewListFragment$$ViewBinder<T extends IndexDdqNewListFragment>
        implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView( (View) finder.findRequiredView( source, R.id.swipe_target, "field 'recyclerGoodsList'" ), R.id.swipe_target, "field 'recyclerGoodsList'" );
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView( (View) finder.findRequiredView( source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'" ), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'" );
        target.linearErrorReload = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_net_error_reload, "field 'linearErrorReload'" ), R.id.linear_net_error_reload, "field 'linearErrorReload'" );
        target.tvNetErrorGoNetSetting = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'" ), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'" );
        target.btnErrorReload = (Button) finder.castView( (View) finder.findRequiredView( source, R.id.btn_net_error_reload, "field 'btnErrorReload'" ), R.id.btn_net_error_reload, "field 'btnErrorReload'" );
        target.linearLoading = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_loading, "field 'linearLoading'" ), R.id.linear_loading, "field 'linearLoading'" );
        target.relativeEmptyBase = (RelativeLayout) finder.castView( (View) finder.findRequiredView( source, R.id.relative_empty_base, "field 'relativeEmptyBase'" ), R.id.relative_empty_base, "field 'relativeEmptyBase'" );
    }

    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
