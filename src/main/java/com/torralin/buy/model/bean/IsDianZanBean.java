/*
 * Like and favorite state of a firm as two ints under data; both read 0 when absent, and no result
 * code is carried.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/isLikedFirm.
 */

public class IsDianZanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int favorite;
        private int like;

        public int getFavorite() {
            return favorite;
        }

        public int getLike() {
            return like;
        }
    }
}
