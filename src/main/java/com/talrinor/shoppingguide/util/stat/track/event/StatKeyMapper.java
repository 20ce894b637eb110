/*
 * Turns a camel-case name into a lower snake-case key.
 */
package com.talrinor.shoppingguide.util.stat.track.event;

/** Maps an event name to the key stored with it: lower case words joined by '_'. */
public final class StatKeyMapper {
    private StatKeyMapper() {
    }

    public static String toKey(String eventName) {
        // A '_' goes between a lower-case letter or digit and the capital after it:
        // "pageView2Click" becomes "page_view2_click".
        return eventName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
