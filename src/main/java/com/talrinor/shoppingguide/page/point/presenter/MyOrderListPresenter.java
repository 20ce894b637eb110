package com.talrinor.shoppingguide.page.point.presenter;

import com.talrinor.shoppingguide.page.point.OrderListView;

public class MyOrderListPresenter implements OrderListPresenter {

    public MyOrderListPresenter(OrderListView view) {
    }

    public void init() {
    }

    public void loadData(int loadType) {
    }
}
