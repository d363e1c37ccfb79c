/*
 * Message and result code of the deletion; absent values stay null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of account/deleteAccount.
 */

public class DeleteAccountBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
