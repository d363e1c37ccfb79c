package com.torralin.buy.model.bean;

/**
 * Longitude and latitude that HomeFragment posts to the shop list fragments.
 */

public class JingweisBean {

    private double jingdu;
    private String names;
    private double weidu;

    public double getJingdu() {
        return jingdu;
    }

    public void setJingdu(double jingdu) {
        this.jingdu = jingdu;
    }

    public String getNames() {
        return names;
    }

    public double getWeidu() {
        return weidu;
    }

    public void setWeidu(double weidu) {
        this.weidu = weidu;
    }
}
