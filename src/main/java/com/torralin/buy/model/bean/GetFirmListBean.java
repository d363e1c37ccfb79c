/*
 * Short firm list placed directly in data: id, full name and an int status per firm.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of firm/getFirmListShort.
 */

public class GetFirmListBean {

    private List<DataBean> data;
    private int rtnCode;

    public List<DataBean> getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String firmId;
        private String fullName;
        /**
         * Reads 0 when the field is absent, so an absent status looks like a status of 0.
         */
        private int status;

        public String getFirmId() {
            return firmId;
        }

        public String getFullName() {
            return fullName;
        }

        public int getStatus() {
            return status;
        }
    }
}
