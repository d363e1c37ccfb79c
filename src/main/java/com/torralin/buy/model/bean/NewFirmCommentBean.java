/*
 * Message and result code of posting a comment; absent values stay null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of comment/newFirmComment.
 */

public class NewFirmCommentBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
