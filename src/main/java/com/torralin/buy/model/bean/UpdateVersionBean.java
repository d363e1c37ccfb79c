/*
 * Status code plus a nested DataBean carrying url, version and the mustUpdate flag, all
 * getter-only. getData returns null unless something outside the class fills the field, so callers
 * check it first.
 */
package com.torralin.buy.model.bean;

/**
 * Response of update/version.
 */

public class UpdateVersionBean {

    private DataBean data;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String url;
        private String version;
        private boolean mustUpdate;

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public boolean isMustUpdate() {
            return mustUpdate;
        }
    }
}
