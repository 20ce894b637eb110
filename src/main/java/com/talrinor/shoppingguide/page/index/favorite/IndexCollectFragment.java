/*
 * Hosts a pull-to-refresh goods list whose content, selection controls and status panels are
 * driven by a presenter rather than by this class. initViews inflates the layout and onCreateView
 * binds the views with ButterKnife. The getters then hand those views to a CollectPresenterImpl
 * built in initPresenter. initData wires pull-to-refresh and makes the single LOAD_FIRST request,
 * while each later onVisible and each pull asks for LOAD_REFRESH. The presenter must therefore
 * exist before initData runs, and every getter returns null once onDestroyView has unbound the
 * views.
 */
package com.talrinor.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.favorite.CollectView;
import com.talrinor.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.talrinor.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.talrinor.shoppingguide.page.personal.login.UserLoginActivity;
import com.talrinor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.common.DisplayUtil;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.stat.PageStatUtil;
import goods.adapter.GoodsAdapter;

/**
 * 收藏
 */
public class IndexCollectFragment extends BaseChildFragment
        implements View.OnClickListener, OnRefreshListener, CollectView {
    /**
     * Assigned only in initPresenter. initData, onVisible and onRefresh call it with no null
     * check, so initPresenter has to run before any of them.
     */
    private CollectPresenter presenter;
    private LinearLayout topBase;
    /**
     * Becomes true on the first ensureLoggedIn call whichever branch runs. The login page
     * therefore opens at most once per fragment instance, even if the user leaves it without
     * logging in.
     */
    private boolean loginChecked = false;

    // Opens the login page once if the user is not logged in
    private void ensureLoggedIn() {
        if (!loginChecked) {
            if (!LoginUtil.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }


    /**
     * The tag is stored in the argument bundle under "tag", and the bundle survives fragment
     * recreation. Nothing in this class reads the tag back.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);

        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts as "Title", but initData replaces it with an empty string before it is shown, so the
     * header text ends up blank.
     */
    private String title = "Title";
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;

    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;

    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;

    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;

    /**
     * These getters implement CollectView, which lets the presenter reach each bound view through
     * the interface. Each one returns null before ButterKnife.bind and after onDestroyView.
     */
    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getCollectManageText() {
        return tv_collect_manage;
    }

    @Override
    public TextView getCollectAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public LinearLayout getInvalidCheckBoxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public TextView getCollectAllBracketLeft() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getCollectAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getCollectAllBracketRight() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public RecyclerView getGoodsListView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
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
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    /**
     * A new GoodsAdapter is created in initViews each time the layout is inflated. No code in this
     * class attaches it to recyclerGoodsList.
     */
    protected GoodsAdapter
            adapter;


    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    @Bind(R.id.btn_to_login)
    TextView btn_to_login;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding right after the base call fills the @Bind fields that initData and the getters
        // dereference. If initData ran before this, mSwipeToLoadLayout would still be null and the
        // listener call would throw.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isViewCreated) {
            DebugLog.info("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    protected void initData() {
        // isPrepared is set before lazyLoad runs, so that lazyLoad's guard can pass once the
        // fragment is also visible to the user.
        isPrepared = true;

        // Registering here makes each pull call onRefresh, which issues the same LOAD_REFRESH
        // request that onVisible makes.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        title = "";
        tvGoodsListTitle.setText(title);

        // init runs before the first loadData. LOAD_FIRST is requested only here, and every later
        // request uses LOAD_REFRESH.
        presenter.init();
        presenter.loadData(CollectPresenterImpl.LOAD_FIRST);

        lazyLoad();
    }


    @Override
    public void initPresenter() {
        presenter = new CollectPresenterImpl(this);
    }


    @Override
    protected void lazyLoad() {

        // Both flags must be true. isPrepared is set only in initData, so any call before initData
        // does nothing.
        if (isVisibleToUser && isPrepared) {
            try {
                isVisibleToUser = true;
            } catch (Exception e) {
                DebugLog.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is a field of the base class. attachToRoot is false because the fragment system
        // adds the returned view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);

        adapter = new GoodsAdapter();

        topBase = rootView.findViewById(R.id.index_collect_top_base);

        // The top bar is padded by the status bar height so its content starts below the status
        // bar. For example, a height of 72 gives a top padding of 72 pixels; the other three sides
        // stay at 0.
        int top = DisplayUtil.getStatusBarHeight();
        topBase.setPadding(0, top, 0, 0);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isViewCreated) {
            // Each time the fragment becomes visible after its view exists, the list reloads
            // first, then the one-time login check runs, then the page is recorded under an empty
            // name. Before the view exists, none of this runs.
            presenter.loadData(CollectPresenterImpl.LOAD_REFRESH);
            DebugLog.info("IndexPersonalFragment-onVisible->");
            ensureLoggedIn();
            PageStatUtil.recordPage(getContext(), "");
        }
    }

    @Override
    public void onRefresh() {
        // Uses the same mode as onVisible, so a pull and a return to visibility ask the presenter
        // for identical loads.
        presenter.loadData(CollectPresenterImpl.LOAD_REFRESH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base call nulls every @Bind field. A presenter call that reaches a
        // getter after this gets null.
        ButterKnife.unbind(this);
    }

    @Override
    public Activity getHostActivity() {
        // getActivity returns null while the fragment is detached, so the presenter receives null
        // in that state.
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so every click falls through to default and does nothing.
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getAllCheckBoxLayout() {
        return linear_all_cbx;
    }

    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only logs the pause. The message text names a different fragment class and does not
        // identify this one.
        DebugLog.info("IndexPersonalFragment-onPause->");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isViewCreated) {
        }
        DebugLog.info("IndexPersonalFragment-onResume->");
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracketLeft() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracketRight() {
        return tv_collect_invalid_bracket2;
    }
}
