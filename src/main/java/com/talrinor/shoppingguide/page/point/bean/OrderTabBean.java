/*
 * Holds a tab's display name and the order status its list asks the server for; with an empty
 * status the server tab requests orders of every status.
 */
package com.talrinor.shoppingguide.page.point.bean;

import java.io.Serializable;

/** A tab of the order screen: its name and the order status it lists ("" for all). */
public class OrderTabBean implements Serializable {
    private String tabName;
    private String status;

    public OrderTabBean() {
    }

    public OrderTabBean(String tabName, String status) {
        this.tabName = tabName;
        this.status = status;
    }

    public String getTabName() {
        return tabName;
    }

    public String getStatus() {
        return status;
    }
}
