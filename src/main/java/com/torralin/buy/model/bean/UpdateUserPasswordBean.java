/*
 * Read-only status code and message, one shape for both password calls; nothing here assigns them.
 */
package com.torralin.buy.model.bean;

/**
 * Response of user/editUserPassword and user/editUserPasswordWithOldAndNew.
 */

public class UpdateUserPasswordBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
