/*
 * Wraps one package-visible name string that stays null until setName runs.
 */
package com.torralin.buy.model.bean;

/**
 * 自定义的实体类
 */

public class GreenBean {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
