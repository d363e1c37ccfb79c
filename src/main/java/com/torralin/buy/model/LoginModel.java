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

    @Override
    public void login(String mobile, String password, final IModelCallback loginCallback) {
        RetrofitManager.getInstance()
                .create()
                .login(mobile, password)//调用接口
                .compose(CommonSchedulers.io2main())//线程切换
                .subscribe(new CommonObserver<LoginBean>() {//订阅回调
                    @Override
                    public void onNext(LoginBean bean) {
                        loginCallback.onLoginSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        loginCallback.onLoginFailure(t);
                    }

                });
    }

    @Override
    public void sendSms(String mobile, IModelCallback regcallback) {
        RetrofitManager.getInstance()
                .create()
                .sendSmS(mobile)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<SendBean>() {
                    @Override
                    public void onNext(SendBean bean) {
                        regcallback.onLoginSuccess(bean);
                    }



                    @Override
                    public void onError(Throwable e) {
                        regcallback.onLoginFailure(e);
                    }
                });
    }

    @Override
    public void regin(String mobile, String idCard, String password, IModelCallback getCodeCallback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .reginster(mobile, idCard, password)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ReginBean>() {
                    @Override
                    public void onNext(ReginBean reginBean) {
                        getCodeCallback.onLoginSuccess(reginBean);
                    }


                    @Override
                    public void onError(Throwable e) {
                        getCodeCallback.onLoginFailure(e);
                    }
                });
    }

    @Override
    public void andAvater(String userId,String imageString,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .andAvater(userId,imageString)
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

    @Override
    public void updateName(String name,String userId,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateName(name, userId)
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

    @Override
    public void updateTou(String userId, MultipartBody.Part filePart,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateTou(userId, filePart)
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

    @Override
    public void updateUserCode(String userId, String user_real_pass, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateUserCodePassword(userId, user_real_pass)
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

    @Override
    public void verifySms(String userId, String password, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .verifySms(userId,password)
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

    @Override
    public void updateBirthday(String userId, String bir, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateBirthday(userId, bir)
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

    @Override
    public void updatePhone(String phone, String userid, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updatePhone(phone,userid)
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

    @Override
    public void updateEmail(String email, String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateEmail(email,userId)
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

    @Override
    public void newFirm(String firmName, String cateId, String firmPhone, String firmDistributionTime, String firmDistributionType, String firmIntegrationFee, String firmCtime, String isRemit, String firmEmail, String effectiveTime, String address, String firmDetailAddress, String area, String isYh, String firmSpec, String summary, String userId, String isConstant, String ytitle, String firmLong, String firmLat, String firmIschuang,String fristWuYeFee,String oneWuYeFee,String twoWuYeFee,final IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .Firm(firmName, cateId, firmPhone, firmDistributionTime, firmDistributionType, firmIntegrationFee, firmCtime, isRemit, firmEmail, effectiveTime, address, firmDetailAddress, area, isYh, firmSpec, summary, userId, isConstant, ytitle, firmLong, firmLat, firmIschuang,fristWuYeFee,oneWuYeFee,twoWuYeFee)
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

    @Override
    public void uploadFirm(String userId, String firmId, List<MultipartBody.Part> filePart,IModelCallback callback) {


        RetrofitManager.getInstance()
                .create(IApi.class)
                .uploadFirm(userId, firmId, filePart)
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

    @Override
    public void deleFirmPicture(String userId, String firmPictureId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleFirmPicture(userId, firmPictureId)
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

    @Override
    public void getFirmInfo(String userId, String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getFirmInfo(userId, firmId)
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

    @Override
    public void updateNewFirm(String firmName, String marketId, String firmPhone, String isRemit, String firmDistributionTime, String firmEmail, String firmCtime, String firmDistributionType, String firmIntegrationFee, String effective_time, String firmAddress, String firmDetailAddress, String area, String isYh, String constant_log, String summary, String ytitle, String firmUserId, String firmId, String firmLong, String firmLat, String is_idle,String fristWuYeFee,String oneWuYeFee,String twoWuYeFee,String yuWuYeFee,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateNewFirm(firmName,marketId,firmPhone,isRemit,firmDistributionTime,firmEmail,firmCtime,firmDistributionType,firmIntegrationFee,effective_time,firmAddress,firmDetailAddress,area,isYh,constant_log,summary,ytitle,firmUserId,firmId,firmLong,firmLat,is_idle,fristWuYeFee,oneWuYeFee,twoWuYeFee,yuWuYeFee)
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

    @Override
    public void getAccount(String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getAccount(userId)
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

    @Override
    public void shoppList(Integer page, Integer type, String firmName, String uid, String latitude, String firmLat,String is_revisit ,final IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .shoppList(page, type, firmName, uid, latitude, firmLat,is_revisit)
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

    @Override
    public void dianzan(String uid, String shop_id, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .dianzan(uid, shop_id)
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

    @Override
    public void isDianZan(String uid, String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .isDianZan(uid,firmId)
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

    @Override
    public void shouCang(String uid, String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .shouCang(uid,firmId)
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

    @Override
    public void likeRecommend(Integer page, Integer firmCategoryId, String idleIntegrationFee, String idleDistributionType, String firmLatitude, String firmLongitude,final IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .likeRecommend(page, firmCategoryId, idleIntegrationFee, idleDistributionType, firmLatitude,firmLongitude)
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

    @Override
    public void favoite(String userId, Integer page, Integer pagesize, String latitude, String longitude, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .favoite(userId, page, pagesize, latitude, longitude)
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

    @Override
    public void deletefavoite(String userid, String firmid, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteFavorite(userid, firmid)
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

    @Override
    public void skimFirm(String userId, Integer page, Integer pagesize, String longitude, String latitude, String firmLat, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .skimFirm(userId,page,pagesize,longitude,latitude,firmLat)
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

    @Override
    public void deleteHistory(String userId, String uid, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteHistory(userId, uid)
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

    @Override
    public void getUserRonus(String userId, Integer page, Integer pagesize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getUserBonus(userId, page, pagesize)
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

    @Override
    public void getOrderList(String userId, Integer page, Integer pagesize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getOrder(userId, page, pagesize)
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

    @Override
    public void newFirmComment(String userId, String firmId, String infoContent, String infoStar, String infoReal_name, String setupCosts, String averageFree, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .newFirmComment(userId,firmId,infoContent,infoStar,infoReal_name,setupCosts,averageFree)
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


    @Override
    public void deleteComment(String userId, String infoId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .deleteComment(userId, infoId)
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

    @Override
    public void chakanjiaoyi(String userId, String orderId, Integer page, Integer pagesize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .xiaofeiOrder(userId,orderId,page,pagesize)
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

    @Override
    public void userIdCardInfo(String userId, String name, String cardFourNumber, MultipartBody.Part obverseUrlParts,MultipartBody.Part reverseUrlParts, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .userIdCardInfo(userId,name,cardFourNumber,obverseUrlParts,reverseUrlParts)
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
    public void bindCard(String realName, String idCard, IModelCallback callback) {

    }

    @Override
    public void userBindAccount(String accountName, String accountNumber, String businessName, String openningBank, String userId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .userBindAccount(accountName,accountNumber,businessName,openningBank,userId)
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

    @Override
    public void unionAddFirm(String userId,String firmId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class).unionAddFirm(userId,firmId)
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

    @Override
    public void updateApplyState(String userId, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class).updateApplyState(userId)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    public void onNext(String info) {
                        callback.onLoginSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    @Override
    public void accountVerify( String userId, String accountId,IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class).accountVerify(userId, accountId)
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

    @Override
    public void updateVersion(String uid,IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .updateVersion(uid)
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

    @Override
    public void uploadsFirm(String userId, String firmId,MultipartBody.Part filePart, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .uploadsFirm(userId,firmId,filePart)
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

    @Override
    public void xingzheng(String userId, String firmId, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .xingzheng(userId, firmId)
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

    @Override
    public void changeFirmAdmin(String userId, String firmId, String admin_wx, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .changeFirmAdmin(userId,firmId,admin_wx)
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

    @Override
    public void shoppLists(Integer page, Integer type, String firmName, String uid, String latitude, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .shoppLists(page,type,firmName,uid,latitude)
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

    @Override
    public void applyWithdraw(String uid,String type,String mount, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .applyWithdraw(uid,type,mount)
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

    @Override
    public void getwithDraw(String uid, String page, String pagesize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getwithDraw(uid,page,pagesize)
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

    @Override
    public void withDrawDetail(String uid, String id, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .withDrawDetail(uid,id)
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

    @Override
    public void getProfitList(String uid, String start_time, String end_time, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getProfitList(uid,start_time,end_time)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ProfitListBean>() {
                    @Override
                    public void onNext(ProfitListBean getWithDrawDetailsBean) {
                        callback.onLoginSuccess(getWithDrawDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getFirmProfitList(String id, String uid, String start_time, String end_time, Integer pageno, Integer pagesize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getFirmProfitList(id,uid,start_time,end_time,pageno,pagesize)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<FirmProfitListBean>() {
                    @Override
                    public void onNext(FirmProfitListBean getWithDrawDetailsBean) {
                        callback.onLoginSuccess(getWithDrawDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getUserProfitList(String id, String uid, String start_time, String end_time, Integer pageno, Integer pagesize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getUserProfitList(id,uid,start_time,end_time,pageno,pagesize)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<UserProfitListBean>() {
                    @Override
                    public void onNext(UserProfitListBean getWithDrawDetailsBean) {
                        callback.onLoginSuccess(getWithDrawDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getLockProfitList(String id, String uid, String start_time, String end_time, Integer page, Integer pagesize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getLockProfitList(id,uid,start_time,end_time,page,pagesize)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<LockProfitListBean>() {
                    @Override
                    public void onNext(LockProfitListBean getWithDrawDetailsBean) {
                        callback.onLoginSuccess(getWithDrawDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });


    }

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

    @Override
    public void getIdCardInfo(MultipartBody.Part image, String side, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getIdCardInfo(image,side)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShenFenZhengBean>() {
                    @Override
                    public void onNext(ShenFenZhengBean shiBieYHBean) {
                        callback.onLoginSuccess(shiBieYHBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getIdCardInfso(MultipartBody.Part image, String side, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getIdCardInfso(image,side)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<ShenFenFanBean>() {
                    @Override
                    public void onNext(ShenFenFanBean shiBieYHBean) {
                        callback.onLoginSuccess(shiBieYHBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getyyzxinfso(String userid, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getyyzxinfo(userid)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<YyzxBean>() {
                    @Override
                    public void onNext(YyzxBean shiBieYHBean) {
                        callback.onLoginSuccess(shiBieYHBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getyunyinginfso(String active_type, Integer page, Integer pagesize, String type, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getyunyingz(active_type,page,pagesize,type)
                .compose(CommonSchedulers.io2main())
                .subscribe(new CommonObserver<YunyingBean>() {
                    @Override
                    public void onNext(YunyingBean shiBieYHBean) {
                        callback.onLoginSuccess(shiBieYHBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getyewuinfo(String userId, Integer page, Integer pageSize, IModelCallback callback) {
        RetrofitManager.getInstance()
                .create(IApi.class)
                .getywzy(userId,page,pageSize)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YwyBean>() {
                    @Override
                    public void onNext(YwyBean ywbean) {
                        callback.onLoginSuccess(ywbean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }

    @Override
    public void getyybdinfos(String userid,String type, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getyybd(userid,type)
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

    @Override
    public void getywyjbinfos(String userid, String address, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getywyjb(userid,address)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YwyjbBean>() {
                    @Override
                    public void onNext(YwyjbBean yybdBean) {
                        callback.onLoginSuccess(yybdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getyybdzxglyinfos(String phone, String zx, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getbdgly(phone,zx)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YunybdglyBean>() {
                    @Override
                    public void onNext(YunybdglyBean yybdBean) {
                        callback.onLoginSuccess(yybdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });

    }

    @Override
    public void getysyinfos(String userid, IModelCallback callback) {
        RetrofitManager.getInstance().create(IApi.class)
                .getsy(userid)
                .compose(CommonSchedulers.io2main())
                .safeSubscribe(new CommonObserver<YyzxshouyiBean>() {
                    @Override
                    public void onNext(YyzxshouyiBean yybdBean) {
                        callback.onLoginSuccess(yybdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginFailure(e);
                    }
                });
    }
    }
