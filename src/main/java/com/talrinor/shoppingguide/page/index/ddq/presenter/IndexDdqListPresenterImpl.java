package com.talrinor.shoppingguide.page.index.ddq.presenter;

import com.talrinor.shoppingguide.page.index.ddq.IndexDdqListView;

public class IndexDdqListPresenterImpl implements IndexDdqListPresenter {

    public IndexDdqListPresenterImpl(IndexDdqListView view) {
    }

    public void initList() {
    }

    public void loadData(int loadType) {
    }

    public void updatePosition(int position) {
    }
}
