package com.torralin.buy.model.bean;

/**
 * Response of firm/commitFirmInfo.
 */

public class CommitFirmBean {
}
