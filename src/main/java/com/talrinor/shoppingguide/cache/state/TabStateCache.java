/*
 * Process-wide static holder for the home tabs' state string, which each setState call simply
 * overwrites.
 */
package com.talrinor.shoppingguide.cache.state;

/** The state of the home tabs, kept while the app runs ("-1" once the home view is gone). */
public final class TabStateCache {
    private static String state = "-1";

    private TabStateCache() {
    }

    public static void setState(String value) {
        state = value;
    }
}
