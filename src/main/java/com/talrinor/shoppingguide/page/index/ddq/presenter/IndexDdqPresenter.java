/*
 * Contract for loading the rounds of the flash-sale page.
 */
package com.talrinor.shoppingguide.page.index.ddq.presenter;

/** Loads the flash-sale rounds. */
public interface IndexDdqPresenter {
    void loadData();
}
