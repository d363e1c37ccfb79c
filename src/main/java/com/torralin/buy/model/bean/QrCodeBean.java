/*
 * Payment info of one firm under data, giving only its id and full name, with a message and a
 * result code.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/getFirmPaymentInfo.
 */

public class QrCodeBean {

    private DataBean data;
    private String rtnMsg;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String firmId;
        private String fullName;

        public String getFirmId() {
            return firmId;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
