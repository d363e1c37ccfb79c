/*
 * Models a reply made of a return code, a message and a data payload describing one user: profile
 * strings, location, counters, a status, a user type and several money totals held as doubles.
 * Callers read it through getData and the nested getters. Nothing is filled in or checked beyond
 * what the setters are given, so unset strings are null and unset numbers are zero.
 */
package com.torralin.buy.model.bean;

/**
 * 登陆的实体类
 */

public class LoginBean {

    /*实体类*/
    private DataBean data;

    private String rtnMsg;
    /**
     * Defaults to 0 when the setter never runs, so 0 and an unset code look alike.
     */
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given DataBean reference rather than a copy.
     */
    public void setData(DataBean data) {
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
     * Static nested class, so it can be created without a LoginBean; it is a different type from
     * the DataBean classes nested in the other beans.
     */
    public static class DataBean {

        /*生日*/
        private String birthday;
        /*分享佣金汇总*/
        private double bonusSum;
        /*消费汇总*/
        private double consumeSum;
        /**
         * Held as given; no format check is made on email or phoneNumber.
         */
        private String email;
        /*零售店id*/
        private String erocId;
        /**
         * firmId, like erocId, is an opaque string that nothing here links to another field.
         */
        private String firmId;
        /*性别*/
        private String gender;
        /**
         * A plain string, not parsed, so any time format passes through unchanged.
         */
        private String lastTime;
        /**
         * Defaults to 0.0, so an unset position reads as 0.0, 0.0 instead of as missing.
         */
        private double latitude;//用户纬度

        private double longitude;//用户经度
        /*用户昵称*/
        private String nickName;
        /*打开软件次数*/
        private int openAppTimes;
        /*手机号码*/
        private String phoneNumber;
        /*推广者汇总*/
        private double popularizeSum;
        /*推荐人id*/
        private String recommendationId;
        /**
         * An int with no range check, starting at 0 when unset.
         */
        private int status;
        /*用户id*/
        private String userId;
        /*用户类型*/
        private int userType;
        /*钱包余额*/
        private double wallet;
        /*钱包汇总*/
        private double walletSum;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public double getBonusSum() {
            return bonusSum;
        }

        /**
         * bonusSum, consumeSum and popularizeSum are stored as the doubles given; none is summed
         * or recomputed in this class.
         */
        public void setBonusSum(double bonusSum) {
            this.bonusSum = bonusSum;
        }

        public double getConsumeSum() {
            return consumeSum;
        }

        public void setConsumeSum(double consumeSum) {
            this.consumeSum = consumeSum;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getErocId() {
            return erocId;
        }

        public void setErocId(String erocId) {
            this.erocId = erocId;
        }

        public String getFirmId() {
            return firmId;
        }

        public void setFirmId(String firmId) {
            this.firmId = firmId;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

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

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getOpenAppTimes() {
            return openAppTimes;
        }

        /**
         * Overwrites the count rather than incrementing it, so setOpenAppTimes(5) after a value of
         * 9 leaves 5.
         */
        public void setOpenAppTimes(int openAppTimes) {
            this.openAppTimes = openAppTimes;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public double getPopularizeSum() {
            return popularizeSum;
        }

        public void setPopularizeSum(double popularizeSum) {
            this.popularizeSum = popularizeSum;
        }

        public String getRecommendationId() {
            return recommendationId;
        }

        public void setRecommendationId(String recommendationId) {
            this.recommendationId = recommendationId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * userType starts at 0 and is compared against nothing here.
         */
        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public double getWallet() {
            return wallet;
        }

        /**
         * wallet and walletSum are set separately; nothing here keeps wallet within walletSum or
         * updates one when the other changes.
         */
        public void setWallet(double wallet) {
            this.wallet = wallet;
        }

        public double getWalletSum() {
            return walletSum;
        }

        public void setWalletSum(double walletSum) {
            this.walletSum = walletSum;
        }
    }
}
