/*
 * An abstract FrameLayout that declares Checkable without implementing it, so each concrete
 * subclass must supply isChecked, setChecked and toggle.
 */
package com.talrinor.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class CheckableTabItem extends FrameLayout implements Checkable {
    public CheckableTabItem(Context context) {
        super(context);
    }
}
