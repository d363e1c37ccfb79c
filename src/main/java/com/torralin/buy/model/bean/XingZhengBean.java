package com.torralin.buy.model.bean;

/**
 * Response of public/location.
 */

public class XingZhengBean {
}
