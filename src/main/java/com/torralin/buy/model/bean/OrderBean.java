/*
 * One page of purchases, with a result code: data.rows holds an entry per purchase, and data.total
 * is an int read apart from the rows.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of purchase/getPurchaseList.
 */

public class OrderBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private List<RowsBean> rows;
        /**
         * Read separately from rows, so it need not equal rows.size(); 0 when absent.
         */
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public static class RowsBean {

            /**
             * An int that reads 0 when absent, so a purchase without this field looks like one
             * with no comments.
             */
            private int commentCount;
            private String firmId;
            private String firmName;
            private String purchaseAmount;
            private String purchaseDate;
            private String purchaseId;

            public int getCommentCount() {
                return commentCount;
            }

            public String getFirmId() {
                return firmId;
            }

            public String getFirmName() {
                return firmName;
            }

            public String getPurchaseAmount() {
                return purchaseAmount;
            }

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public String getPurchaseId() {
                return purchaseId;
            }
        }
    }
}
