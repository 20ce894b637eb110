/*
 * Feeds a ViewPager fragments and titles kept in two parallel lists, so a page and its title share
 * one index.
 */
package com.talrinor.shoppingguide.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of a pager, each a fragment with its title. */
public class TitledPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TitledPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Calls no notifyDataSetChanged, so pages added after the pager has read the count are not
     * announced to it.
     */
    public void addPage(Fragment page, String title) {
        pages.add(page);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
