/*
 * Carries the same envelope shape as UserBean, with a return code, a message and one nested
 * DataBean, but its record holds a smaller set of user fields. The nested type keeps the phone
 * number, identifiers, profile strings, counters and balances. It leaves out the real-name,
 * identity-card, authentication, group, queue and several popularize-sum fields that
 * UserBean.DataBean has. All members are plain field accessors with no checks, so values stay
 * exactly as last set, and unset fields read as null or zero.
 */
package com.torralin.buy.model.bean;

public class YanZhengBean {

    /**
     * Null until setData runs, so a chained read such as getData().getUserId() must be guarded.
     */
    private DataBean data;
    private String rtnMsg;
    /**
     * A primitive int, so a missing code reads as 0 rather than null.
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
     * A separate static class from UserBean.DataBean. Even the fields the two share cannot be
     * copied by assignment and have to be moved one accessor pair at a time.
     */
    public static class DataBean {
        private String phoneNumber;
        private String recommendationId;
        private String birthday;
        private String userId;
        private String nickName;
        private int skimCount;
        private String erocId;
        private int openAppTimes;
        private double bonusSum;
        private int favoriteCount;
        /**
         * latitude and longitude are doubles here, so fractional coordinates are kept; placing
         * them into UserBean.DataBean requires narrowing to int.
         */
        private double latitude;
        private double wallet;
        private double longitude;
        private double popularizeSum;
        private double walletSum;
        /**
         * registerDate, lastTime and birthday are raw strings, and nothing in this class parses or
         * checks them.
         */
        private String registerDate;
        private String gender;
        private int commentCount;
        private String email;
        private int erocCount;
        /**
         * status and userType are unchecked ints, so any value, negative included, is stored.
         */
        private int status;
        private double consumeSum;
        private int userType;
        private int likesCount;
        private String firmId;
        private String lastTime;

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

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * Accepts any double, including NaN or values outside the usual coordinate range, and
         * stores it unchanged.
         */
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
         * Independent of walletSum; neither setter updates the other, so a caller that wants them
         * to agree must set both.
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
