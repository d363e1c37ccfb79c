/*
 * Status code plus data holding a rows list of users, each just a userId and nickName. Getters
 * only; data and rows are null unless filled from outside the class.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of eroc/getUserList.
 */

public class YwyBean {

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

            private String nickName;
            private String userId;

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
