package com.talrinor.shoppingguide.page.point;

import android.support.v4.app.FragmentActivity;

public class MyOrderActivity extends FragmentActivity {
}
