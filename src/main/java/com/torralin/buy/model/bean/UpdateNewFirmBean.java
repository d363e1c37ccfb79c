package com.torralin.buy.model.bean;

/**
 * Response of firm/updateFirm.
 */

public class UpdateNewFirmBean {
}
