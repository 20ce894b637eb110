/*
 * Builds page-view and page-event records from the context's class name and hands them to
 * StatSender, which posts them in the background. Names come from getSimpleName, so a suffix tells
 * apart pages shown by the same screen.
 */
package com.talrinor.shoppingguide.util.stat;

import android.content.Context;

import com.talrinor.shoppingguide.util.stat.track.event.StatSender;

import java.util.Properties;

/** Page statistics: views and events of the page shown in the given context. */
public final class PageStatUtil {
    private PageStatUtil() {
    }

    /** A view of the page; the name is the screen's plus the given suffix. */
    public static void recordPage(Context context, String suffix) {
        Properties properties = new Properties();
        // For example, IndexActivity with suffix "_home" records the page "IndexActivity_home".
        properties.put("page", context.getClass().getSimpleName() + suffix);
        StatSender.send(context.getApplicationContext(), "page", "page_view", properties);
    }

    public static void onPageResume(Context context, String suffix) {
        // Each resume counts as one more page view.
        recordPage(context, suffix);
    }

    public static void recordPageEvent(Context context, String position, String id, String name,
                                       String title) {
        // Properties is a Hashtable, so a null position, id, name or title throws
        // NullPointerException here, before anything is sent.
        Properties properties = new Properties();
        // Events take no suffix, so events from every part of a screen share its class name.
        properties.put("page", context.getClass().getSimpleName());
        properties.put("position", position);
        properties.put("id", id);
        properties.put("name", name);
        properties.put("title", title);
        StatSender.send(context.getApplicationContext(), "event", "page_event", properties);
    }
}
