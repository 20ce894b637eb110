package com.talrinor.shoppingguide.page.personal.setting;

import android.support.v4.app.FragmentActivity;

public class UserSettingNewActivity extends FragmentActivity {
}
