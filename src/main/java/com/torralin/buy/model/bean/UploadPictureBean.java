package com.torralin.buy.model.bean;

/**
 * Response of firm/uploadFirmPictures.
 */

public class UploadPictureBean {
}
