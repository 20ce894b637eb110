/*
 * Fills six package-visible view fields of a MyOrderListFragment from an inflated layout and
 * clears them again. bind() must run once the layout exists and before the fragment touches those
 * fields, and unbind() undoes it when the view goes away.
 */
package com.talrinor.shoppingguide.page.point;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1331765.R;

public class MyOrderListFragment$$ViewBinder<T extends MyOrderListFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * For each field, findRequiredView looks up the id in source and fails with the quoted field
     * text if the view is absent. castView then casts the view to the field's declared type and
     * fails with the same text on a mismatch.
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
     * Sets all six fields to null, so the fragment keeps no reference to the torn-down views and
     * every getter over them returns null.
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
