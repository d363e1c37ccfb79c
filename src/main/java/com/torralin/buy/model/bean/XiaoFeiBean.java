/*
 * Three-level read-only response: data holds an int count and a list of groups, each group a
 * dateStr with its monthIncome and a subList of entries giving firmId, payType, purchaseAmount and
 * purchaseDate.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of order/getFirmOrderList and purchase/getFirmPurchaseList.
 */

public class XiaoFeiBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        /**
         * count is the only numeric field; every amount and date below arrives as a String and
         * must be parsed before use.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String dateStr;
            private String monthIncome;
            /**
             * Nothing here initialises the lists, so list and subList stay null when the field is
             * absent.
             */
            private List<SubListBean> subList;

            public String getDateStr() {
                return dateStr;
            }

            public String getMonthIncome() {
                return monthIncome;
            }

            public List<SubListBean> getSubList() {
                return subList;
            }

            public static class SubListBean {

                private String firmId;
                private String payType;
                private String purchaseAmount;
                private String purchaseDate;

                public String getFirmId() {
                    return firmId;
                }

                public String getPayType() {
                    return payType;
                }

                public String getPurchaseAmount() {
                    return purchaseAmount;
                }

                public String getPurchaseDate() {
                    return purchaseDate;
                }
            }
        }
    }
}
