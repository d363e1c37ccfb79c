/*
 * Per-firm profit rows nested under data.rows, with a result code beside data. Each row names a
 * firm by id and name and gives an amount and a count, all kept as strings. data or rows is null
 * when the response leaves it out.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of profit/getFirmProfitList.
 */

public class FirmProfitListBean {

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

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * Amount and count are text, not numbers, so totals or sorting must parse them first,
             * e.g. "12.50" to 12.5.
             */
            private String amount;
            private String count;
            private String firmId;
            private String firmName;

            public String getAmount() {
                return amount;
            }

            public String getCount() {
                return count;
            }

            public String getFirmId() {
                return firmId;
            }

            public String getFirmName() {
                return firmName;
            }
        }
    }
}
