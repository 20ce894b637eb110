/*
 * Outer fragment of a tabbed page: it inflates a layout with a tab background, an indicator, a
 * view pager and floating buttons, and hands these views to an IndexDdqPresenterImpl through the
 * IndexDdqView getters. Loading is lazy: initEvent sets isViewReady and calls lazyLoad, which asks
 * the presenter for data only while the fragment is visible and the pager still has no adapter.
 * The app bar, coordinator and floating-button views live in static fields so
 * IndexDdqNewListFragment pages can reach them, and scrollOffset carries the app bar offset those
 * pages read; onDestroyView clears all of them.
 */
package com.talrinor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.talrinor.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.talrinor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.talrinor.shoppingguide.ui.widget.HackyViewPager;
import com.talrinor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.stat.PageStatUtil;

public class IndexDdqNewFragment extends BaseChildFragment
        implements IndexDdqView
{
    @Bind( R.id.relative_tab_bac )
    RelativeLayout relativeTabBac;
    @Bind( R.id.recycler_indicator )
    RecyclerIndicatorView recIndicator;
    @Bind( R.id.viewpager )
    HackyViewPager viewpager;
    @Bind( R.id.linear_loading )
    LinearLayout linearLoading;
    @Bind( R.id.linear_net_error_reload )
    LinearLayout linearErrorReload;
    @Bind( R.id.tv_net_error_go_net_setting )
    TextView tvNetErrorGoNetSetting;
    @Bind( R.id.btn_net_error_reload )
    Button btnErrorReload;
    private IndexDdqPresenter presenter;
    /**
     * Static so child list pages can reach them without a reference to this fragment; set in
     * initRootView and cleared in onDestroyView, so they are null before the view is built and
     * after it is destroyed.
     */
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    private static RelativeLayout floatLayout;
    private static LinearLayout floatNumLayout;
    private static LinearLayout floatToTopLayout;
    private static TextView floatNumCurrentText, floatNumTotalText;

    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded and negative as it
     * collapses; list pages read it to decide whether to expand the header instead of refreshing.
     */
    public static int scrollOffset = 0;

    /**
     * 返回键以外的按键返回 true
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return !(keyCode == KeyEvent.KEYCODE_BACK);
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static RelativeLayout getFloatLayout() {
        return floatLayout;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Factory that puts tag into the arguments bundle under the key "tag".
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString( "tag", tag );
        IndexDdqNewFragment
                newFragment = new IndexDdqNewFragment();
        newFragment.setArguments( bundle );
        return newFragment;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binding runs on the view the base class returns, so the @Bind fields stay null until
        // this line has run.
        View view = super.onCreateView( layoutInflater, viewGroup, bundle );
        ButterKnife.bind( this, view );
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }


    @Override
    protected void onVisible() {
        super.onVisible();
        if (isResumed) {

        }
    }

    @Override
    protected void initEvent() {
        // Relies on initRootView having set appBarLayout earlier; if initEvent ran first this call
        // would throw a NullPointerException.
        appBarLayout.addOnOffsetChangedListener( new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
            }
        } );
        // The view counts as ready only once the offset listener is attached; lazyLoad then loads
        // at once if the fragment is already visible, otherwise it returns without loading.
        isViewReady = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its IndexDdqView and reaches every view through
        // the getters of this class.
        presenter = new IndexDdqPresenterImpl( this );
    }

    @Override
    protected void lazyLoad() {
        // Both conditions must hold: visible to the user and views initialised. For example, while
        // another tab is showing, isVisibleToUser is false and nothing is loaded.
        if (!isVisibleToUser || !isViewReady) {
            return;
        }
        try {
            // A pager without an adapter means nothing has been loaded yet; once an adapter is
            // set, later calls skip loading, so returning to the page does not fetch again.
            if (viewpager != null && viewpager.getAdapter() == null) {
                presenter.loadData();
            }
        } catch (Exception e) {
            // Any failure while loading is logged here rather than thrown to the lifecycle caller.
            DebugLog.logError( "IndexFragments-error-->" + e.toString() );
        }
    }

    @Override
    protected void initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is not attached to viewGroup here; it is handed back through rootView.
        rootView = layoutInflater.inflate( R.layout.fragment_index_ddq_new, viewGroup, false );
        // These views are looked up by hand rather than with @Bind because they are stored in
        // static fields, which Butter Knife does not fill.
        floatLayout = rootView.findViewById( R.id.relative_float_btn );
        floatNumLayout = rootView.findViewById( R.id.linear_float_btn_num );
        floatToTopLayout = rootView.findViewById( R.id.linear_float_btn_to_top );
        floatNumCurrentText = rootView.findViewById( R.id.tv_float_btn_num_current );
        floatNumTotalText = rootView.findViewById( R.id.tv_float_btn_num_total );
        coordinatorLayout = rootView.findViewById( R.id.coordinatorLayout );
        appBarLayout = rootView.findViewById( R.id.app_bar_layout );
    }

    @Override
    protected void initView() {
        super.initView();
        // Records the page view with an empty page name.
        PageStatUtil.recordPage( getContext(), "" );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the @Bind fields; the static views are cleared next so no static field
        // keeps the destroyed layout.
        ButterKnife.unbind( this );
        coordinatorLayout = null;
        appBarLayout = null;
        floatLayout = null;
        floatNumLayout = floatToTopLayout = null;
        floatNumCurrentText = floatNumTotalText = null;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returns the child fragment manager, so fragments the presenter adds through it are
        // nested in this fragment and follow its lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public RelativeLayout getTabBackground() {
        return relativeTabBac;
    }

    @Override
    public RecyclerIndicatorView getRecyclerIndicator() {
        return recIndicator;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }
}
