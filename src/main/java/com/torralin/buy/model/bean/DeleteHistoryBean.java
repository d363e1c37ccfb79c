/*
 * Message and result code of clearing a history entry; absent values read null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/deleteSkimFirm.
 */

public class DeleteHistoryBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
