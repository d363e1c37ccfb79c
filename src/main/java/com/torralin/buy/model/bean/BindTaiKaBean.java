/*
 * Carries only the message text, which stays null when the response has none.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/bindRrCode.
 */

public class BindTaiKaBean {

    private String rtnMsg;

    public String getRtnMsg() {
        return rtnMsg;
    }
}
