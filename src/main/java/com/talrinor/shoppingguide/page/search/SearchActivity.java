/*
 * Searches goods by keyword and lists the matches. The keyword box starts with the text passed
 * under EXTRA_HINT. The go button trims the keyword and rejects an empty one with a toast.
 * Otherwise it GETs the matching goods, hands the items to the GoodsAdapter and shows the no-goods
 * text when there are none.
 */
package com.talrinor.shoppingguide.page.search;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.activity.base.BaseActivity;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONObject;

import java.util.List;

import goods.adapter.GoodsAdapter;

/** Searches the goods by a keyword, which starts as the home page's search hint. */
public class SearchActivity extends BaseActivity {
    /**
     * Intent extra key whose value fills the keyword box when the screen opens.
     */
    public static final String EXTRA_HINT = "hint";

    private EditText keywordEdit;
    private TextView noGoodsText;
    private final GoodsAdapter adapter = new GoodsAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        keywordEdit = findViewById(R.id.et_search_keyword);
        noGoodsText = findViewById(R.id.tv_search_no_goods);
        // intent is set by BaseActivity.onCreate before initData runs.
        keywordEdit.setText(intent.getStringExtra(EXTRA_HINT));
        RecyclerView list = findViewById(R.id.recycler_search_goods);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.tv_search_go).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
            return;
        }
        String keyword = keywordEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.search_empty_keyword, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.encode escapes the keyword for the query; for example, red shoes becomes
        // red%20shoes.
        ApiClient.get(this, "goods?q=" + Uri.encode(keyword), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                List<JSONObject> items = ApiClient.toList(data);
                adapter.setGoods(items);
                // Hidden again as soon as a later search returns items.
                noGoodsText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
                // A failed search keeps the previous results and no-goods state.
                Toast.makeText(SearchActivity.this, R.string.net_error_remind, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
