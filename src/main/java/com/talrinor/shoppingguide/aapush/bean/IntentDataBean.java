/*
 * Immutable, serializable carrier of a push target. Its type code and link are fixed at
 * construction and are only read afterwards through the two getters.
 */
package com.talrinor.shoppingguide.aapush.bean;

import java.io.Serializable;

/** What a push message asks for: a type (6 a web page, 13 the first home tab) and a link. */
public class IntentDataBean implements Serializable {
    private final int type;
    private final String url;

    public IntentDataBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
