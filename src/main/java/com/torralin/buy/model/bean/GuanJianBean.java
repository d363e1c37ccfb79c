/*
 * Wraps a single name string; same-package code can read it without the accessors.
 */
package com.torralin.buy.model.bean;

public class GuanJianBean {
    /**
     * 热门搜索
     */
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
