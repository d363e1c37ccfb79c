/*
 * Detail of one firm under data, with a message and a result code beside it. Counts such as
 * favorites and likes, and grade, are held as strings; address, hours and phone are plain text.
 */
package com.torralin.buy.model.bean;

/**
 * Response of firm/getFirmInfo.
 */

public class GetFirmInfoBean {

    private DataBean data;
    private String rtnMsg;
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public static class DataBean {

        private String address;
        private String businessHours;
        /**
         * Favorite and like counts are text; parse them before any arithmetic, e.g. "7" to 7.
         */
        private String favorites;
        private String firmId;
        private String fullName;
        private String grade;
        private String introduction;
        /**
         * Latitude and longitude are primitive doubles, so a missing coordinate reads 0.0 and
         * cannot be told from a real 0.0.
         */
        private double latitude;
        private String likes;
        private double longitude;
        private String phoneNumber;

        public String getAddress() {
            return address;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getFavorites() {
            return favorites;
        }

        public String getFirmId() {
            return firmId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGrade() {
            return grade;
        }

        public String getIntroduction() {
            return introduction;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getLikes() {
            return likes;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
