package com.talrinor.shoppingguide.page.personal.msg;

import android.support.v4.app.FragmentActivity;

public class MessageActivity extends FragmentActivity {
}
