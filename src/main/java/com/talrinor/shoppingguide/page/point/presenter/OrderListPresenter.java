/*
 * The common shape of an order tab's presenter: set-up, then loading by type.
 */
package com.talrinor.shoppingguide.page.point.presenter;

/** Loads one order tab. */
public interface OrderListPresenter {
    void init();

    void loadData(int loadType);
}
