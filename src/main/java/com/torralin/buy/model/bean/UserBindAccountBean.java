/*
 * Read-only status code and message; no code in the class assigns either field at all.
 */
package com.torralin.buy.model.bean;

/**
 * Response of account/userBindAccount.
 */

public class UserBindAccountBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
