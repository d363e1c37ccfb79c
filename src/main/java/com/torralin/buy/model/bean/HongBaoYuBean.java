package com.torralin.buy.model.bean;

/**
 * 红包雨的实体类
 */

public class HongBaoYuBean {
}
