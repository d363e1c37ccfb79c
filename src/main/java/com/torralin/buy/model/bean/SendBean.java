/*
 * Message and result code of sending the SMS; absent values stay null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of sms/sendSMS.
 */

public class SendBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
