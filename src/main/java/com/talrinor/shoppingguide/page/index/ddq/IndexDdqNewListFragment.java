/*
 * One page of a round list. Each instance gets a RushBuyRoundBean and a page index through its
 * arguments, shows the round's goods in a vertical BetterRecyclerView inside a SwipeToLoadLayout,
 * and exposes its views to an IndexDdqListPresenterImpl through IndexDdqListView. initView sets up
 * the list, marks isPrepared and calls lazyLoad, which either starts the first load or only
 * updates the presenter's position when an adapter already exists. The floating buttons,
 * coordinator and app bar come from the static fields of IndexDdqNewFragment. A touch listener
 * reads that fragment's scrollOffset so it can expand the app bar instead of refreshing while the
 * header is collapsed.
 */
package com.talrinor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.model.RushBuyRoundBean;
import com.talrinor.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenter;
import com.talrinor.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenterImpl;
import com.talrinor.shoppingguide.ui.fragment.base.BaseFragment;
import com.talrinor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.stat.PageStatUtil;
import com.talrinor.shoppingguide.util.stat.helper.loading.LoadingHelper;
import com.talrinor.shoppingguide.util.recycler.SpaceItemDecoration;

public class IndexDdqNewListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, IndexDdqListView {
    /**
     * Shared by all instances, so the most recent onResume or onPause of any page decides the
     * value.
     */
    public static int visibleFlag = 0;//0:默认值, onResume() 后为 1, onPause() 后为 0
    @Bind( R.id.swipe_target )
    BetterRecyclerView recyclerGoodsList;
    @Bind( R.id.swipeToLoadLayout )
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind( R.id.linear_net_error_reload )
    LinearLayout linearErrorReload;
    @Bind( R.id.tv_net_error_go_net_setting )
    TextView tvNetErrorGoNetSetting;
    @Bind( R.id.btn_net_error_reload )
    Button btnErrorReload;
    @Bind( R.id.linear_loading )
    LinearLayout linearLoading;
    @Bind( R.id.relative_empty_base )
    RelativeLayout relativeEmptyBase;

    private IndexDdqListPresenter presenter;
    private LinearLayoutManager layoutManager;
    private String roundShow;
    private int pageIndex;
    /**
     * Raw screen position of the previous touch event, used by the touch listener to compute the
     * step between moves.
     */
    int lastX = 0;
    int lastY = 0;

    /**
     * Starts as an empty bean and is replaced from the arguments in initRootView.
     */
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();

    @Override
    public void onItemClick(int position) {

    }

    /**
     * The round goes under "page_obj" and the index under "page_index"; the index is stored with
     * putSerializable as a boxed Integer, which getInt reads back.
     */
    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean
                                                                  rushBuyRound, int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable( "page_obj", rushBuyRound );
        bundle.putSerializable( "page_index", pageIndex );
        IndexDdqNewListFragment
                newFragment = new IndexDdqNewListFragment();
        newFragment.setArguments( bundle );
        return newFragment;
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
    public void onAttach(Context context) {
        super.onAttach( context );
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Only a page the user can see records stats; roundBean is read from the arguments again
        // only when it is null, since initRootView normally fills it.
        if (isVisibleToUser) {
            if (roundBean == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable( "page_obj" );
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt( "page_index" );
            }
            // For the page at pageIndex 0 the event receives "1", so the reported position is
            // one-based.
            PageStatUtil.recordPage( getContext(), "" + roundShow );
            PageStatUtil.recordPageEvent( getContext(), "" + (pageIndex + 1), "", roundShow, "" + roundShow );
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser && roundBean.getRound_show() != null) {

        }
    }

    @Override
    protected void lazyLoad() {
        // Needs both the base class's view-ready flag and isPrepared, which initView sets only
        // after the layout manager exists, because the else branch calls into it.
        if (!isViewReady || !isPrepared) {
            return;
        }
        // The position is set to 1 first; if the list already has an adapter it is then
        // overwritten with the last visible item.
        presenter.updatePosition( 1 );
        // No adapter means nothing has been loaded yet; initList runs before loadData, and both
        // are skipped when the fragment has no activity.
        if (recyclerGoodsList.getAdapter() == null) {
            if (activity != null) {
                presenter.initList();
                presenter.loadData( 70004 );
            }
        } else {
            // For example, with rows 0 to 7 on screen, 7 is passed; findLastVisibleItemPosition
            // gives -1 (RecyclerView.NO_POSITION) when nothing is laid out.
            presenter.updatePosition( layoutManager.findLastVisibleItemPosition() );
        }

    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqListPresenterImpl( this );
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getRoundTitle() {
        // Returns null, as getLoadingHelper does below, so callers get neither a title nor a
        // helper from this page.
        return null;
    }

    @Override
    public LoadingHelper getLoadingHelper() {
        return null;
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
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatLayout() {
        // These views belong to the enclosing IndexDdqNewFragment and are read from its static
        // fields, so they are null whenever that fragment has no view.
        return IndexDdqNewFragment.getFloatLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexDdqNewFragment.getFloatNumLayout();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexDdqNewFragment.getFloatToTopLayout();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getAppBarLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated( bundle );

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Arguments are read here, so the fragment must come from newInstance; without arguments
        // getArguments returns null and the next line throws.
        rootView = layoutInflater.inflate( R.layout.fragment_index_ddq_new_list, viewGroup, false );
        //设置从上个页面获取的参数
        roundBean = (RushBuyRoundBean) getArguments().getSerializable( "page_obj" );
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt( "page_index" );
    }

    @Override
    protected void initView() {
        // Tells the recycler its own size does not depend on adapter content, so item changes need
        // no full relayout of the recycler.
        recyclerGoodsList.setHasFixedSize( true );
        layoutManager = new LinearLayoutManager( activity, LinearLayoutManager.VERTICAL, false );
        recyclerGoodsList.setLayoutManager( layoutManager );
        //添加分割线
        recyclerGoodsList.addItemDecoration(
                new SpaceItemDecoration( getActivity().getApplicationContext(),
                        10018, 15 ) );
        // isPrepared is set only after the layout manager is attached, because lazyLoad may call
        // findLastVisibleItemPosition on it.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener( this );
        mSwipeToLoadLayout.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are relative to the screen, so offsets stay right even as the
                // list content moves under the finger.
                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // If the finger moves from y=300 to y=320, offsetY is 20; a positive value
                        // means a downward swipe.
                        int offsetX = x - lastX;
                        int offsetY = y - lastY;
                        // Updated on every move so the next offset is the step since this event,
                        // not since ACTION_DOWN.
                        lastX = x;
                        lastY = y;
                        //向下滑动时，若 AppBarLayout 未完全展开则展开并禁用下拉刷新，否则启用下拉刷新
                        if (offsetY > 0) {
                            if (IndexDdqNewFragment.scrollOffset < 0) {
                                IndexDdqNewFragment.appBarLayout.setExpanded( true, true );
                                mSwipeToLoadLayout.setRefreshEnabled( false );
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled( true );
                            }
                        }
                        DebugLog.logDebug( "IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY );

                        break;
                }
                // Returning false leaves the event to the swipe layout's normal handling, so this
                // listener only observes and toggles refresh.
                return false;
            }
        } );
    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout on pull-to-refresh, with a different code from the one
        // lazyLoad passes for the first load.
        presenter.loadData( 70001 );//刷新数据
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls only the @Bind fields; layoutManager and presenter stay set.
        ButterKnife.unbind( this );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follows resume and pause, not tab visibility, so a resumed page that is off screen still
        // sets 1.
        visibleFlag = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleFlag = 0;
    }
}
