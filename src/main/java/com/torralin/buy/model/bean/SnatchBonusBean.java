/*
 * Snatched amount under data, with no result code; data is null if absent.
 */
package com.torralin.buy.model.bean;

/**
 * Response of bonus/snatchBonus.
 */

public class SnatchBonusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 when absent, the same as a real amount of 0.
         */
        private int amount;

        public int getAmount() {
            return amount;
        }
    }
}
