package com.torralin.buy.model.bean;

/**
 * Response of aliCloud/getBankInfo.
 */

public class ShenFenZhengBean {
}
