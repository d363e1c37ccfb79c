/*
 * Holds the int remainTime, 0 unless same-package code assigns it.
 */
package com.torralin.buy.model.bean;

/**
 * 时钟定时的
 */
public class ShiTiBean {
    /*倒计时时间*/
    int remainTime;

    public int getRemainTime() {
        return remainTime;
    }
}
