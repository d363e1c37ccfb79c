package com.torralin.buy.model.bean;

/**
 * Response of user/userIdCardInfo.
 */

public class UserIdCardInfoBean {
}
