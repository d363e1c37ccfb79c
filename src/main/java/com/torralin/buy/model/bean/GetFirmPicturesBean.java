/*
 * Picture references of one firm grouped by kind: a single doorHeader string and two string lists,
 * scene and otherData.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * Response of firm/getFirmPictureResource.
 */

public class GetFirmPicturesBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String doorHeader;
        /**
         * Either list is null, not empty, when the response leaves it out; check before iterating.
         */
        private List<String> otherData;
        private List<String> scene;

        public String getDoorHeader() {
            return doorHeader;
        }

        public List<String> getOtherData() {
            return otherData;
        }

        public List<String> getScene() {
            return scene;
        }
    }
}
