package com.torralin.buy.model.bean;

/**
 * One row of the message list in MessageFragment.
 */

public class MessageBean {

    private String name;
    private String type;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
