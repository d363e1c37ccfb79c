/*
 * Holds two date strings, processDate and withdrawDate, each null until set and never parsed or
 * compared here.
 */
package com.torralin.buy.model.bean;

public class TiXianXiangBean {

    private String processDate;
    private String withdrawDate;

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public String getWithdrawDate() {
        return withdrawDate;
    }

    public void setWithdrawDate(String withdrawDate) {
        this.withdrawDate = withdrawDate;
    }
}
