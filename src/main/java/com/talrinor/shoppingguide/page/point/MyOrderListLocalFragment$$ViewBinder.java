/*
 * Fills the six package-visible view fields of a MyOrderListLocalFragment from its inflated layout
 * and nulls them again on teardown. bind() has to come before the fragment uses those fields.
 */
package com.talrinor.shoppingguide.page.point;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1331765.R;

public class MyOrderListLocalFragment$$ViewBinder<T extends MyOrderListLocalFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted field text when an id is missing from source, and
     * castView fails with the same text when the view is not of the field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout,
                "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");

        target.recyclerOrderList = finder.castView(finder.findRequiredView(source,
                R.id.swipe_target, "field 'recyclerOrderList'"), R.id.swipe_target, "field 'recyclerOrderList'");


        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_net_error_reload,
                "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");

        target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source, R.id.tv_net_error_go_net_setting,
                "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");

        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_net_error_reload,
                "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");

        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading,
                "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    }

    /**
     * Clears every bound field, so after this the fragment's view getters return null.
     */
    @Override
    public void unbind(T target) {
        target.mSwipeToLoadLayout = null;
        target.recyclerOrderList = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
    }

}
