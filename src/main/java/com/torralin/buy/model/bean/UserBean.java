/*
 * Holds one user record together with the result code and message that come with it, as a plain
 * mutable object with no logic of its own. The outer class carries rtnCode, rtnMsg and a single
 * nested DataBean, and callers reach the profile, balance and counter values through getData().
 * Every accessor only reads or writes its own field, so nothing is validated, derived or kept in
 * step. A new instance holds null references and zero numbers until its setters run.
 */
package com.torralin.buy.model.bean;

public class UserBean {

    /**
     * Null until setData is called, so code that reads fields through getData() has to check for
     * null first; rtnCode and rtnMsg can be set while this stays empty.
     */
    private DataBean data;
    private String rtnMsg;
    /**
     * A primitive int, so an absent value reads as 0 rather than null; nothing in this class
     * compares it against any particular value.
     */
    private int rtnCode;

    public DataBean getData() {
        return data;
    }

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
     * A static nested type, so instances exist without an outer UserBean and can be built or
     * passed on their own. It is a different class from YanZhengBean.DataBean despite the shared
     * simple name, so the two are not assignable to each other.
     */
    public static class DataBean {
        private String erocName;
        private String erocId;
        private String recommendationId;
        /**
         * birthday, registerDate and lastTime are kept as raw strings; no parsing or format check
         * happens here, so any text, empty or null included, passes through unchanged.
         */
        private String birthday;
        private String gender;
        private String nickName;
        private String email;
        private String realName;
        private String phoneNumber;
        private String registerDate;
        private String lastTime;
        /**
         * A bare int with no named constants or range check in this class; the same holds for
         * authentication, groupStatus, userType and queueStatus below.
         */
        private int status;
        /**
         * The sums and wallet are independent doubles: none is computed from another, and setting
         * one leaves the rest as they were.
         */
        private double bonusSum;
        private double walletSum;
        private double consumeSum;
        private double popularizeSum;
        private String idCardNumber;
        private String idCardFrontResId;
        private String idCardBackResId;
        private String firmId;
        private int authentication;
        private int groupStatus;
        private double wallet;
        private int commentCount;
        private int likesCount;
        private int skimCount;
        private int favoriteCount;
        private String userId;
        private int openAppTimes;
        /**
         * longitude and latitude are ints in this class, while YanZhengBean.DataBean holds them as
         * doubles, so copying from that class into this one needs an explicit narrowing
         * conversion.
         */
        private int longitude;
        private int latitude;
        private int userType;
        private double popularizeFirmSum;
        private double popularizeUserSum;
        private int queueStatus;
        private double popularizeLockSum;
        private int erocCount;

        public String getErocName() {
            return erocName;
        }

        public void setErocName(String erocName) {
            this.erocName = erocName;
        }

        public int getAuthentication() {
            return authentication;
        }

        /**
         * Stores the argument as given, so any int, negative ones included, is accepted.
         */
        public void setAuthentication(int authentication) {
            this.authentication = authentication;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public double getBonusSum() {
            return bonusSum;
        }

        public void setBonusSum(double bonusSum) {
            this.bonusSum = bonusSum;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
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
        public int getErocCount() {
            return erocCount;
        }

        public void setErocCount(int erocCount) {
            this.erocCount = erocCount;
        }
        public String getErocId() {
            return erocId;
        }

        public void setErocId(String erocId) {
            this.erocId = erocId;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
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

        public int getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public String getIdCardBackResId() {
            return idCardBackResId;
        }

        public void setIdCardBackResId(String idCardBackResId) {
            this.idCardBackResId = idCardBackResId;
        }

        public String getIdCardFrontResId() {
            return idCardFrontResId;
        }

        public void setIdCardFrontResId(String idCardFrontResId) {
            this.idCardFrontResId = idCardFrontResId;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        /**
         * Kept as a String, so leading zeros and non-digit characters are preserved exactly as
         * passed.
         */
        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public int getLatitude() {
            return latitude;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public int getLongitude() {
            return longitude;
        }

        /**
         * Taking an int means a caller holding a double must cast, which truncates toward zero:
         * 113.9 becomes 113, and -22.7 becomes -22.
         */
        public void setLongitude(int longitude) {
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

        public void setOpenAppTimes(int openAppTimes) {
            this.openAppTimes = openAppTimes;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public double getPopularizeFirmSum() {
            return popularizeFirmSum;
        }

        public void setPopularizeFirmSum(double popularizeFirmSum) {
            this.popularizeFirmSum = popularizeFirmSum;
        }

        public double getPopularizeLockSum() {
            return popularizeLockSum;
        }

        /**
         * No relation between popularizeLockSum, popularizeSum, popularizeFirmSum and
         * popularizeUserSum is enforced; each is set on its own.
         */
        public void setPopularizeLockSum(double popularizeLockSum) {
            this.popularizeLockSum = popularizeLockSum;
        }

        public double getPopularizeSum() {
            return popularizeSum;
        }

        public void setPopularizeSum(double popularizeSum) {
            this.popularizeSum = popularizeSum;
        }

        public double getPopularizeUserSum() {
            return popularizeUserSum;
        }

        public void setPopularizeUserSum(double popularizeUserSum) {
            this.popularizeUserSum = popularizeUserSum;
        }

        public int getQueueStatus() {
            return queueStatus;
        }

        public void setQueueStatus(int queueStatus) {
            this.queueStatus = queueStatus;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRecommendationId() {
            return recommendationId;
        }

        public void setRecommendationId(String recommendationId) {
            this.recommendationId = recommendationId;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public int getSkimCount() {
            return skimCount;
        }

        public void setSkimCount(int skimCount) {
            this.skimCount = skimCount;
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
         * wallet and walletSum are separate fields, and updating one never changes the other.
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
