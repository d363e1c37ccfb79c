/*
 * Read-only status code and string payload; no code in the class assigns either field.
 */
package com.torralin.buy.model.bean;

/**
 * Response of unionAddFirm/agreementSign.
 */

public class UnionAddFirmBean {

    private String data;
    private int rtnCode;

    public String getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
