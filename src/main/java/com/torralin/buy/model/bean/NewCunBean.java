package com.torralin.buy.model.bean;

/**
 * Response of firm/newFirm.
 */

public class NewCunBean {

    /** Id of the new firm; ShenQingRuZhuActivity uploads the pictures and commits under it. */
    private String data;

    public String getData() {
        return data;
    }

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
