/*
 * Declares the MVP contract for the app's server operations in three layers. Views call IPresenter
 * with request values; each IModel method takes the matching values with an IModelCallback
 * appended; outcomes arrive as onLoginSuccess or onLoginFailure on that callback and on IView.
 * Every method returns void, so results come back through these callbacks and never as return
 * values. Matching methods mostly share a name, but several differ in name, parameter names or
 * argument order, as noted at each one.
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
        void login(String phone, String psw);

        void accountVerify(String userId, String realName);//认证申请

        /**
         * Takes the avatar as a path string, while updateTou takes a prepared MultipartBody.Part;
         * the model has both as well.
         */
        void andAvater(String userId, String path);  //更换头像

        /**
         * IModel.applyWithdraw takes three strings by position and names its second one realName,
         * so accountBankId lands in that slot.
         */
        void applyWithdraw (String userId, String accountBankId, String money);//提交提现申请

        /**
         * Maps by position onto IModel.chakanjiaoyi(phone, userId, page, pageSize), so the value
         * passed as from fills the userId slot. The Integer paging values are boxed and may be
         * null.
         */
        void chakanjiaoyi(String phone, String from, Integer pageNum, Integer limit);//查看交易明显

        /**
         * The model's bindCard names its second string realName, so idCard fills that slot.
         */
        void bindCard(String userId, String idCard);//新增账号绑定

        void commitFirm(String firmId);//提交审核

        /**
         * The model's version names these shopId and file; firmId and url go through in that
         * order.
         */
        void deleFirmPicture(String firmId, String url);//删除企业上传图片

        void deleteAccount(String userId, String accountId);//删除提现账号

        void agreementSign(String firmId);//提现协议签署状态

        void deleteHistory(String userId, String shopId);//删除浏览历史

        /**
         * Takes a userId here, but the model's single string is named firmId.
         */
        void deleteFirm(String userId);//删除企业信息

        /**
         * event and flag follow the two paging Integers, in the same positions as in
         * IModel.favoite.
         */
        void favoite(String userId, Integer pageNum, Integer limit, String event, String flag);//收藏，浏览历史，优惠券信息

        void deletefavoite(String userId, String shopId);//取消收藏

        void getAccount(String userId);//获取提现账号

        /**
         * Model signature is getFirmInfo(firmId, shopId), so userId fills its first slot and
         * firmId its second when passed in order.
         */
        void getFirmInfo(String userId, String firmId);//获取企业信息

        void getFirmList(String firmId);

        void getAgreement(String type);//获取协议内容

        /**
         * Seven filters passed in order to IModel.shoppList; shoppLists below takes latitude and
         * longitude strings in place of the category and region ids.
         */
        void shoppList(Integer offset, Integer limit, String address, String categoryId, String areaId, String cityId, String provinceId);

        void getwithDraw(String userId, String amount, String accountId);//提现

        void withDrawDetail(String userId, String withdrawId);

        /**
         * The model counterparts in this group have different names: getyybdinfos,
         * getyybdzxglyinfos, getysyinfos, getywyjbinfos, getyunyinginfso and getyewuinfo.
         */
        void getyybdinfo(String userId, String firmId);// 员工信息、资质、选址、营业执照

        void getyybdzxglyinfo(String userId, String firmId);//员工信息、资质、选址、租赁或购买合同

        void getysyinfo(String userId);//员工信息、资质、选址、劳务合同

        void getywyjbinfo(String userId, String firmId);//员工信息、资质、选址、劳务合同

        /**
         * IModel.getyunyinginfso takes these four values in the same order.
         */
        void getyunyinginfo(String userId, Integer page, Integer size, String firmId);//获取运营概况

        void getyyzxinfso(String userId);//营业执照

        void getyewuyinfo(String userId, Integer page, Integer size);//获取业务员详情

        /**
         * The model names this same first value id.
         */
        void getUserRonus(String userId, Integer pageNum, Integer limit);//获取提现记录

        /**
         * Passed by position to IModel.getCommentList(firmId, string), so id fills firmId and
         * userId fills the second string.
         */
        void getCommentList(String id, String userId);//获取评论列表

        /**
         * The model's parameters are called string, string2 and string3, so only keeping the
         * userId, startTime, endTime order links them.
         */
        void getProfitList(String userId, String startTime, String endTime);

        void updateVersion(String type);

        void updateName(String userId, String desc);//更改名字

        void updatePhone(String phone, String userId);//更改电话

        /**
         * IModel.regin takes the same three strings in the same order.
         */
        void regin(String phone, String psw, String smsCode);

        void clearRealNameInfoBean(String userId);

        void updateBirthday(String userId, String birthday);//更新生日

        void updateEmail(String userId, String dymc);//更新邮箱

        /**
         * The model's updateUserCode names its two strings productId and companyId; userId and pwd
         * fill them by position.
         */
        void updateUserCode(String userId, String pwd);

        void updateUserPassword(String userId, String oldPwd, String newPwd);

        void sendSms(String phone);

        /**
         * Takes no request values; the model version takes only the callback, and hotSearch and
         * getCategory have the same shape.
         */
        void homeBanner();

        /**
         * Expects a MultipartBody.Part that is already built, so callers create the form part and
         * its body before calling.
         */
        void updateTou(String openId, MultipartBody.Part headImg);//更新头像

        void snatchBonus(String userId);

        /**
         * Code comes first, then phone, as in IModel.verifySms; both are String, so a swapped call
         * still compiles.
         */
        void verifySms(String code, String phone);

        void shoppLists(Integer offset, Integer limit, String address, String lat, String lng);

        void getCategory();

        void getOrderList(String uid, Integer page, Integer pageSize);//获取订单列表

        /**
         * Takes only the prepared file part; the model version adds nothing but the callback.
         */
        void getBankInfo(MultipartBody.Part file);

        /**
         * The model takes the same five strings in the same order; since all are String, the
         * compiler does not catch a swap.
         */
        void userBindAccount(String bankCard,//银行卡号
                             String bankName,//银行卡名称
                             String mobilePhone,//预留手机号
                             String realName,//真实姓名
                             String userId);

        /**
         * The back image comes before the front image here and in the model; both are Part, so
         * passing them reversed compiles.
         */
        void userIdCardInfo(String idCardNo,//身份证号
                            String realName,//身份证实名
                            String userId,//用户Id
                            MultipartBody.Part idCardBackImg,//身份证反面
                            MultipartBody.Part idCardFontImg//身份证正面
        );

        void shouCang(String shopId, String userId);

        /**
         * Same signature as getIdCardInfo, here and in IModel; side is a free-form string.
         */
        void getIdCardInfso(MultipartBody.Part img, String side);

        void getIdCardInfo(MultipartBody.Part img, String side);

        void hotSearch();

        void getAccountList(String userId);

        /**
         * Coordinates are strings and go to the model unparsed, after the paging and id values.
         */
        void likeRecommend(Integer page, Integer size, String firmId, String userId, String latitude, String longitude);

        void userInfo(String id);

        void unionAddFirm(String code, String id);

        /**
         * code comes before the ids here, in unionAddFirm and in both model counterparts.
         */
        void changeFirmAdmin(String code, String id, String userId);

        void getFirmPictures(String firmId);

        void setDefaultAccount(String id, String accountId);

        void updateApplyState(String id);

        void deleteComment(String id, String commentId);

        /**
         * The model names the second string firmId, so commentId fills it by position; isDianZan
         * maps the same way.
         */
        void dianzan(String id, String commentId);

        /**
         * Dates come first here but third and fourth in IModel.getFirmProfitList(id, firmId,
         * startDate, endDate, offset, limit), so a caller has to reorder them: (s, e, id, f, 0,
         * 10) becomes (id, f, s, e, 0, 10).
         */
        void getFirmProfitList(String startTime, String endTime, String id, String firmId, Integer page, Integer size);

        /**
         * Needs the same reordering as getFirmProfitList when passed to the model.
         */
        void getLockProfitList(String startTime, String endTime, String id, String firmId, Integer offset, Integer limit);

        /**
         * Reordered the same way; userId goes into the model's firmId slot.
         */
        void getUserProfitList(String startTime, String endTime, String id, String userId, Integer offset, Integer limit);

        void isDianZan(String id, String commentId);

        /**
         * Unlike the profit lists, this keeps one order in both layers: id, offset, limit, firmId,
         * then the two times.
         */
        void skimFirm(String id, Integer offset, Integer limit, String firmId, String startTime, String endTime);

        /**
         * Sends several picture parts in one call; uploadsFirm takes a single part.
         */
        void uploadFirm(String id, String firmId, List<MultipartBody.Part> pictures);

        /**
         * 25 Strings passed by position; the model's newFirm has the same count and order plus the
         * callback, with the tenth slot named firmId where this one says country. A misordered
         * argument compiles without error.
         */
        void newFirm(String id, String name, String contactName, String address, String tel, String licenseNo, String site, String type, String idCard, String country, String city, String legalPerson, String code, String img, String scope, String des, String image, String bankName, String bankAccount, String bankBranch, String firmCode, String earthPoint, String desc, String lat, String lng);

        /**
         * score and shopPrice are strings, passed unchanged in the same order to the model.
         */
        void newFirmComment(String id, String content, String imageStr, String score, String firmId, String type, String shopPrice);

        /**
         * Same 25 values as newFirm in the same order, with status added as the 26th.
         */
        void updateNewFirm(String id, String name, String contactName, String address, String tel, String licenseNo, String site, String type, String idCard, String country, String city, String legalPerson, String code, String img, String scope, String des, String image, String bankName, String bankAccount, String bankBranch, String firmCode, String earthPoint, String desc, String lat, String lng, String status);

        void uploadsFirm(String id, String firmId, MultipartBody.Part picture);

        /**
         * type comes before name here and in IModel.xingzheng.
         */
        void xingzheng(String type, String name);

    }

    /**
     * M 接口
     */
    interface IModel {
        /**
         * Each IModel method takes its IPresenter counterpart's values, then an IModelCallback as
         * the last parameter.
         */
        void login(String phone, String psw, IModelCallback callback);

        void snatchBonus(String userId, IModelCallback callback);

        /**
         * Same order as the presenter's skimFirm; the presenter's startTime arrives here as time.
         */
        void skimFirm(String userId, Integer offset, Integer limit, String firmId, String time, String endTime, IModelCallback callback);

        void shouCang(String shopId, String userId, IModelCallback callback);

        void andAvater(String userId, String path, IModelCallback callback);

        void accountVerify(String userId, String realName, IModelCallback callback);

        void deleteAccount(String userId, String accountId, IModelCallback callback);

        void agreementSign(String firmId, IModelCallback callback);

        void commitFirm(String firmId, IModelCallback callback);

        void setDefaultAccount(String id, String accountId, IModelCallback callback);

        void getAccountList(String userId, IModelCallback callback);

        void deleFirmPicture(String shopId, String file, IModelCallback callback);

        void deleteHistory(String userId, String shopId, IModelCallback callback);

        void deleteFirm(String firmId, IModelCallback callback);

        void homeBanner(IModelCallback callback);

        void sendSms(String phone, IModelCallback callback);

        void favoite(String id, Integer pageNum, Integer limit, String event, String flag, IModelCallback callback);

        void getAccount(String userId, IModelCallback callback);

        void getAgreement(String type, IModelCallback callback);

        void likeRecommend(Integer page, Integer size, String firmId, String userId, String latitude, String longitude, IModelCallback callback);

        /**
         * Presenter counterpart is getyunyinginfo; argument order matches.
         */
        void getyunyinginfso(String userId, Integer page, Integer size, String firmId, IModelCallback callback);

        void getyyzxinfso(String userId, IModelCallback callback);

        void getyewuinfo(String userId, Integer page, Integer size, IModelCallback callback);

        void userInfo(String userId, IModelCallback callback);

        void updateUserPassword(String userId, String oldPwd, String newPwd, IModelCallback callback);

        void getUserRonus(String id, Integer pageNum, Integer limit, IModelCallback callback);

        void updateName(String userId, String desc, IModelCallback callback);

        void updatePhone(String phone, String userId, IModelCallback callback);

        void clearRealNameInfoBean(String userId, IModelCallback callback);

        void getIdCardInfso(MultipartBody.Part img, String side, IModelCallback callback);

        void getIdCardInfo(MultipartBody.Part img, String side, IModelCallback callback);

        void userIdCardInfo(String idCardNo, String realName, String userId, MultipartBody.Part idCardBackImg, MultipartBody.Part idCardFontImg, IModelCallback callback);

        void getBankInfo(MultipartBody.Part file, IModelCallback callback);

        void updateBirthday(String userId, String birthday, IModelCallback callback);

        void updateEmail(String userId, String dymc, IModelCallback callback);

        /**
         * productId and companyId receive the presenter's userId and pwd by position.
         */
        void updateUserCode(String productId, String companyId, IModelCallback callback);

        void updateTou(String openId, MultipartBody.Part headImg, IModelCallback callback);

        void userBindAccount(String bankCard, String bankName, String mobilePhone, String realName, String userId, IModelCallback callback);

        void verifySms(String code, String phone, IModelCallback callback);

        void shoppList(Integer offset, Integer limit, String address, String categoryId, String areaId, String cityId, String provinceId, IModelCallback callback);

        void shoppLists(Integer offset, Integer limit, String address, String lat, String lon, IModelCallback callback);

        void hotSearch(IModelCallback callback);

        void getCategory(IModelCallback callback);

        /**
         * uid, page and pageSize come in the same order as in the presenter's getOrderList.
         */
        void getOrderList(String uid, Integer page, Integer pageSize,IModelCallback callback);

        void applyWithdraw(String userId, String realName, String money, IModelCallback callback);

        void bindCard(String userId, String realName, IModelCallback callback);

        /**
         * The second string arrives from the presenter's parameter named from.
         */
        void chakanjiaoyi(String phone, String userId, Integer page, Integer pageSize, IModelCallback callback);

        void getFirmList(String firmId, IModelCallback callback);

        void getFirmInfo(String firmId, String shopId, IModelCallback callback);

        void getFirmPictures(String firmId, IModelCallback callback);

        void unionAddFirm(String code, String id, IModelCallback callback);

        void changeFirmAdmin(String code, String id, String userId, IModelCallback callback);

        void updateApplyState(String id, IModelCallback callback);

        void deleteComment(String id, String commentId, IModelCallback callback);

        void deletefavoite(String userId, String firmId, IModelCallback callback);

        void getwithDraw(String userId, String amount, String accountId, IModelCallback callback);

        void withDrawDetail(String userId, String withdrawId, IModelCallback callback);

        void getyybdinfos(String userId, String firmId, IModelCallback callback);

        void getyybdzxglyinfos(String userId, String firmId, IModelCallback callback);

        void getysyinfos(String userId, IModelCallback callback);

        void getywyjbinfos(String userId, String firmId, IModelCallback callback);

        void updateVersion(String type, IModelCallback callback);

        void dianzan(String id, String firmId, IModelCallback callback);

        void getCommentList(String firmId, String string, IModelCallback callback);

        /**
         * Three strings in order: userId, startTime, endTime as the presenter supplies them.
         */
        void getProfitList(String string, String string2, String string3, IModelCallback callback);

        /**
         * Identity values come first, then dates, then paging, unlike IPresenter's dates-first
         * order.
         */
        void getFirmProfitList(String id, String firmId, String startDate, String endDate, Integer offset, Integer limit, IModelCallback callback);

        void getLockProfitList(String id, String firmId, String startDate, String endDate, Integer offset, Integer limit, IModelCallback callback);

        void getUserProfitList(String id, String firmId, String startDate, String endDate, Integer offset, Integer limit, IModelCallback callback);

        void newFirmComment(String id, String content, String imageStr, String score, String firmId, String type, String shopPrice, IModelCallback callback);

        /**
         * 26 Strings and then the callback; the tenth one is named firmId here.
         */
        void updateNewFirm(String id, String name, String contactName, String address, String tel, String licenseNo, String site, String type, String idCard, String firmId, String city, String legalPerson, String code, String img, String scope, String des, String image, String bankName, String bankAccount, String bankBranch, String firmCode, String earthPoint, String desc, String lat, String lng, String status, IModelCallback callback);

        void newFirm(String id, String name, String contactName, String address, String tel, String licenseNo, String site, String type, String idCard, String firmId, String city, String legalPerson, String code, String img, String scope, String des, String image, String bankName, String bankAccount, String bankBranch, String firmCode, String earthPoint, String desc, String lat, String lng, IModelCallback callback);

        void isDianZan(String id, String firmId, IModelCallback callback);

        void uploadFirm(String id, String firmId, List<MultipartBody.Part> pictures, IModelCallback callback);

        void uploadsFirm(String id, String firmId, MultipartBody.Part picture, IModelCallback callback);

        void regin(String phone, String psw, String smsCode, IModelCallback callback);

        void xingzheng(String type, String name, IModelCallback callback);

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
