package com.torralin.buy.model.bean;

/**
 * Element type of App's red packet rain list; no member is read yet.
 */

public class HongBaoYuBean {
}
