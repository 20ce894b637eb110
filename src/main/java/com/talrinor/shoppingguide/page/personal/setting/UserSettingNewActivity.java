/*
 * Shows a back label and a logout button under a settings title; both close the screen, and the
 * logout button clears the stored login first.
 */
package com.talrinor.shoppingguide.page.personal.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.activity.base.BaseActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;

/** Settings: log out. */
public class UserSettingNewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.tv_account_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_account_title)).setText(R.string.setting_title);
        findViewById(R.id.btn_setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Logout runs before finish, so the login is already cleared when the screen closes and
        // later login checks find no user.
        if (v.getId() == R.id.btn_setting_logout) {
            LoginUtil.logout(this);
        }
        finish();
    }
}
