/*
 * Models a reply made of a return code, a message and a data payload, where the payload pairs a
 * total count with a list of row records. Each row carries ids, counters, coordinates, a grade,
 * free-text fields and two flags, isSelect and isXian, which nothing here derives from the other
 * fields. Reading goes top down: getData, then getRows, then each row's getters. No constructor
 * fills anything, so every reference field stays null and every number stays zero until its setter
 * runs. No method checks, converts or links one field to another.
 */
package com.torralin.buy.model.bean;

import java.util.List;

/**
 * 我关注的实体类
 */

public class FavoriteBean {

    /**
     * Null until setData runs, so a caller chaining getData().getRows() must check both levels for
     * null.
     */
    private DataBean data;
    private String rtnMsg;
    /**
     * An int that defaults to 0, so an unset code and a code of 0 read the same here.
     */
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        // Keeps the passed reference, not a copy, so later changes made through that DataBean are
        // seen by this bean too.
        this.data = data;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        this.rtnMsg = rtnMsg;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }

    /**
     * Static nested class, so a DataBean can be built on its own without an enclosing FavoriteBean
     * instance.
     */
    public static class DataBean {

        /**
         * Set independently of rows; nothing here keeps total equal to rows.size(), so for example
         * total 25 with 10 rows is accepted.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            // Stores the caller's list itself, so adding or removing rows through either reference
            // changes both; null is accepted, and getRows then returns null.
            this.rows = rows;
        }

        /**
         * Also static, so rows can be made and filled one by one before being placed in a list for
         * setRows.
         */
        public static class RowsBean {

            /**
             * Defaults to 0L and is reached only through get_version_ and set_version_.
             */
            private long _version_;
            private String erocId;
            private String id;
            /**
             * turnover and commissionRatio are plain doubles defaulting to 0.0; nothing here
             * computes one from the other.
             */
            private double turnover;
            private double commissionRatio;
            private String tradeCategoryId;
            private String firmId;
            private String districtId;
            private String position;
            private String phoneNumber;
            private String address;
            private String keyWord;
            /**
             * favorites, visits and likes are ints with no range check; a setter replaces the
             * count rather than adding to it, so setVisits(3) after setVisits(5) leaves 3.
             */
            private int favorites;
            private int visits;
            private int likes;
            private int gradeCount;
            private int status;
            private String detailedAddress;
            private String fullName;
            private String introduction;
            /**
             * longitude and latitude default to 0.0, so a row whose coordinates were never set
             * reads as 0.0, 0.0 rather than as missing.
             */
            private double longitude;
            private double latitude;
            private double grade;
            private String statusReason;
            private String settleTime;
            private String businessHours;
            private String principal;
            private String principalUserId;
            private String principalIdCard;
            private String lastTime;
            private String recommendationId;
            /**
             * Defaults to 0.0 like the coordinates and is stored as given, not worked out from
             * longitude or latitude.
             */
            private double _dist_;
            /**
             * Public as well as wrapped by isSelect and setSelect, so code can change it either
             * way; both paths touch this one boolean, which starts false.
             */
            public boolean isSelect; //是否选中
            public double get_dist_() {
                return _dist_;
            }

            public void set_dist_(double _dist_) {
                this._dist_ = _dist_;
            }

            /**
             * Reads a field declared further down; Java lets instance methods use fields declared
             * later, so moving the field would change nothing.
             */
            public boolean isXian() {
                return isXian;
            }

            public void setXian(boolean xian) {
                isXian = xian;
            }

            /**
             * The accessors call this property xian while the field is named isXian, so code
             * matching by field name and code matching by accessor name see different names.
             */
            private boolean isXian;
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getFavorites() {
                return favorites;
            }

            public void setFavorites(int favorites) {
                this.favorites = favorites;
            }

            /**
             * lastTime, like settleTime and businessHours, is kept as an unparsed string, so any
             * text format passes through unchanged.
             */
            public String getLastTime() {
                return lastTime;
            }

            public void setLastTime(String lastTime) {
                this.lastTime = lastTime;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public String getPrincipalUserId() {
                return principalUserId;
            }

            public void setPrincipalUserId(String principalUserId) {
                this.principalUserId = principalUserId;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
            }

            public int getVisits() {
                return visits;
            }

            public void setVisits(int visits) {
                this.visits = visits;
            }

            public String getStatusReason() {
                return statusReason;
            }

            public void setStatusReason(String statusReason) {
                this.statusReason = statusReason;
            }

            public String getDetailedAddress() {
                return detailedAddress;
            }

            public void setDetailedAddress(String detailedAddress) {
                this.detailedAddress = detailedAddress;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getTurnover() {
                return turnover;
            }

            public void setTurnover(double turnover) {
                this.turnover = turnover;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getPrincipalIdCard() {
                return principalIdCard;
            }

            public void setPrincipalIdCard(String principalIdCard) {
                this.principalIdCard = principalIdCard;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSettleTime() {
                return settleTime;
            }

            public void setSettleTime(String settleTime) {
                this.settleTime = settleTime;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public void setBusinessHours(String businessHours) {
                this.businessHours = businessHours;
            }

            /**
             * Reads complaints, whose field follows this pair; like the other ints it starts at 0.
             */
            public int getComplaints() {
                return complaints;
            }

            public void setComplaints(int complaints) {
                this.complaints = complaints;
            }

            private int complaints;

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getRecommendationId() {
                return recommendationId;
            }

            public void setRecommendationId(String recommendationId) {
                this.recommendationId = recommendationId;
            }

            public String getErocId() {
                return erocId;
            }

            public void setErocId(String erocId) {
                this.erocId = erocId;
            }

            public String getKeyWord() {
                return keyWord;
            }

            public void setKeyWord(String keyWord) {
                this.keyWord = keyWord;
            }

            public double getCommissionRatio() {
                return commissionRatio;
            }

            public void setCommissionRatio(double commissionRatio) {
                this.commissionRatio = commissionRatio;
            }

            public String getTradeCategoryId() {
                return tradeCategoryId;
            }

            public void setTradeCategoryId(String tradeCategoryId) {
                this.tradeCategoryId = tradeCategoryId;
            }

            public String getFirmId() {
                return firmId;
            }

            public void setFirmId(String firmId) {
                this.firmId = firmId;
            }

            public String getDistrictId() {
                return districtId;
            }

            public void setDistrictId(String districtId) {
                this.districtId = districtId;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            /**
             * get_version_ and set_version_ keep the field's underscores, unlike the camel-case
             * accessors around them.
             */
            public long get_version_() {
                return _version_;
            }

            public void set_version_(long _version_) {
                this._version_ = _version_;
            }

            /**
             * grade and gradeCount are stored separately; nothing here recalculates grade when
             * gradeCount changes, so setGradeCount(4) leaves grade as it was.
             */
            public double getGrade() {
                return grade;
            }

            public void setGrade(double grade) {
                this.grade = grade;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getGradeCount() {
                return gradeCount;
            }

            public void setGradeCount(int gradeCount) {
                this.gradeCount = gradeCount;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Any int is stored; no range of status values is checked in this class.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
