/*
 * Recommended firms under data.rows, with an int total and a result code. Rows hold id, name,
 * introduction and likes as strings, and grade and distance as doubles that read 0.0 when absent.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of query/recommendFirmList.
 */

public class ShoppListBean {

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
         * Read apart from rows, so it need not match rows.size().
         */
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public static class RowsBean {

            private String firmId;
            private String fullName;
            private double grade;
            private String introduction;
            private String likes;
            /**
             * The underscored name is what a name-matching filler looks for; renaming it without a
             * mapping leaves it at 0.0.
             */
            private double _dist_;

            public String getFirmId() {
                return firmId;
            }

            public String getFullName() {
                return fullName;
            }

            public double getGrade() {
                return grade;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getLikes() {
                return likes;
            }

            public double get_dist_() {
                return _dist_;
            }
        }
    }
}
