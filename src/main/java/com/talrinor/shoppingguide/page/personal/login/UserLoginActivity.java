/*
 * Collects a phone number and password, asks the server for users matching both, and logs in as
 * the first match. A non-empty answer is enough: that user is handed to LoginUtil and the screen
 * closes. An empty answer means no match, and a network failure gets its own message; both leave
 * the screen open for another try.
 */
package com.talrinor.shoppingguide.page.personal.login;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.activity.base.BaseActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;

/** Logs in with a phone and a password found among the stand-in's users. */
public class UserLoginActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_login_phone);
        etPassword = findViewById(R.id.et_login_password);
        findViewById(R.id.tv_account_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_account_title)).setText(R.string.login_title);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back label and the login button share this handler; any other click is treated as a
        // login attempt.
        if (v.getId() == R.id.tv_account_back) {
            finish();
            return;
        }
        // The phone is trimmed but the password is kept as typed, so surrounding spaces count as
        // part of it.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (phone.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, R.string.login_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are URL-encoded so characters such as & or + cannot split or change the
        // query.
        ApiClient.get(this, "users?phone=" + Uri.encode(phone) + "&password=" + Uri.encode(password),
                new ApiClient.Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        JSONArray users = (JSONArray) data;
                        if (users.length() == 0) {
                            Toast.makeText(UserLoginActivity.this, R.string.login_wrong, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // When several users match, only the first is logged in.
                        LoginUtil.login(UserLoginActivity.this, users.optJSONObject(0));
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        Toast.makeText(UserLoginActivity.this, R.string.account_net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
