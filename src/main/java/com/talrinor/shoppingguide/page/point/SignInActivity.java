/*
 * Shows whether the logged-in user has signed in today and lets them sign once. On start the
 * button stays disabled until a GET of the user's sign-ins for today answers; a non-empty array
 * means signed, which keeps the button off. A click disables the button and POSTs a record of user
 * id and date, and success shows the signed state. Any failure shows a toast through the shared
 * Result callback.
 */
package com.talrinor.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.activity.base.BaseActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Daily sign-in: shows whether the user signed today and signs. */
public class SignInActivity extends BaseActivity {
    private TextView tvState;
    private Button btnSign;
    private String today;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvState = findViewById(R.id.tv_sign_state);
        btnSign = findViewById(R.id.btn_sign);
        // Disabled until the first query answers, so no sign can be sent before the state is
        // known.
        btnSign.setEnabled(false);
        btnSign.setOnClickListener(this);
        findViewById(R.id.tv_account_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_account_title)).setText(R.string.sign_title);
        // The post sends this stored date, taken when the screen opened, while the query below
        // computes its own.
        today = today();
        ApiClient.get(this, todaySignsPath(LoginUtil.getUserId(this)), new Result() {
            @Override
            public void onSuccess(Object data) {
                showSigned(((JSONArray) data).length() > 0);
            }
        });
    }

    /** Today's date as the sign-ins store it. */
    public static String today() {
        // Month and day are zero-padded, so the value always has ten characters, and Locale.US
        // keeps its digits ASCII on any device.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The query of the user's sign-ins today: one answer item when signed. */
    public static String todaySignsPath(int userId) {
        return "signs?userId=" + userId + "&date=" + today();
    }

    private void showSigned(boolean signed) {
        tvState.setText(signed ? R.string.sign_signed : R.string.not_sign_remind);
        btnSign.setEnabled(!signed);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_account_back) {
            finish();
            return;
        }
        btnSign.setEnabled(false);
        JSONObject sign = new JSONObject();
        try {
            sign.put("userId", LoginUtil.getUserId(this)).put("date", today);
        } catch (Exception ignored) {
        }
        ApiClient.post(this, "signs", sign, new Result() {
            @Override
            public void onSuccess(Object data) {
                showSigned(true);
            }
        });
    }

    private abstract class Result implements ApiClient.Callback {
        @Override
        public void onFailure(String error) {
            Toast.makeText(SignInActivity.this, R.string.account_net_error, Toast.LENGTH_SHORT).show();
            // Re-enables the button only when the state text is non-empty, as showSigned leaves it
            // once a query has answered.
            btnSign.setEnabled(tvState.length() > 0);
        }
    }
}
