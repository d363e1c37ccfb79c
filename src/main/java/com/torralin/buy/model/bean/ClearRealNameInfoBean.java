package com.torralin.buy.model.bean;

/**
 * Response of user/clearRealNameInfo.
 */

public class ClearRealNameInfoBean {
}
