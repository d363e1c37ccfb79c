/*
 * Turns each request the login contract's model declares into a server call and reports the
 * outcome back to the caller. Each method that issues a request follows the same chain: it takes
 * the RetrofitManager singleton, gets an API object from create, calls the matching endpoint with
 * the arguments unchanged and in declared order, applies CommonSchedulers.io2main, and subscribes
 * with a CommonObserver typed to that endpoint's result. Every success goes to the callback's
 * onLoginSuccess and every Throwable to onLoginFailure, whatever the request was about. The class
 * keeps no fields, so no method depends on state left by another. Results never come back as
 * return values.
 */
package com.torralin.buy.model;

import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.api.IApi;
import com.torralin.buy.model.bean.AccountVerifyBean;
import com.torralin.buy.model.bean.BannerBean;
import com.torralin.buy.model.bean.ChangeFirmAdminBean;
import com.torralin.buy.model.bean.ClearRealNameInfoBean;
import com.torralin.buy.model.bean.CommitFirmBean;
import com.torralin.buy.model.bean.DeleteAccountBean;
import com.torralin.buy.model.bean.DeleteCommentListBean;
import com.torralin.buy.model.bean.DeleteFavoriteBean;
import com.torralin.buy.model.bean.DeleteFirmBean;
import com.torralin.buy.model.bean.DeleteHistoryBean;
import com.torralin.buy.model.bean.DeletePictureBean;
import com.torralin.buy.model.bean.DianZanBean;
import com.torralin.buy.model.bean.FavoriteBean;
import com.torralin.buy.model.bean.FirmProfitListBean;
import com.torralin.buy.model.bean.GetAccountBean;
import com.torralin.buy.model.bean.GetAccountListBean;
import com.torralin.buy.model.bean.GetAgreementBean;
import com.torralin.buy.model.bean.GetCategoryBean;
import com.torralin.buy.model.bean.GetFirmInfoBean;
import com.torralin.buy.model.bean.GetFirmListBean;
import com.torralin.buy.model.bean.GetFirmPicturesBean;
import com.torralin.buy.model.bean.GetUserRonusBean;
import com.torralin.buy.model.bean.GetWithDrawBean;
import com.torralin.buy.model.bean.GetWithDrawDetailsBean;
import com.torralin.buy.model.bean.HotSearchBean;
import com.torralin.buy.model.bean.IsDianZanBean;
import com.torralin.buy.model.bean.KaiHuNameBean;
import com.torralin.buy.model.bean.LikeRecommendBean;
import com.torralin.buy.model.bean.LockProfitListBean;
import com.torralin.buy.model.bean.LoginBean;
import com.torralin.buy.model.bean.NewCunBean;
import com.torralin.buy.model.bean.NewFirmCommentBean;
import com.torralin.buy.model.bean.OrderBean;
import com.torralin.buy.model.bean.PingLunListBean;
import com.torralin.buy.model.bean.ProfitListBean;
import com.torralin.buy.model.bean.ReginBean;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.SetDefaultAccountBean;
import com.torralin.buy.model.bean.ShenFenFanBean;
import com.torralin.buy.model.bean.ShenFenZhengBean;
import com.torralin.buy.model.bean.ShenQingTiXianBean;
import com.torralin.buy.model.bean.ShiBieYHBean;
import com.torralin.buy.model.bean.ShoppListBean;
import com.torralin.buy.model.bean.ShouCangBean;
import com.torralin.buy.model.bean.SkimFirmBean;
import com.torralin.buy.model.bean.SnatchBonusBean;
import com.torralin.buy.model.bean.UnionAddFirmBean;
import com.torralin.buy.model.bean.UpdateBirthdayBean;
import com.torralin.buy.model.bean.UpdateEmailBean;
import com.torralin.buy.model.bean.UpdateNameBean;
import com.torralin.buy.model.bean.UpdateNewFirmBean;
import com.torralin.buy.model.bean.UpdatePhoneBean;
import com.torralin.buy.model.bean.UpdateTouBean;
import com.torralin.buy.model.bean.UpdateUserPasswordBean;
import com.torralin.buy.model.bean.UpdateVersionBean;
import com.torralin.buy.model.bean.UploadPictureBean;
import com.torralin.buy.model.bean.UserBean;
import com.torralin.buy.model.bean.UserBindAccountBean;
import com.torralin.buy.model.bean.UserIdCardInfoBean;
import com.torralin.buy.model.bean.UserProfitListBean;
import com.torralin.buy.model.bean.VerifySmsBean;
import com.torralin.buy.model.bean.XiaoFeiBean;
import com.torralin.buy.model.bean.XingZhengBean;
import com.torralin.buy.model.bean.YanZhengBean;
import com.torralin.buy.model.bean.YunybdglyBean;
import com.torralin.buy.model.bean.YunyingBean;
import com.torralin.buy.model.bean.YwyBean;
import com.torralin.buy.model.bean.YwyjbBean;
import com.torralin.buy.model.bean.YybdBean;
import com.torralin.buy.model.bean.YyzxBean;
import com.torralin.buy.model.bean.YyzxshouyiBean;
import com.torralin.buy.utils.CommonObserver;
import com.torralin.buy.utils.CommonSchedulers;
import com.torralin.buy.utils.RetrofitManager;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 描述: 登录==业务处理
 */
