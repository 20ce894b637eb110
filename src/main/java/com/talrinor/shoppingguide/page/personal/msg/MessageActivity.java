/*
 * Lists the logged-in user's messages and marks each unread one read on the server as it is added.
 * The list starts empty and fills from a single request when the screen opens. Each unread message
 * gets its own PATCH whose result is ignored, so the list shows messages as they came and a failed
 * mark leaves that message unread on the server.
 */
package com.talrinor.shoppingguide.page.personal.msg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.activity.base.BaseActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

/** The user's messages; opening the screen marks the unread ones read. */
public class MessageActivity extends BaseActivity {
    private ArrayAdapter<JSONObject> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.tv_account_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_account_title)).setText(R.string.message_title);
        // Rows use item_message with title and content; a recycled row is reused and only its
        // texts are reset.
        adapter = new ArrayAdapter<JSONObject>(this, R.layout.item_message) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.item_message, parent, false);
                }
                JSONObject message = getItem(position);
                ((TextView) view.findViewById(R.id.tv_message_title)).setText(message.optString("title"));
                ((TextView) view.findViewById(R.id.tv_message_content)).setText(message.optString("content"));
                return view;
            }
        };
        ((ListView) findViewById(R.id.list_message)).setAdapter(adapter);
        // The user id comes from the stored login; each message is appended to the adapter, which
        // redraws the list.
        ApiClient.get(this, "messages?userId=" + LoginUtil.getUserId(this), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                JSONArray messages = (JSONArray) data;
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.optJSONObject(i);
                    adapter.add(message);
                    // optBoolean defaults to false, so a message with no read field counts as
                    // unread.
                    if (!message.optBoolean("read")) {
                        markRead(message.optInt("id"));
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(MessageActivity.this, R.string.account_net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void markRead(int id) {
        // The body carries only the read flag.
        JSONObject read = new JSONObject();
        try {
            read.put("read", true);
        } catch (Exception ignored) {
        }
        ApiClient.patch(this, "messages/" + id, read, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Only the back label is wired to this handler, so any click closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
