/*
 * Bonus draw rows nested under data.rows, with a result code. Each row holds an amount, a draw
 * date, a year-month and a giftRainId, all as strings.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of query/getUserBonusList.
 */

public class GetUserRonusBean {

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

            private String amount;
            /**
             * Date and year-month are separate fields; nothing here derives one from the other, so
             * grouping by month can read drawYearMonth directly.
             */
            private String drawDate;
            private String drawYearMonth;
            private String giftRainId;

            public String getAmount() {
                return amount;
            }

            public String getDrawDate() {
                return drawDate;
            }

            public String getDrawYearMonth() {
                return drawYearMonth;
            }

            public String getGiftRainId() {
                return giftRainId;
            }
        }
    }
}