public class LoginModel implements ILoginContract.IModel {

    /**
     * Sends mobile and password to the login endpoint and reports the resulting LoginBean or
     * Throwable. This method and sendSms call create() with no argument, while every later method
     * passes IApi.class; the object returned here must therefore offer login and sendSmS itself.
     * The callback is final here, but the other methods capture a non-final callback just as well
     * because it is effectively final; reassigning it inside a method would stop that method
     * compiling.
     */
    @Override
    public void login(String mobile, String password, final IModelCallback callback) {
        // RetrofitManager.getInstance() and create are called again on every request rather than
        // cached in a field, which is why the class can stay without state.
        RetrofitManager.getInstance()
                .create()
                .login(mobile, password)//调用接口
                .compose(CommonSchedulers.io2main())//线程切换
                .subscribe(new CommonObserver<LoginBean>() {//订阅回调
                    // Whatever bean reaches this onNext is forwarded unchanged. None of its fields
                    // is inspected, so any accept or reject decision carried in the body is left
                    // to the callback's receiver.
                    @Override
                    public void onNext(LoginBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    // Any Throwable delivered to this observer is passed on as-is; nothing here
                    // retries, wraps or translates it into a message.
                    @Override
                    public void onError(Throwable t) {
                        callback.onLoginFailure(t);
                    }

                });
    }

    /**
     * Asks for an SMS for the given mobile through the API method spelled sendSmS, with a capital
     * final S. The outcome arrives as a SendBean on the same onLoginSuccess path that login uses,
     * so a shared receiver must tell the two apart by type.
     */
    @Override
    public void sendSms(String mobile, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create()
                .sendSmS(mobile)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<SendBean>() {
                    @Override
                    public void onNext(SendBean bean) {
                        callback.onLoginSuccess(bean);
                    }



                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Registers a phone number by calling the API method reginster with code, phoneNumber and
     * password, in that order. All three are Strings, so a swapped position would still compile;
     * the order must match the API declaration. The result is a ReginBean.
     */
    @Override
    public void regin(String code, String phoneNumber, String password, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .reginster(code, phoneNumber, password)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ReginBean>() {
                    @Override
                    public void onNext(ReginBean reginBean) {
                        callback.onLoginSuccess(reginBean);
                    }


                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends mobile and an SMS code to the API's loginWithSmsCode, not to a method named after this
     * one, and returns a YanZhengBean. A receiver searching for the login-by-code flow should look
     * here rather than at login.
     */
    @Override
    public void andAvater(String mobile,String code,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .loginWithSmsCode(mobile,code)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<YanZhengBean>() {
                    @Override
                    public void onNext(YanZhengBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Sends userId and nickName to updateName and returns an UpdateNameBean. The nickname is not
     * trimmed or length-checked here, so an empty string goes to the server as it stands.
     */
    @Override
    public void updateName(String userId,String nickName,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateName(userId, nickName)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateNameBean>() {
                    @Override
                    public void onNext(UpdateNameBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Takes no arguments and calls getCategoryList; the GetCategoryBean it yields is handed to
     * onLoginSuccess like every other result.
     */
    @Override
    public void getCategory(IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getCategoryList()
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetCategoryBean>() {
                    @Override
                    public void onNext(GetCategoryBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Uploads a new avatar for userId. The MultipartBody.Part is built by the caller, so the form
     * field name, file name and media type are all decided outside this class; this method only
     * passes the part through.
     */
    @Override
    public void updateTou(String userId, MultipartBody.Part avatar,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateTou(userId, avatar)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateTouBean>() {
                    @Override
                    public void onNext(UpdateTouBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends userId, oldPassword and newPassword to updateUserPassword. Its result type,
     * UpdateUserPasswordBean, is the same one updateUserCode produces, so a receiver handling both
     * cannot separate them by type alone.
     */
    @Override
    public void updateUserPassword(String userId, String oldPassword, String newPassword, final IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateUserPassword(userId, oldPassword, newPassword)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateUserPasswordBean>() {
                    @Override
                    public void onNext(UpdateUserPasswordBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sets a new password by calling updateUserCodePassword with only userId and newPassword; no
     * old password travels with this request, unlike updateUserPassword. The reply is also an
     * UpdateUserPasswordBean.
     */
    @Override
    public void updateUserCode(String userId, String newPassword, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateUserCodePassword(userId, newPassword)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateUserPasswordBean>() {
                    @Override
                    public void onNext(UpdateUserPasswordBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends mobile and code to verifySms and returns a VerifySmsBean. This is a separate request
     * from andAvater, which sends the same pair of values to loginWithSmsCode instead.
     */
    @Override
    public void verifySms(String mobile, String code, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .verifySms(mobile,code)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<VerifySmsBean>() {
                    @Override
                    public void onNext(VerifySmsBean verifySmsBean) {
                        callback.onLoginSuccess(verifySmsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends userId and birthday to updateBirthday. The birthday is a plain String whose format is
     * set by the caller; no date parsing happens here.
     */
    @Override
    public void updateBirthday(String userId, String birthday, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateBirthday(userId, birthday)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateBirthdayBean>() {
                    @Override
                    public void onNext(UpdateBirthdayBean updateBirthdayBean) {
                        callback.onLoginSuccess(updateBirthdayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends userId and the new mobile to updatePhone and returns an UpdatePhoneBean. Nothing here
     * checks the number's format.
     */
    @Override
    public void updatePhone(String userId, String mobile, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updatePhone(userId,mobile)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdatePhoneBean>() {
                    @Override
                    public void onNext(UpdatePhoneBean updatePhoneBean) {
                        callback.onLoginSuccess(updatePhoneBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends userId and email to updateEmail and returns an UpdateEmailBean; the address is passed
     * through without validation.
     */
    @Override
    public void updateEmail(String userId, String email, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateEmail(userId,email)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateEmailBean>() {
                    @Override
                    public void onNext(UpdateEmailBean updateEmail) {
                        callback.onLoginSuccess(updateEmail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Creates a firm record from 25 String fields, from userId through merchantName, passed to
     * newFirm in exactly the order of this signature. All of them are Strings, so the compiler
     * cannot catch a shifted position. Adding or removing a field means editing this signature,
     * the contract and the API declaration together. The reply is a NewCunBean.
     */
    @Override
    public void newFirm(String userId, String principal, String principalIdCard, String phoneNumber, String fullName, String address, String longitude, String latitude, String districtId, String introduction, String businessHours, String keyWord, String detailedAddress, String bankAccountBank, String bankName, String bankAccountNumber, String bankAccountName, String bankAccountType, String subjectType, String licenseType, String cardPeriodEnd, String email,String servicePhone,String licenseNumber,String merchantName,final IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .newFirm(userId, principal, principalIdCard, phoneNumber, fullName, address, longitude, latitude, districtId, introduction, businessHours, keyWord, detailedAddress, bankAccountBank, bankName, bankAccountNumber, bankAccountName, bankAccountType, subjectType, licenseType, cardPeriodEnd, email,servicePhone,licenseNumber,merchantName)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<NewCunBean>() {
                    @Override
                    public void onNext(NewCunBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Uploads several pictures for one firm under a single picType in one request, passing the
     * whole list to uploadFirm. An empty list is forwarded as it stands. uploadsFirm further down
     * is the single-part variant and yields the same UploadPictureBean.
     */
    @Override
    public void uploadFirm(String firmId, String picType, List<MultipartBody.Part> pictures,IModelCallback callback) {


        RetrofitManager.getInstance()
                .create(IApi.class)
                .uploadFirm(firmId, picType, pictures)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UploadPictureBean>() {
                    @Override
                    public void onNext(UploadPictureBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId and resId to deleFirmPicture and returns a DeletePictureBean. The resource id
     * is presumably one from a getFirmPictures result, though nothing here checks it.
     */
    @Override
    public void deleFirmPicture(String firmId, String resId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleFirmPicture(firmId, resId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<DeletePictureBean>() {
                    @Override
                    public void onNext(DeletePictureBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches the pictures stored for one firmId; the GetFirmPicturesBean goes to onLoginSuccess
     * unchanged.
     */
    @Override
    public void getFirmPictures(String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getFirmPictures(firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetFirmPicturesBean>() {
                    @Override
                    public void onNext(GetFirmPicturesBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Lists firms by userId through getFirmList. The result is a GetFirmListBean, distinct from
     * the single-firm GetFirmInfoBean returned by getFirmInfo.
     */
    @Override
    public void getFirmList(String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getFirmList(userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetFirmListBean>() {
                    @Override
                    public void onNext(GetFirmListBean firmListBean) {
                        callback.onLoginSuccess(firmListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches one firm, passing firmId first and userId second. Several other methods here put
     * userId first, so the order has to be copied from this call, not from its neighbours.
     */
    @Override
    public void getFirmInfo(String firmId, String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getFirmInfo(firmId, userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetFirmInfoBean>() {
                    @Override
                    public void onNext(GetFirmInfoBean firmInfoBean) {
                        callback.onLoginSuccess(firmInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Updates an existing firm by sending the same fields as newFirm, plus firmId inserted right
     * after detailedAddress, for 26 Strings in total. The extra position means a field list copied
     * from newFirm is off by one from bankAccountBank onward unless firmId is placed there. The
     * reply is an UpdateNewFirmBean.
     */
    @Override
    public void updateNewFirm(String userId, String principal, String principalIdCard, String phoneNumber, String fullName, String address, String longitude, String latitude, String districtId, String introduction, String businessHours, String keyWord, String detailedAddress, String firmId, String bankAccountBank, String bankName, String bankAccountNumber, String bankAccountName, String bankAccountType, String subjectType, String licenseType, String cardPeriodEnd,String email,String servicePhone,String licenseNumber,String merchantName,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateNewFirm(userId,principal,principalIdCard,phoneNumber,fullName,address,longitude,latitude,districtId,introduction,businessHours,keyWord,detailedAddress,firmId,bankAccountBank,bankName,bankAccountNumber,bankAccountName,bankAccountType,subjectType,licenseType,cardPeriodEnd,email,servicePhone,licenseNumber,merchantName)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateNewFirmBean>() {
                    @Override
                    public void onNext(UpdateNewFirmBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends only firmId to commitFirm and returns a CommitFirmBean; no form data travels with this
     * request.
     */
    @Override
    public void commitFirm(String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .commitFirm(firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<CommitFirmBean>() {
                    @Override
                    public void onNext(CommitFirmBean commitFirmBean) {
                        callback.onLoginSuccess(commitFirmBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches the account data tied to a firmId. This is separate from getAccountList, which is
     * keyed by userId and yields a GetAccountListBean.
     */
    @Override
    public void getAccount(String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getAccount(firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetAccountBean>() {
                    @Override
                    public void onNext(GetAccountBean getAccountBean) {
                        callback.onLoginSuccess(getAccountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId to deleteFirm and returns a DeleteFirmBean. Nothing here asks for confirmation
     * or clears anything locally.
     */
    @Override
    public void deleteFirm(String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteFirm(firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<DeleteFirmBean>() {
                    @Override
                    public void onNext(DeleteFirmBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches a page of shops. page and rows are boxed Integers, so a null reaches the API call
     * unchanged instead of failing on unboxing. lon and lat are Strings, so coordinates keep
     * whatever text form the caller chose. The argument order is page, rows, lon, lat, category,
     * userId, district.
     */
    @Override
    public void shoppList(Integer page, Integer rows, String lon, String lat, String category, String userId,String district ,final IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .shoppList(page, rows, lon, lat, category, userId,district)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShoppListBean>() {
                    @Override
                    public void onNext(ShoppListBean shoppListBean) {
                        callback.onLoginSuccess(shoppListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId then userId to dianzan and returns a DianZanBean.
     */
    @Override
    public void dianzan(String firmId, String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .dianzan(firmId, userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<DianZanBean>() {
                    @Override
                    public void onNext(DianZanBean dianZanBean) {
                        callback.onLoginSuccess(dianZanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Queries the same firmId and userId pair through isDianZan. Its IsDianZanBean is a different
     * type from dianzan's result, which lets one receiver tell the two replies apart.
     */
    @Override
    public void isDianZan(String firmId, String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .isDianZan(firmId,userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<IsDianZanBean>() {
                    @Override
                    public void onNext(IsDianZanBean isDianZanBean) {
                        callback.onLoginSuccess(isDianZanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId then userId to shouCang. deletefavoite below takes the same two ids in the
     * reverse order, userId then firmId, so the two cannot share an argument list.
     */
    @Override
    public void shouCang(String firmId, String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .shouCang(firmId,userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShouCangBean>() {
                    @Override
                    public void onNext(ShouCangBean shouCangBean) {
                        callback.onLoginSuccess(shouCangBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Takes no arguments and returns a BannerBean from homeBanner.
     */
    @Override
    public void homeBanner(IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .homeBanner()
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<BannerBean>() {
                    @Override
                    public void onNext(BannerBean bannerBean) {
                        callback.onLoginSuccess(bannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Takes no arguments and returns a HotSearchBean from hotSearch.
     */
    @Override
    public void hotSearch(IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .hotSearch()
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<HotSearchBean>() {
                    @Override
                    public void onNext(HotSearchBean hotSearchBean) {
                        callback.onLoginSuccess(hotSearchBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches a page of recommendations. userId comes after page and rows here, unlike shoppList,
     * where it follows category. The full order is page, rows, userId, lon, lat, district.
     */
    @Override
    public void likeRecommend(Integer page, Integer rows, String userId, String lon, String lat, String district,final IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .likeRecommend(page, rows, userId, lon, lat,district)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<LikeRecommendBean>() {
                    @Override
                    public void onNext(LikeRecommendBean likeRecommendBean) {
                        callback.onLoginSuccess(likeRecommendBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches a page of favourites through the API method favoite, in the order userId, page,
     * rows, lon, lat. This request carries no district argument, unlike skimFirm and
     * likeRecommend.
     */
    @Override
    public void favoite(String userId, Integer page, Integer rows, String lon, String lat, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .favoite(userId, page, rows, lon, lat)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<FavoriteBean>() {
                    @Override
                    public void onNext(FavoriteBean favoriteBean) {
                        callback.onLoginSuccess(favoriteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Removes a favourite by calling deleteFavorite, whose spelling differs from this method's
     * name, with userId then firmId. The reply is a DeleteFavoriteBean.
     */
    @Override
    public void deletefavoite(String userId, String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteFavorite(userId, firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<DeleteFavoriteBean>() {
                    @Override
                    public void onNext(DeleteFavoriteBean deleteFavoriteBean) {
                        callback.onLoginSuccess(deleteFavoriteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches a page from skimFirm in the order userId, page, rows, lon, lat, district. That is
     * the same order as favoite with district appended.
     */
    @Override
    public void skimFirm(String userId, Integer page, Integer rows, String lon, String lat, String district, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .skimFirm(userId,page,rows,lon,lat,district)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<SkimFirmBean>() {
                    @Override
                    public void onNext(SkimFirmBean skimFirmBean) {
                        callback.onLoginSuccess(skimFirmBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends userId and skimId to deleteHistory. The skimId is the id of one entry, presumably from
     * a skimFirm result, though nothing here checks it.
     */
    @Override
    public void deleteHistory(String userId, String skimId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteHistory(userId, skimId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<DeleteHistoryBean>() {
                    @Override
                    public void onNext(DeleteHistoryBean deleteHistoryBean) {
                        callback.onLoginSuccess(deleteHistoryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Calls the API's getUserBonus and keeps its result as a GetUserRonusBean. The method name and
     * bean name use the spelling Ronus, while the API method uses Bonus, so searches for one
     * spelling miss the other.
     */
    @Override
    public void getUserRonus(String userId, Integer page, Integer rows, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getUserBonus(userId, page, rows)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetUserRonusBean>() {
                    @Override
                    public void onNext(GetUserRonusBean getUserRonusBean) {
                        callback.onLoginSuccess(getUserRonusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches the user record for userId as a UserBean.
     */
    @Override
    public void userInfo(String userId,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .userInfo(userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UserBean>() {
                    @Override
                    public void onNext(UserBean userBean) {
                        callback.onLoginSuccess(userBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends only userId to snatchBonus and returns a SnatchBonusBean. This is a one-shot request
     * with no paging, unlike getUserRonus.
     */
    @Override
    public void snatchBonus(String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .snatchBonus(userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<SnatchBonusBean>() {
                    @Override
                    public void onNext(SnatchBonusBean snatchBonusBean) {
                        callback.onLoginSuccess(snatchBonusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Calls the API's getOrder, not getOrderList, with userId, page and rows, and returns an
     * OrderBean.
     */
    @Override
    public void getOrderList(String userId, Integer page, Integer rows, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getOrder(userId, page, rows)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<OrderBean>() {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        callback.onLoginSuccess(orderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Posts a comment with seven Strings in the order firmId, userId, purchaseId, commentText,
     * score, isLike, anonymous. score, isLike and anonymous are sent as text, so the caller
     * decides their encoding, for example "5" or "1"; no conversion happens here.
     */
    @Override
    public void newFirmComment(String firmId, String userId, String purchaseId, String commentText, String score, String isLike, String anonymous, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .newFirmComment(firmId,userId,purchaseId,commentText,score,isLike,anonymous)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<NewFirmCommentBean>() {
                    @Override
                    public void onNext(NewFirmCommentBean newFirmCommentBean) {
                        callback.onLoginSuccess(newFirmCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches comments with userId then firmId, the reverse of getFirmInfo's order, and returns a
     * PingLunListBean.
     */
    @Override
    public void getCommentList(String userId, String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getCommentList(userId,firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<PingLunListBean>() {
                    @Override
                    public void onNext(PingLunListBean pingLunListBean) {
                        callback.onLoginSuccess(pingLunListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }


    /**
     * Sends userId and commentId to deleteComment. Its result type is DeleteCommentListBean, not a
     * list fetch.
     */
    @Override
    public void deleteComment(String userId, String commentId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteComment(userId, commentId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<DeleteCommentListBean>() {
                    @Override
                    public void onNext(DeleteCommentListBean deleteCommentListBean) {
                        callback.onLoginSuccess(deleteCommentListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Calls the API's xiaofeiOrder with userId, firmId, page and rows and returns a XiaoFeiBean. A
     * search for this method's name will not find the endpoint it calls.
     */
    @Override
    public void chakanjiaoyi(String userId, String firmId, Integer page, Integer rows, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .xiaofeiOrder(userId,firmId,page,rows)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<XiaoFeiBean>() {
                    @Override
                    public void onNext(XiaoFeiBean xiaoFeiBean) {
                       callback.onLoginSuccess(xiaoFeiBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Submits name, idCardNumber and both card images in one request. The two parts go in
     * front-then-back order; they share the type MultipartBody.Part, so a swap would compile
     * without error.
     */
    @Override
    public void userIdCardInfo(String userId, String name, String idCardNumber, MultipartBody.Part idCardFront,MultipartBody.Part idCardBack, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .userIdCardInfo(userId,name,idCardNumber,idCardFront,idCardBack)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UserIdCardInfoBean>() {
                    @Override
                    public void onNext(UserIdCardInfoBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends userId to an API method that is, like this one, named clearRealNameInfoBean, and
     * returns a ClearRealNameInfoBean of the same name.
     */
    @Override
    public void clearRealNameInfoBean(String userId,IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .clearRealNameInfoBean(userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ClearRealNameInfoBean>() {
                    @Override
                    public void onNext(ClearRealNameInfoBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    @Override
    public void bindCard(String userId, String cardNumber, IModelCallback callback) {

    }

    /**
     * Binds a bank account using five Strings in the order userId, accountName, accountNumber,
     * bank, bankPhoneNumber, and returns a UserBindAccountBean. The account number stays text, so
     * leading zeros survive.
     */
    @Override
    public void userBindAccount(String userId, String accountName, String accountNumber, String bank, String bankPhoneNumber, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .userBindAccount(userId,accountName,accountNumber,bank,bankPhoneNumber)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UserBindAccountBean>() {
                    @Override
                    public void onNext(UserBindAccountBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Lists the accounts bound to userId. The list keyed by userId comes from here, while
     * getAccount above is keyed by firmId.
     */
    @Override
    public void getAccountList(String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getAccountList(userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetAccountListBean>() {
                    @Override
                    public void onNext(GetAccountListBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Sends userId then accountId to deleteAccount. setDefaultAccount uses the same order.
     */
    @Override
    public void deleteAccount(String userId, String accountId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteAccount(userId,accountId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<DeleteAccountBean>() {
                    @Override
                    public void onNext(DeleteAccountBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Sends userId then accountId to setDefaultAccount and returns a SetDefaultAccountBean.
     */
    @Override
    public void setDefaultAccount(String userId, String accountId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .setDefaultAccount(userId,accountId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<SetDefaultAccountBean>() {
                    @Override
                    public void onNext(SetDefaultAccountBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Sends cityId and key to unionAddFirm. The result type is KaiHuNameBean, not
     * UnionAddFirmBean; that type is what agreementSign below yields, so type checks on the
     * receiver side must follow these declarations rather than the method names.
     */
    @Override
    public void unionAddFirm(String cityId,String key, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class).unionAddFirm(cityId,key)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<KaiHuNameBean>() {
                    @Override
                    public void onNext(KaiHuNameBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId to agreementSign and receives a UnionAddFirmBean.
     */
    @Override
    public void agreementSign(String firmId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class).agreementSign(firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UnionAddFirmBean>() {
                    @Override
                    public void onNext(UnionAddFirmBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId to updateApplyState. The observer is typed String, so onLoginSuccess receives a
     * raw String here rather than a bean, and any receiver that branches on bean types needs a
     * String case for this call.
     */
    @Override
    public void updateApplyState(String firmId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class).updateApplyState(firmId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    public void onNext(String info) {
                        // The String is forwarded as received; no parsing of its content happens
                        // before the callback sees it.
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId and amount to accountVerify. amount stays a String, so a value typed as "0.10"
     * reaches the API exactly as written, with the trailing zero kept and no rounding or parsing
     * in between.
     */
    @Override
    public void accountVerify( String firmId, String amount,IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class).accountVerify(firmId, amount)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<AccountVerifyBean>() {
                    @Override
                    public void onNext(AccountVerifyBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Fetches an agreement text by type and returns a GetAgreementBean. The set of valid type
     * values is decided by the server, not checked here.
     */
    @Override
    public void getAgreement(String type, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getAgreement(type)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetAgreementBean>() {
                    @Override
                    public void onNext(GetAgreementBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Sends appClient to updateVersion and returns an UpdateVersionBean. Any comparison with the
     * installed version is left to the caller.
     */
    @Override
    public void updateVersion(String appClient,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateVersion(appClient)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UpdateVersionBean>() {
                    @Override
                    public void onNext(UpdateVersionBean updateVersionBean) {
                        callback.onLoginSuccess(updateVersionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Uploads one picture part for firmId under picType. The multi-part variant is uploadFirm;
     * both produce UploadPictureBean, so a shared receiver cannot tell by type which upload
     * finished.
     */
    @Override
    public void uploadsFirm(String firmId, String picType,MultipartBody.Part picture, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .uploadsFirm(firmId,picType,picture)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UploadPictureBean>() {
                    @Override
                    public void onNext(UploadPictureBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Sends lon and lat as Strings to xingzheng and returns a XingZhengBean. The coordinates
     * travel in the text form the caller gave them.
     */
    @Override
    public void xingzheng(String lon, String lat, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .xingzheng(lon, lat)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<XingZhengBean>() {
                    @Override
                    public void onNext(XingZhengBean xingZhengBean) {
                        callback.onLoginSuccess(xingZhengBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends firmId, userId and bindUserId, in that order, to changeFirmAdmin. The two user ids are
     * both Strings, so swapping them would compile.
     */
    @Override
    public void changeFirmAdmin(String firmId, String userId, String bindUserId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .changeFirmAdmin(firmId,userId,bindUserId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ChangeFirmAdminBean>() {
                    @Override
                    public void onNext(ChangeFirmAdminBean changeFirmAdminBean) {
                        callback.onLoginSuccess(changeFirmAdminBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Pages shops sorted by sort, in the order page, rows, lon, lat, sort. It yields the same
     * ShoppListBean type as shoppList even though it sends neither category, userId nor district.
     */
    @Override
    public void shoppLists(Integer page, Integer rows, String lon, String lat, String sort, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .shoppLists(page,rows,lon,lat,sort)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShoppListBean>() {
                    @Override
                    public void onNext(ShoppListBean info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Sends userId, amount and accountNumber to applyWithdraw. The amount is text passed
     * unchanged; no balance or minimum check happens here.
     */
    @Override
    public void applyWithdraw(String userId,String amount,String accountNumber, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .applyWithdraw(userId,amount,accountNumber)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShenQingTiXianBean>() {
                    @Override
                    public void onNext(ShenQingTiXianBean shenQingTiXianBean) {
                        callback.onLoginSuccess(shenQingTiXianBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches withdrawals filtered by year and month, both passed as Strings. A value such as "03"
     * therefore reaches the API with its leading zero.
     */
    @Override
    public void getwithDraw(String userId, String year, String month, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getwithDraw(userId,year,month)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetWithDrawBean>() {
                    @Override
                    public void onNext(GetWithDrawBean getWithDrawBean) {
                        callback.onLoginSuccess(getWithDrawBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches one withdrawal by userId and withdrawId and returns a GetWithDrawDetailsBean.
     */
    @Override
    public void withDrawDetail(String userId, String withdrawId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .withDrawDetail(userId,withdrawId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<GetWithDrawDetailsBean>() {
                    @Override
                    public void onNext(GetWithDrawDetailsBean getWithDrawDetailsBean) {
                        callback.onLoginSuccess(getWithDrawDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Fetches profits for userId by year and month. The three methods below add day, page and
     * rows.
     */
    @Override
    public void getProfitList(String userId, String year, String month, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getProfitList(userId,year,month)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ProfitListBean>() {
                    @Override
                    public void onNext(ProfitListBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Takes the same six arguments, userId, year, month, day, page and rows, as getUserProfitList
     * and getLockProfitList. The three differ only in the API method called and in their result
     * types: FirmProfitListBean, UserProfitListBean and LockProfitListBean.
     */
    @Override
    public void getFirmProfitList(String userId, String year, String month, String day, Integer page, Integer rows, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getFirmProfitList(userId,year,month,day,page,rows)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<FirmProfitListBean>() {
                    @Override
                    public void onNext(FirmProfitListBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Same argument order as getFirmProfitList, but it calls getUserProfitList and yields a
     * UserProfitListBean.
     */
    @Override
    public void getUserProfitList(String userId, String year, String month, String day, Integer page, Integer rows, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getUserProfitList(userId,year,month,day,page,rows)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UserProfitListBean>() {
                    @Override
                    public void onNext(UserProfitListBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Same argument order again, calling getLockProfitList and yielding a LockProfitListBean.
     */
    @Override
    public void getLockProfitList(String userId, String year, String month, String day, Integer page, Integer rows, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getLockProfitList(userId,year,month,day,page,rows)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<LockProfitListBean>() {
                    @Override
                    public void onNext(LockProfitListBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });


    }

    /**
     * Uploads a single image part to getBankInfo and returns a ShiBieYHBean. The image part is
     * built by the caller.
     */
    @Override
    public void getBankInfo(MultipartBody.Part image, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getBankInfo(image)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShiBieYHBean>() {
                    @Override
                    public void onNext(ShiBieYHBean shiBieYHBean) {
                        callback.onLoginSuccess(shiBieYHBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Sends an image and a type String to getIdCardInfo and gets a ShenFenZhengBean.
     */
    @Override
    public void getIdCardInfo(MultipartBody.Part image, String type, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getIdCardInfo(image,type)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShenFenZhengBean>() {
                    @Override
                    public void onNext(ShenFenZhengBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Takes the same image and type arguments as getIdCardInfo but calls getIdCardInfso and yields
     * a ShenFenFanBean. The result type is what separates the two replies for a receiver.
     */
    @Override
    public void getIdCardInfso(MultipartBody.Part image, String type, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getIdCardInfso(image,type)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShenFenFanBean>() {
                    @Override
                    public void onNext(ShenFenFanBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Calls the API's getyyzxinfo, which lacks this method's extra s, with userId, and returns a
     * YyzxBean.
     */
    @Override
    public void getyyzxinfso(String userId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getyyzxinfo(userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<YyzxBean>() {
                    @Override
                    public void onNext(YyzxBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Calls getyunyingz with erocId, page, rows and keyword. A null page or rows is passed through
     * boxed, and the keyword is not trimmed.
     */
    @Override
    public void getyunyinginfo(String erocId, Integer page, Integer rows, String keyword, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getyunyingz(erocId,page,rows,keyword)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<YunyingBean>() {
                    @Override
                    public void onNext(YunyingBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Calls getywzy with erocId, page and rows. From here on each method subscribes with
     * safeSubscribe, which in RxJava wraps the observer in a SafeObserver: if onNext throws, for
     * example because onLoginSuccess throws, the upstream is disposed and that exception is routed
     * to onError. onLoginFailure can therefore run after onLoginSuccess has already started for
     * the same request.
     */
    @Override
    public void getyewuyinfo(String erocId, Integer page, Integer rows, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getywzy(erocId,page,rows)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YwyBean>() {
                    // With the SafeObserver wrapper, an exception thrown inside onLoginSuccess
                    // reaches onError below rather than leaving this method.
                    @Override
                    public void onNext(YwyBean ywbean) {
                        callback.onLoginSuccess(ywbean);
                    }

                    // If onLoginFailure itself throws, SafeObserver cannot deliver that exception
                    // to another onError. RxJava passes it, combined with the original error, to
                    // RxJavaPlugins.onError instead.
                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    /**
     * Calls getyybd with userId then erocId under safeSubscribe and returns a YybdBean.
     * getyybdzxglyinfo takes the same pair of ids in the same order.
     */
    @Override
    public void getyybdinfo(String userId,String erocId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getyybd(userId,erocId)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YybdBean>() {
                    @Override
                    public void onNext(YybdBean yybdBean) {
                        callback.onLoginSuccess(yybdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Calls getywyjb with userId and removeId under safeSubscribe and returns a YwyjbBean.
     */
    @Override
    public void getywyjbinfo(String userId, String removeId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getywyjb(userId,removeId)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YwyjbBean>() {
                    @Override
                    public void onNext(YwyjbBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Calls getbdgly, not an API method matching this name, with userId then erocId, and yields a
     * YunybdglyBean.
     */
    @Override
    public void getyybdzxglyinfo(String userId, String erocId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getbdgly(userId,erocId)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YunybdglyBean>() {
                    @Override
                    public void onNext(YunybdglyBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    /**
     * Calls getsy with firmId alone under safeSubscribe and returns a YyzxshouyiBean.
     */
    @Override
    public void getysyinfo(String firmId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getsy(firmId)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YyzxshouyiBean>() {
                    @Override
                    public void onNext(YyzxshouyiBean bean) {
                        callback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }
    }
