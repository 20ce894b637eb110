/*
 * init wires the clicks once; each refresh method redraws one part independently.
 */
package com.talrinor.shoppingguide.page.index.personal.presenter;

/** Fills the personal centre. */
public interface IndexPersonalPresenter {
    void init();

    void refreshUserInfo();

    void refreshModuleData();

    void refreshConfigData();
}
