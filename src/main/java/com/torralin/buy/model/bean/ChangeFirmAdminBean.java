/*
 * Message and result code of the admin change; absent values stay null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/changeFirmAdmin.
 */

public class ChangeFirmAdminBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
