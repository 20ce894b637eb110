/*
 * Butter Knife binder for IndexDdqNewListFragment: bind looks up seven required views in the
 * inflated root and casts them into the fragment's @Bind fields, and unbind sets the same fields
 * back to null. It is reached through ButterKnife.bind in the fragment's onCreateView and
 * ButterKnife.unbind in its onDestroyView. A missing view or a view of the wrong class fails at
 * bind time.
 */
package com.talrinor.shoppingguide.page.index.ddq;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1331765.R;

public class IndexDdqNewListFragment$$ViewBinder<T extends IndexDdqNewListFragment>
        implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The recycler view has id swipe_target, the id SwipeToLoadLayout uses to find the content
        // view it wraps; a missing view raises an error naming the field.
        target.recyclerGoodsList = finder.castView( finder.findRequiredView( source, R.id.swipe_target, "field 'recyclerGoodsList'" ), R.id.swipe_target, "field 'recyclerGoodsList'" );
        target.mSwipeToLoadLayout = finder.castView( finder.findRequiredView( source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'" ), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'" );
        target.linearErrorReload = finder.castView( finder.findRequiredView( source, R.id.linear_net_error_reload, "field 'linearErrorReload'" ), R.id.linear_net_error_reload, "field 'linearErrorReload'" );
        target.tvNetErrorGoNetSetting = finder.castView( finder.findRequiredView( source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'" ), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'" );
        target.btnErrorReload = finder.castView( finder.findRequiredView( source, R.id.btn_net_error_reload, "field 'btnErrorReload'" ), R.id.btn_net_error_reload, "field 'btnErrorReload'" );
        target.linearLoading = finder.castView( finder.findRequiredView( source, R.id.linear_loading, "field 'linearLoading'" ), R.id.linear_loading, "field 'linearLoading'" );
        target.relativeEmptyBase = finder.castView( finder.findRequiredView( source, R.id.relative_empty_base, "field 'relativeEmptyBase'" ), R.id.relative_empty_base, "field 'relativeEmptyBase'" );
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set, so no view reference outlives onDestroyView.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
