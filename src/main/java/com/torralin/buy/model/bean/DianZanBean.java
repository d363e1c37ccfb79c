/*
 * Message and result code of the like call; absent values stay null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/likeFirm.
 */

public class DianZanBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
