package com.talrinor.shoppingguide.page.favorite.presenter;

import com.talrinor.shoppingguide.page.favorite.CollectView;

public class CollectPresenterImpl implements CollectPresenter {

    public CollectPresenterImpl(CollectView view) {
    }

    public void init() {
    }

    public void loadData(int loadType) {
    }
}
