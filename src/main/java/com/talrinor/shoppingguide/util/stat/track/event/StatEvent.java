/*
 * Holds one statistics event in three mutable fields with getters and setters, all null until set.
 * The Properties object is stored and returned as the same reference, so a change made through
 * either side is seen by both.
 */
package com.talrinor.shoppingguide.util.stat.track.event;

import java.util.Properties;

/** One statistics event: its type (click, page...), name and properties. */
public class StatEvent {
    private String eventType;
    private String eventName;
    private Properties properties;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
