/*
 * Carries only rtnCode, which reads 0 when the response omits it.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/deleteFirmPictureResource.
 */

public class DeletePictureBean {

    private int rtnCode;

    public int getRtnCode() {
        return rtnCode;
    }
}
