/*
 * Builds a tabbed order screen: one server-backed list per status in STATUSES, then a final tab
 * for orders kept on the device. Each page gets its tab data, its index in the pager and the
 * page-from label my_order. The tab strip is bound to the pager once all pages are added.
 */
package com.talrinor.shoppingguide.page.point;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.point.bean.OrderTabBean;
import com.talrinor.shoppingguide.ui.activity.base.BaseActivity;
import com.talrinor.shoppingguide.ui.adapter.TitledPagerAdapter;
import com.talrinor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** My orders: a tab per order status from the server, and one of the orders kept on the device. */
public class MyOrderActivity extends BaseActivity {
    /**
     * STATUSES and NAMES pair up by index and must stay the same length; the empty status goes
     * with the all tab.
     */
    private static final String[] STATUSES = {"", "paid", "settled", "invalid"};
    private static final int[] NAMES = {R.string.order_tab_all, R.string.order_tab_paid,
            R.string.order_tab_settled, R.string.order_tab_invalid};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        TitledPagerAdapter adapter = new TitledPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < STATUSES.length; i++) {
            OrderTabBean tab = new OrderTabBean(getString(NAMES[i]), STATUSES[i]);
            adapter.addPage(MyOrderListFragment.newInstance(tab, i, "my_order"), tab.getTabName());
        }
        OrderTabBean local = new OrderTabBean(getString(R.string.order_tab_local), "");
        // The local tab takes the next index, STATUSES.length, which is 4 here, so it follows the
        // four status tabs.
        adapter.addPage(MyOrderListLocalFragment.newInstance(local, STATUSES.length, "my_order"), local.getTabName());
        ViewPager pager = findViewById(R.id.pager_my_order);
        pager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.tabs_my_order)).setViewPager(pager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }
}
