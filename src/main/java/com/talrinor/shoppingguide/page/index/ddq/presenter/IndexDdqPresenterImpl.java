package com.talrinor.shoppingguide.page.index.ddq.presenter;

import com.talrinor.shoppingguide.page.index.ddq.IndexDdqView;

public class IndexDdqPresenterImpl implements IndexDdqPresenter {

    public IndexDdqPresenterImpl(IndexDdqView view) {
    }

    public void loadData() {
    }
}
