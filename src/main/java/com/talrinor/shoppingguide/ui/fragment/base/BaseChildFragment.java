package com.talrinor.shoppingguide.ui.fragment.base;

/** Base of the index pages that the start holds. */
public abstract class BaseChildFragment extends BaseFragment {
}
