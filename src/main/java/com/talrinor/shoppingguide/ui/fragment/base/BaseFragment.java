/*
 * Gives page fragments one lifecycle with many hook names, each called at a fixed point. It
 * derives one visibility state from resume, view creation, the hidden state and the user-visible
 * hint. Hooks in onCreate, onCreateView and onViewCreated run in a set order. updateVisibility
 * runs whenever one of those inputs changes and calls the shown or hidden hooks only when the
 * combined state flips. Every hook is empty here, so a subclass overrides whichever names it uses.
 */
package com.talrinor.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One lifecycle for every page fragment. The pages name the same points differently; each name
 * is called at its point: presenter, arguments, root view, set-up after binding, first load,
 * shown, hidden and new intent.
 */
public abstract class BaseFragment extends Fragment {
    /** The host activity; static because the home page's static methods use it. */
    protected static Activity activity;
    protected Activity mActivity;
    protected Activity hostActivity;
    protected View rootView;

    protected boolean isVisibleToUser, isVisible, isPageVisible;
    /**
     * isPrepared and isViewInited are only ever cleared, in onDestroyView; this class never sets
     * them true.
     */
    protected boolean isPrepared, isViewReady, isViewCreated, isViewInited;
    /**
     * isLazyLoaded is set by the first show and never reset, and isDataLoaded is not touched by
     * this class.
     */
    protected boolean isResumed, isLazyLoaded, isDataLoaded;
    protected boolean isFirstLoad = true;

    /**
     * The visibility last reported through the hooks, so repeated inputs don't fire them twice.
     */
    private boolean shown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All three fields hold the same activity; the static one is shared by every fragment, so
        // it holds whichever fragment attached last.
        activity = mActivity = hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        createPresenter();
        initParams();
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createRootView(inflater, container, savedInstanceState);
        initRootView(inflater, container, savedInstanceState);
        initViews(inflater, container, savedInstanceState);
        inflateViews(inflater, container, savedInstanceState);
        inflateLayout(inflater, container, savedInstanceState);
        // Returns null unless one of the five hooks set rootView.
        return rootView;
    }

    /** Runs after the subclass's onCreateView has bound its views. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the set-up hooks so they see the view as ready; visibility is settled later,
        // when onResume runs.
        isViewCreated = true;
        isViewReady = true;
        initView();
        initEvent();
        initData();
        initViews();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing shown lets a newly created view fire the shown hooks again once resumed.
        isViewCreated = isViewReady = isPrepared = isViewInited = false;
        shown = false;
    }

    private void updateVisibility() {
        // For example, a ViewPager page created off-screen resumes with the hint false and stays
        // hidden; when the user swipes to it, the hint turns true and the shown hooks run.
        boolean visible = isResumed && isViewCreated && !isHidden() && getUserVisibleHint();
        if (visible == shown) {
            return;
        }
        shown = visible;
        isVisibleToUser = isVisible = isPageVisible = visible;
        if (visible) {
            onVisible();
            onPageStart();
            onPageResume();
            onSupportVisible();
            // These three load hooks run on every show; onLazyLoad runs only on this instance's
            // first show.
            lazyLoad();
            loadIfReady();
            tryLoadData();
            if (!isLazyLoaded) {
                isLazyLoaded = true;
                onLazyLoad();
            }
            onPrepareLoad();
            // isFirstLoad is still true inside the hooks of the first show and false on every
            // later one.
            isFirstLoad = false;
        } else {
            onInvisible();
            onStopVisible();
            onPageHide();
            onPageStop();
            onSupportInvisible();
        }
    }

    // presenter
    public void initPresenter() {
    }

    public void createPresenter() {
    }

    // arguments
    protected void initParams() {
    }

    protected void loadArguments() {
    }

    // root view: each sets rootView
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    // set-up after binding
    protected void initView() {
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    // first load
    protected void lazyLoad() {
    }

    protected void loadIfReady() {
    }

    protected void tryLoadData() {
    }

    protected void onLazyLoad() {
    }

    protected void onPrepareLoad() {
    }

    // shown
    protected void onVisible() {
    }

    protected void onPageStart() {
    }

    protected void onPageResume() {
    }

    public void onSupportVisible() {
    }

    // hidden
    protected void onInvisible() {
    }

    public void onStopVisible() {
    }

    public void onPageHide() {
    }

    public void onPageStop() {
    }

    public void onSupportInvisible() {
    }

    // new intent (push)
    public void onNewIntent(Intent intent) {
        // Lets a host forward a new intent, which handleIntent then handles.
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
    }
}
