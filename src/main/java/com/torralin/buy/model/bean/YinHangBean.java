package com.torralin.buy.model.bean;

/**
 * Element type of the bank list in TianXieYinTextMainActivity; no member is read yet.
 */

public class YinHangBean {
}
