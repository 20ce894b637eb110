/*
 * Contract for the favourites presenter: wire the page once with init, then load.
 */
package com.talrinor.shoppingguide.page.favorite.presenter;

/** Loads and manages the favourites. */
public interface CollectPresenter {
    void init();

    void loadData(int loadType);
}
