package com.talrinor.shoppingguide.page.index.personal.presenter;

import com.talrinor.shoppingguide.page.index.personal.IndexPersonalCenterView;

public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {

    public IndexPersonalPresenterImpl(IndexPersonalCenterView view) {
    }

    public void init() {
    }

    public void refreshUserInfo() {
    }

    public void refreshModuleData() {
    }

    public void refreshConfigData() {
    }
}
