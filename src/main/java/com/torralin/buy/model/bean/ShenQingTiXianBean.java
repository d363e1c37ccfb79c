/*
 * Carries only rtnCode, which reads 0 when the response omits it.
 */
package com.torralin.buy.model.bean;

/**
 * Response of withdraw/applyWithdraw.
 */

public class ShenQingTiXianBean {

    private int rtnCode;

    public int getRtnCode() {
        return rtnCode;
    }
}
