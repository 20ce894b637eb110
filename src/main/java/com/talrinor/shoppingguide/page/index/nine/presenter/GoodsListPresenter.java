/*
 * prepare sets up the screen once; loadData then fetches the list.
 */
package com.talrinor.shoppingguide.page.index.nine.presenter;

/** Loads a goods list screen. */
public interface GoodsListPresenter {
    void prepare();

    void loadData(int loadType);
}
