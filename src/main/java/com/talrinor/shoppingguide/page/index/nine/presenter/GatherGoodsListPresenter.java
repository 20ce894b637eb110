package com.talrinor.shoppingguide.page.index.nine.presenter;

import com.talrinor.shoppingguide.page.index.nine.GatherGoodsListView;

public class GatherGoodsListPresenter implements GoodsListPresenter {

    public GatherGoodsListPresenter(GatherGoodsListView view) {
    }

    public void prepare() {
    }

    public void loadData(int loadType) {
    }
}
