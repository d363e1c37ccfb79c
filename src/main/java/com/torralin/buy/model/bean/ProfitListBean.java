/*
 * Daily profit entries placed directly in data, with a message and a result code; each entry has a
 * date string, an int day and a total string.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of profit/getProfitList.
 */

public class ProfitListBean {

    private List<DataBean> data;
    private String rtnMsg;
    private int rtnCode;

    public List<DataBean> getData() {
        return data;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String date;
        /**
         * day reads 0 when absent; total is text and must be parsed before arithmetic.
         */
        private int day;
        private String total;

        public String getDate() {
            return date;
        }

        public int getDay() {
            return day;
        }

        public String getTotal() {
            return total;
        }
    }
}
