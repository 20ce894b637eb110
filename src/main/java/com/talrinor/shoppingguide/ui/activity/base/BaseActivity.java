/*
 * Base of the app's activities, running its set-up hooks in onCreate in a fixed order: layout,
 * ButterKnife binding, page tag, presenter, data, first load. It records the page under pageTag on
 * each resume and unbinds on destroy.
 */
package com.talrinor.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.talrinor.shoppingguide.util.stat.PageStatUtil;

/** Base of the screens: layout, binding, presenter, data, first load, page statistics. */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    protected Intent intent;
    protected String pageTag = "";

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the views it looks up come from that layout.
        ButterKnife.bind(this);
        initPageTag();
        createPresenter();
        initData(savedInstanceState);
        loadIfNeeded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the tag that initPageTag set during onCreate.
        PageStatUtil.recordPage(this, pageTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    protected void initPageTag() {
    }

    public void createPresenter() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    protected void loadIfNeeded() {
    }

    @Override
    public void onClick(View v) {
    }
}
