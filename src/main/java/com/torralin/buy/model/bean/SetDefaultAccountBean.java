package com.torralin.buy.model.bean;

/**
 * Response of account/setDefaultAccount.
 */

public class SetDefaultAccountBean {
}
