/*
 * Here data is the list itself, not an object holding rows; each entry gives one account's name
 * and type.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of firm/getFirmAccount.
 */

public class GetAccountBean {

    private List<DataBean> data;
    private int rtnCode;

    public List<DataBean> getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String accountName;
        /**
         * Type is kept as a string code; no enum limits its values.
         */
        private String accountType;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountType() {
            return accountType;
        }
    }
}
