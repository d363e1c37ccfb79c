/*
 * Declares the MVP contract for the app's server operations in three layers. Views call IPresenter
 * with request values; each IModel method takes the matching values with an IModelCallback
 * appended; outcomes arrive as onLoginSuccess or onLoginFailure on that callback and on IView.
 * Every method returns void, so results come back through these callbacks and never as return
 * values. Matching methods share a name, parameter names and argument order.
 */
package com.torralin.buy.contract;

import com.torralin.buy.base.IBaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface ILoginContract {

    /**
     * V 回调
     */
    interface IView extends IBaseView {
        /**
         * Every IPresenter operation reports to this single Object callback, so a view that sends
         * more than one kind of request must tell the results apart from the Object itself.
         */
        void onLoginSuccess(Object object);

        /**
         * Receives any failure as a bare Throwable, with nothing saying which request failed.
         */
        void onLoginFailure(Throwable tr);
    }

    /**
     * P 接口
     */
    interface IPresenter {
        /**
         * Same two strings, in the same order, as IModel.login.
         */
        void login(String mobile, String password);

        void accountVerify(String firmId, String amount);//认证申请

        /**
         * Logs in with the phone number and the SMS code sent to it.
         */
        void andAvater(String mobile, String code);  //验证码登录

        void applyWithdraw (String userId, String amount, String accountNumber);//提交提现申请

        /**
         * The Integer paging values are boxed and may be null.
         */
        void chakanjiaoyi(String userId, String firmId, Integer page, Integer rows);//查看交易明显

        /**
         * The model's bindCard is empty: no request is sent and neither callback runs.
         */
        void bindCard(String userId, String cardNumber);//新增账号绑定

        void commitFirm(String firmId);//提交审核

        void deleFirmPicture(String firmId, String resId);//删除企业上传图片

        void deleteAccount(String userId, String accountId);//删除提现账号

        void agreementSign(String firmId);//提现协议签署状态

        void deleteHistory(String userId, String skimId);//删除浏览历史

        void deleteFirm(String firmId);//删除企业信息

        /**
         * lon and lat follow the two paging Integers, in the same positions as in
         * IModel.favoite.
         */
        void favoite(String userId, Integer page, Integer rows, String lon, String lat);//收藏列表

        void deletefavoite(String userId, String firmId);//取消收藏

        void getAccount(String firmId);//获取提现账号

        void getFirmInfo(String firmId, String userId);//获取企业信息

        void getFirmList(String userId);

        void getAgreement(String type);//获取协议内容

        /**
         * Seven filters passed in order to IModel.shoppList; shoppLists below takes a sort key in
         * place of the category, user id and district.
         */
        void shoppList(Integer page, Integer rows, String lon, String lat, String category, String userId, String district);

        void getwithDraw(String userId, String year, String month);//查询提现列表

        void withDrawDetail(String userId, String withdrawId);

        void getyybdinfo(String userId, String erocId);//运营中心绑定

        void getyybdzxglyinfo(String userId, String erocId);//运营中心绑定运维经理

        void getysyinfo(String firmId);//运营中心收益

        void getywyjbinfo(String userId, String removeId);//V9运维解绑

        /**
         * IModel.getyunyinginfo takes these four values in the same order.
         */
        void getyunyinginfo(String erocId, Integer page, Integer rows, String keyword);//获取运营概况

        void getyyzxinfso(String userId);//获取运营中心信息

        void getyewuyinfo(String erocId, Integer page, Integer rows);//获取业务员详情

        void getUserRonus(String userId, Integer page, Integer rows);//红包查询

        void getCommentList(String userId, String firmId);//获取评论列表

        void getProfitList(String userId, String year, String month);

        void updateVersion(String appClient);

        void updateName(String userId, String nickName);//更改名字

        void updatePhone(String userId, String mobile);//更改电话

        /**
         * IModel.regin takes the same three strings in the same order.
         */
        void regin(String code, String phoneNumber, String password);

        void clearRealNameInfoBean(String userId);

        void updateBirthday(String userId, String birthday);//更新生日

        void updateEmail(String userId, String email);//更新邮箱

        void updateUserCode(String userId, String newPassword);

        void updateUserPassword(String userId, String oldPassword, String newPassword);

        void sendSms(String mobile);

        /**
         * Takes no request values; the model version takes only the callback, and hotSearch and
         * getCategory have the same shape.
         */
        void homeBanner();

        /**
         * Expects a MultipartBody.Part that is already built, so callers create the form part and
         * its body before calling.
         */
        void updateTou(String userId, MultipartBody.Part avatar);//更新头像

        void snatchBonus(String userId);

        /**
         * Phone comes first, then code, as in IModel.verifySms; both are String, so a swapped call
         * still compiles.
         */
        void verifySms(String mobile, String code);

        void shoppLists(Integer page, Integer rows, String lon, String lat, String sort);

        void getCategory();

        void getOrderList(String userId, Integer page, Integer rows);//获取订单列表

        /**
         * Takes only the prepared file part; the model version adds nothing but the callback.
         */
        void getBankInfo(MultipartBody.Part image);

        /**
         * The model takes the same five strings in the same order; since all are String, the
         * compiler does not catch a swap.
         */
        void userBindAccount(String userId,//用户Id
                             String accountName,//真实姓名
                             String accountNumber,//银行卡号
                             String bank,//银行卡名称
                             String bankPhoneNumber);//预留手机号

        /**
         * The front image comes before the back image here and in the model; both are Part, so
         * passing them reversed compiles.
         */
        void userIdCardInfo(String userId,//用户Id
                            String name,//身份证实名
                            String idCardNumber,//身份证号
                            MultipartBody.Part idCardFront,//身份证正面
                            MultipartBody.Part idCardBack//身份证反面
        );

        void shouCang(String firmId, String userId);

        /**
         * Same signature as getIdCardInfo, here and in IModel; type is a free-form string.
         */
        void getIdCardInfso(MultipartBody.Part image, String type);

        void getIdCardInfo(MultipartBody.Part image, String type);

        void hotSearch();

        void getAccountList(String userId);

        /**
         * Coordinates are strings and go to the model unparsed, after the paging and id values.
         */
        void likeRecommend(Integer page, Integer rows, String userId, String lon, String lat, String district);

        void userInfo(String userId);

        void unionAddFirm(String cityId, String key);

        void changeFirmAdmin(String firmId, String userId, String bindUserId);

        void getFirmPictures(String firmId);

        void setDefaultAccount(String userId, String accountId);

        void updateApplyState(String firmId);

        void deleteComment(String userId, String commentId);

        void dianzan(String firmId, String userId);

        void getFirmProfitList(String userId, String year, String month, String day, Integer page, Integer rows);

        void getLockProfitList(String userId, String year, String month, String day, Integer page, Integer rows);

        void getUserProfitList(String userId, String year, String month, String day, Integer page, Integer rows);

        void isDianZan(String firmId, String userId);

        void skimFirm(String userId, Integer page, Integer rows, String lon, String lat, String district);

        /**
         * Sends several picture parts in one call; uploadsFirm takes a single part.
         */
        void uploadFirm(String firmId, String picType, List<MultipartBody.Part> pictures);

        /**
         * 25 Strings passed by position; the model's newFirm has the same count and order plus the
         * callback. A misordered argument compiles without error.
         */
        void newFirm(String userId, String principal, String principalIdCard, String phoneNumber, String fullName, String address, String longitude, String latitude, String districtId, String introduction, String businessHours, String keyWord, String detailedAddress, String bankAccountBank, String bankName, String bankAccountNumber, String bankAccountName, String bankAccountType, String subjectType, String licenseType, String cardPeriodEnd, String email, String servicePhone, String licenseNumber, String merchantName);

        /**
         * score and isLike are strings, passed unchanged in the same order to the model.
         */
        void newFirmComment(String firmId, String userId, String purchaseId, String commentText, String score, String isLike, String anonymous);

        /**
         * Same 25 values as newFirm in the same order, with firmId added as the 14th.
         */
        void updateNewFirm(String userId, String principal, String principalIdCard, String phoneNumber, String fullName, String address, String longitude, String latitude, String districtId, String introduction, String businessHours, String keyWord, String detailedAddress, String firmId, String bankAccountBank, String bankName, String bankAccountNumber, String bankAccountName, String bankAccountType, String subjectType, String licenseType, String cardPeriodEnd, String email, String servicePhone, String licenseNumber, String merchantName);

        void uploadsFirm(String firmId, String picType, MultipartBody.Part picture);

        /**
         * lon comes before lat here and in IModel.xingzheng.
         */
        void xingzheng(String lon, String lat);

    }

    /**
     * M 接口
     */
    interface IModel {
        /**
         * Each IModel method takes its IPresenter counterpart's values, then an IModelCallback as
         * the last parameter.
         */
        void login(String mobile, String password, IModelCallback callback);

        void snatchBonus(String userId, IModelCallback callback);

        /**
         * Same order as the presenter's skimFirm.
         */
        void skimFirm(String userId, Integer page, Integer rows, String lon, String lat, String district, IModelCallback callback);

        void shouCang(String firmId, String userId, IModelCallback callback);

        void andAvater(String mobile, String code, IModelCallback callback);

        void accountVerify(String firmId, String amount, IModelCallback callback);

        void deleteAccount(String userId, String accountId, IModelCallback callback);

        void agreementSign(String firmId, IModelCallback callback);

        void commitFirm(String firmId, IModelCallback callback);

        void setDefaultAccount(String userId, String accountId, IModelCallback callback);

        void getAccountList(String userId, IModelCallback callback);

        void deleFirmPicture(String firmId, String resId, IModelCallback callback);

        void deleteHistory(String userId, String skimId, IModelCallback callback);

        void deleteFirm(String firmId, IModelCallback callback);

        void homeBanner(IModelCallback callback);

        void sendSms(String mobile, IModelCallback callback);

        void favoite(String userId, Integer page, Integer rows, String lon, String lat, IModelCallback callback);

        void getAccount(String firmId, IModelCallback callback);

        void getAgreement(String type, IModelCallback callback);

        void likeRecommend(Integer page, Integer rows, String userId, String lon, String lat, String district, IModelCallback callback);

        void getyunyinginfo(String erocId, Integer page, Integer rows, String keyword, IModelCallback callback);

        void getyyzxinfso(String userId, IModelCallback callback);

        void getyewuyinfo(String erocId, Integer page, Integer rows, IModelCallback callback);

        void userInfo(String userId, IModelCallback callback);

        void updateUserPassword(String userId, String oldPassword, String newPassword, IModelCallback callback);

        void getUserRonus(String userId, Integer page, Integer rows, IModelCallback callback);

        void updateName(String userId, String nickName, IModelCallback callback);

        void updatePhone(String userId, String mobile, IModelCallback callback);

        void clearRealNameInfoBean(String userId, IModelCallback callback);

        void getIdCardInfso(MultipartBody.Part image, String type, IModelCallback callback);

        void getIdCardInfo(MultipartBody.Part image, String type, IModelCallback callback);

        void userIdCardInfo(String userId, String name, String idCardNumber, MultipartBody.Part idCardFront, MultipartBody.Part idCardBack, IModelCallback callback);

        void getBankInfo(MultipartBody.Part image, IModelCallback callback);

        void updateBirthday(String userId, String birthday, IModelCallback callback);

        void updateEmail(String userId, String email, IModelCallback callback);

        void updateUserCode(String userId, String newPassword, IModelCallback callback);

        void updateTou(String userId, MultipartBody.Part avatar, IModelCallback callback);

        void userBindAccount(String userId, String accountName, String accountNumber, String bank, String bankPhoneNumber, IModelCallback callback);

        void verifySms(String mobile, String code, IModelCallback callback);

        void shoppList(Integer page, Integer rows, String lon, String lat, String category, String userId, String district, IModelCallback callback);

        void shoppLists(Integer page, Integer rows, String lon, String lat, String sort, IModelCallback callback);

        void hotSearch(IModelCallback callback);

        void getCategory(IModelCallback callback);

        /**
         * userId, page and rows come in the same order as in the presenter's getOrderList.
         */
        void getOrderList(String userId, Integer page, Integer rows,IModelCallback callback);

        void applyWithdraw(String userId, String amount, String accountNumber, IModelCallback callback);

        void bindCard(String userId, String cardNumber, IModelCallback callback);

        void chakanjiaoyi(String userId, String firmId, Integer page, Integer rows, IModelCallback callback);

        void getFirmList(String userId, IModelCallback callback);

        void getFirmInfo(String firmId, String userId, IModelCallback callback);

        void getFirmPictures(String firmId, IModelCallback callback);

        void unionAddFirm(String cityId, String key, IModelCallback callback);

        void changeFirmAdmin(String firmId, String userId, String bindUserId, IModelCallback callback);

        void updateApplyState(String firmId, IModelCallback callback);

        void deleteComment(String userId, String commentId, IModelCallback callback);

        void deletefavoite(String userId, String firmId, IModelCallback callback);

        void getwithDraw(String userId, String year, String month, IModelCallback callback);

        void withDrawDetail(String userId, String withdrawId, IModelCallback callback);

        void getyybdinfo(String userId, String erocId, IModelCallback callback);

        void getyybdzxglyinfo(String userId, String erocId, IModelCallback callback);

        void getysyinfo(String firmId, IModelCallback callback);

        void getywyjbinfo(String userId, String removeId, IModelCallback callback);

        void updateVersion(String appClient, IModelCallback callback);

        void dianzan(String firmId, String userId, IModelCallback callback);

        void getCommentList(String userId, String firmId, IModelCallback callback);

        /**
         * Three strings in order: userId, year, month as the presenter supplies them.
         */
        void getProfitList(String userId, String year, String month, IModelCallback callback);

        /**
         * The user id comes first, then year, month and day, then paging, as in IPresenter.
         */
        void getFirmProfitList(String userId, String year, String month, String day, Integer page, Integer rows, IModelCallback callback);

        void getLockProfitList(String userId, String year, String month, String day, Integer page, Integer rows, IModelCallback callback);

        void getUserProfitList(String userId, String year, String month, String day, Integer page, Integer rows, IModelCallback callback);

        void newFirmComment(String firmId, String userId, String purchaseId, String commentText, String score, String isLike, String anonymous, IModelCallback callback);

        /**
         * 26 Strings and then the callback; the 14th one is firmId.
         */
        void updateNewFirm(String userId, String principal, String principalIdCard, String phoneNumber, String fullName, String address, String longitude, String latitude, String districtId, String introduction, String businessHours, String keyWord, String detailedAddress, String firmId, String bankAccountBank, String bankName, String bankAccountNumber, String bankAccountName, String bankAccountType, String subjectType, String licenseType, String cardPeriodEnd, String email, String servicePhone, String licenseNumber, String merchantName, IModelCallback callback);

        void newFirm(String userId, String principal, String principalIdCard, String phoneNumber, String fullName, String address, String longitude, String latitude, String districtId, String introduction, String businessHours, String keyWord, String detailedAddress, String bankAccountBank, String bankName, String bankAccountNumber, String bankAccountName, String bankAccountType, String subjectType, String licenseType, String cardPeriodEnd, String email, String servicePhone, String licenseNumber, String merchantName, IModelCallback callback);

        void isDianZan(String firmId, String userId, IModelCallback callback);

        void uploadFirm(String firmId, String picType, List<MultipartBody.Part> pictures, IModelCallback callback);

        void uploadsFirm(String firmId, String picType, MultipartBody.Part picture, IModelCallback callback);

        void regin(String code, String phoneNumber, String password, IModelCallback callback);

        void xingzheng(String lon, String lat, IModelCallback callback);

        /**
         * Has the same two methods as IView, so a model outcome can be forwarded to a view without
         * conversion; every IModel operation uses it, not only login.
         */
        interface IModelCallback {
            /**
             * Receives whatever Object the model produced; its type depends on which operation
             * ran.
             */
            void onLoginSuccess(Object object);

            /**
             * Carries a model operation's failure as a Throwable.
             */
            void onLoginFailure(Throwable tr);
        }
    }
}
