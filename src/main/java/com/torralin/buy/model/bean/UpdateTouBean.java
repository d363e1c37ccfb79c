/*
 * Read-only status code and message; no code in the class assigns either field.
 */
package com.torralin.buy.model.bean;

/**
 * Response of user/editUserAvatar.
 */

public class UpdateTouBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
