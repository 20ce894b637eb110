/*
 * Mutable, serializable bean for one flash-sale round, filled field by field through setters. It
 * holds the id used in the round's goods query, the label used as its page title, and its status
 * code.
 */
package com.talrinor.shoppingguide.model;

import java.io.Serializable;

/** A flash-sale (ddq) round. */
public class RushBuyRoundBean implements Serializable {
    private int id;
    private String round_show;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRound_show() {
        return round_show;
    }

    public void setRound_show(String round_show) {
        this.round_show = round_show;
    }

    /** 1 while the round is on sale now. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
