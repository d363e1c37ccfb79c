/*
 * Message and result code of the firm deletion; absent values stay null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/deleteFirm.
 */

public class DeleteFirmBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
