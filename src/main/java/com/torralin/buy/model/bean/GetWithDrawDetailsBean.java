/*
 * Detail of one withdrawal under data, with a result code: amounts, commission, bank account, two
 * dates and the id. All fields are strings, so no arithmetic ties amount, commission and
 * withdrawAmount together here.
 */
package com.torralin.buy.model.bean;

/**
 * Response of withdraw/withdrawDetail.
 */

public class GetWithDrawDetailsBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String accountNumber;
        private String amount;
        private String bankName;
        private String commission;
        /**
         * Process and withdraw dates are separate strings; no format is enforced here.
         */
        private String processDate;
        private String withdrawAmount;
        private String withdrawDate;
        private String withdrawId;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCommission() {
            return commission;
        }

        public String getProcessDate() {
            return processDate;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public String getWithdrawDate() {
            return withdrawDate;
        }

        public String getWithdrawId() {
            return withdrawId;
        }
    }
}
