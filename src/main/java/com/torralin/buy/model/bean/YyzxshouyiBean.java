/*
 * Status code plus data holding a list of points, each an amount for an int day. Amounts here are
 * numbers rather than the strings of sibling beans.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of eroc/firmWeekProfit.
 */

public class YyzxshouyiBean {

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
             * A double, so summing amounts can carry binary rounding error; format before showing.
             */
            private double amount;
            private int day;

            public double getAmount() {
                return amount;
            }

            public int getDay() {
                return day;
            }
        }
    }
}
