package com.talrinor.shoppingguide.util.stat.helper.loading;

/** Named by the ddq list view; nothing uses it yet. */
public class LoadingHelper {
}
