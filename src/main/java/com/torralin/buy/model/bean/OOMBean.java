/*
 * Plain mutable row with a getter and a setter per field; nothing is validated, and id stays 0
 * until set.
 */
package com.torralin.buy.model.bean;

/**
 * One row of the login record list in LoginJiLuActivity.
 */

public class OOMBean {

    private String date;
    private int id;
    private String name;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
