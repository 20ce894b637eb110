/*
 * Contract through which the favourites presenter reaches the page's host activity and widgets.
 * These are the not-logged-in panel, the goods list with its swipe-to-refresh wrapper, the loading
 * and error panels, the manage toggle and the delete bar. There are also two select-all rows, one
 * for invalid items and one for all items, each with a box, a prompt and a bracketed count. The
 * interface only hands out views; every state change is made by the presenter on them.
 */
package com.talrinor.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** The favourites page as its presenter sees it. */
public interface CollectView {
    Activity getHostActivity();

    LinearLayout getNotLoginLayout();

    RecyclerView getGoodsListView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageText();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getCollectManageLayout();

    TextView getCollectManageText();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getInvalidCheckBoxLayout();

    CheckBox getInvalidCheckBox();

    TextView getInvalidRemindText();

    TextView getInvalidBracketLeft();

    TextView getInvalidNumText();

    TextView getInvalidBracketRight();

    LinearLayout getAllBaseLayout();

    LinearLayout getAllCheckBoxLayout();

    CheckBox getCollectAllCheckBox();

    TextView getCollectAllRemindText();

    TextView getCollectAllBracketLeft();

    TextView getCollectAllNumText();

    TextView getCollectAllBracketRight();

    LinearLayout getCollectDeleteLayout();
}
