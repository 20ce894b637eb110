/*
 * Contract for one round's goods list: set it up, load it, and follow the pager position.
 */
package com.talrinor.shoppingguide.page.index.ddq.presenter;

/** Loads one round's goods. */
public interface IndexDdqListPresenter {
    void initList();

    void loadData(int loadType);

    void updatePosition(int position);
}
