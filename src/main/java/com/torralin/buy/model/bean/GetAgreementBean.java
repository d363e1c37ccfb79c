/*
 * Agreement content as one string in data, null if absent, beside the result code.
 */
package com.torralin.buy.model.bean;

/**
 * Response of agreement/getAgreement.
 */

public class GetAgreementBean {

    private String data;
    private int rtnCode;

    public String getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }
}
