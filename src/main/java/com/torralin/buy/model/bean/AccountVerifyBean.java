/*
 * Holds only rtnCode, which nothing here assigns, so it reads 0 unless filled from outside.
 */
package com.torralin.buy.model.bean;

/**
 * Response of unionAddFirm/accountVerify.
 */

public class AccountVerifyBean {

    private int rtnCode;

    public int getRtnCode() {
        return rtnCode;
    }
}
