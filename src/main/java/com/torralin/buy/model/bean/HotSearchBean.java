/*
 * Hot search keywords placed directly in data, one per entry, with no result code; data is null if
 * absent.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of query/getHotSearchWord.
 */

public class HotSearchBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
