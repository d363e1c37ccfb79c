package com.torralin.buy.model.bean;

/**
 * Response of firm/newFirm.
 */

public class NewCunBean {
}
