/*
 * Unlike the rows-based responses, data here is the list itself: each entry pairs an erocId with
 * its erocName, beside the status code.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of eroc/getErocList.
 */

public class YyzxBean {

    private List<DataBean> data;
    private int rtnCode;

    public List<DataBean> getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String erocId;
        private String erocName;

        public String getErocId() {
            return erocId;
        }

        public String getErocName() {
            return erocName;
        }
    }
}
