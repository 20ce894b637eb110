package com.talrinor.shoppingguide.page.index.nine.presenter;

import com.talrinor.shoppingguide.page.index.nine.NineIndexView;

public class IndexNinePresenter {

    public IndexNinePresenter(NineIndexView view) {
    }

    public void loadData(int loadType) {
    }

    public void refreshData() {
    }

    public void openPage(String url) {
    }
}
