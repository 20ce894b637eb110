package com.talrinor.shoppingguide.page.index.home.presenter;

import com.talrinor.shoppingguide.page.index.home.IndexHomeView;
import com.talrinor.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexHomePresenter {

    public IndexHomePresenter(IndexHomeView view) {
    }

    public void loadTabs() {
    }

    public void loadStrategy() {
    }

    public void loadCategories() {
    }

    public void bindCategoryAdapter() {
    }

    public void loadFloatAd() {
    }

    public void refreshUserState() {
    }

    public void onFragmentVisible() {
    }

    public void onFragmentInvisible() {
    }

    public void openSearch() {
    }

    public void openWebPage(String url) {
    }

    public BaseFragment getTabFragment(int index) {
        return null;
    }
}
