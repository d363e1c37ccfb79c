/*
 * Result code plus a list of strings reached through data.rows; data or rows stays null when the
 * response omits it, so check both before use.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of adv/getBannerAdvList.
 */

public class BannerBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private List<String> rows;

        public List<String> getRows() {
            return rows;
        }
    }
}
