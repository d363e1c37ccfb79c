/*
 * Accounts placed directly in the data list, with a result code beside it. Each entry holds id,
 * name, number, type and bank, all as strings, and the list is null when absent.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of account/getAccountList.
 */

public class GetAccountListBean {

    private List<DataBean> data;
    private int rtnCode;

    public List<DataBean> getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        /**
         * Identifier of the entry, kept apart from accountNumber.
         */
        private String accountId;
        private String accountName;
        /**
         * Kept as a string, so leading zeros and digit runs longer than a long can hold survive
         * intact.
         */
        private String accountNumber;
        private String accountType;
        private String bank;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getBank() {
            return bank;
        }
    }
}
