package com.talrinor.shoppingguide.page.point.presenter;

import com.talrinor.shoppingguide.page.point.OrderListView;

public class MyOrderListLocalPresenter implements OrderListPresenter {

    public MyOrderListLocalPresenter(OrderListView view) {
    }

    public void init() {
    }

    public void loadData(int loadType) {
    }
}
