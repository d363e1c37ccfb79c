/*
 * Message and result code of removing a favorite; absent values stay null and 0.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/deleteFavoriteFirm.
 */

public class DeleteFavoriteBean {

    private String rtnMsg;
    private int rtnCode;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
