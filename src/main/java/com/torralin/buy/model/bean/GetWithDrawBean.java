/*
 * Withdrawal history in three levels: data holds a list of groups, and each group carries dateStr,
 * monthWithdraw and a subList of single withdrawals. The grouping arrives as delivered; nothing
 * here sorts the groups or checks monthWithdraw against the amounts in its subList. Any level can
 * be null when the response omits it.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of withdraw/getWithdrawList.
 */

public class GetWithDrawBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Group label as text; it is not parsed into a date here.
             */
            private String dateStr;
            private String monthWithdraw;
            private List<SubListBean> subList;

            public String getDateStr() {
                return dateStr;
            }

            public String getMonthWithdraw() {
                return monthWithdraw;
            }

            public List<SubListBean> getSubList() {
                return subList;
            }

            public static class SubListBean {

                /**
                 * Account number kept as a string, so leading zeros survive.
                 */
                private String accountNumber;
                private String bankName;
                /**
                 * Only numeric field of a withdrawal; reads 0 when absent, the same as a real
                 * status of 0.
                 */
                private int status;
                private String userId;
                /**
                 * Amount is text; parse it before arithmetic, e.g. "100.00" to 100.0.
                 */
                private String withdrawAmount;
                private String withdrawDate;
                private String withdrawId;

                public String getAccountNumber() {
                    return accountNumber;
                }

                public String getBankName() {
                    return bankName;
                }

                public int getStatus() {
                    return status;
                }

                public String getUserId() {
                    return userId;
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
    }
}
