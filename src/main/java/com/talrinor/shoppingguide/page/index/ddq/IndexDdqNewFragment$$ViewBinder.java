/*
 * Butter Knife binder that fills the @Bind fields of IndexDdqNewFragment from its inflated view
 * and sets them back to null on unbind. ButterKnife.bind in the fragment's onCreateView leads here
 * to bind, and ButterKnife.unbind in onDestroyView leads to unbind. The fields are therefore only
 * usable between those two calls.
 */
package com.talrinor.shoppingguide.page.index.ddq;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.widget.HackyViewPager;
import com.talrinor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public class IndexDdqNewFragment$$ViewBinder<T extends IndexDdqNewFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * source is the root view given to ButterKnife.bind; each lookup is independent, so their
     * order does not matter.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: a missing id raises an error that quotes the field description
        // string, and castView casts the found view to the field's declared type, failing if the
        // layout holds a different view class.
        target.relativeTabBac = finder.castView( finder.findRequiredView( source, R.id.relative_tab_bac, "field 'relativeTabBac'" ), R.id.relative_tab_bac, "field 'relativeTabBac'" );
        target.recIndicator = finder.castView( finder.findRequiredView( source, R.id.recycler_indicator, "field 'recIndicator'" ), R.id.recycler_indicator, "field 'recIndicator'" );
        target.viewpager = finder.castView( finder.findRequiredView( source, R.id.viewpager, "field 'viewpager'" ), R.id.viewpager, "field 'viewpager'" );
        target.linearLoading = finder.castView( finder.findRequiredView( source, R.id.linear_loading, "field 'linearLoading'" ), R.id.linear_loading, "field 'linearLoading'" );
        target.linearErrorReload = finder.castView( finder.findRequiredView( source, R.id.linear_net_error_reload, "field 'linearErrorReload'" ), R.id.linear_net_error_reload, "field 'linearErrorReload'" );
        target.tvNetErrorGoNetSetting = finder.castView( finder.findRequiredView( source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'" ), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'" );
        target.btnErrorReload = finder.castView( finder.findRequiredView( source, R.id.btn_net_error_reload, "field 'btnErrorReload'" ), R.id.btn_net_error_reload, "field 'btnErrorReload'" );
    }

    @Override
    public void unbind(T target) {
        // Drops the same seven references bind set, so the fragment no longer holds views from the
        // destroyed layout.
        target.relativeTabBac = null;
        target.recIndicator = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
