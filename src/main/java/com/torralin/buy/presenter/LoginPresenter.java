package com.torralin.buy.presenter;

import com.torralin.buy.base.BasePresenter;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.LoginModel;

import java.util.List;

import okhttp3.MultipartBody;

public class LoginPresenter extends BasePresenter<ILoginContract.IView> implements
        ILoginContract.IPresenter {
private LoginModel mLoginModel;
    @Override
    public void login(String name, String password) {
        mLoginModel.login(name, password, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void sendSms(String phone) {

        mLoginModel.sendSms(phone, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void regin(String phone, String password, String password2) {
        mLoginModel.regin(phone, password, password2, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void andAvater(String phone, String password) {

        mLoginModel.andAvater(phone, password, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void updateName(String phone, String password) {

        mLoginModel.updateName(phone, password, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getCategory() {

        mLoginModel.getCategory(new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void updateTou(String userId, MultipartBody.Part body) {
        mLoginModel.updateTou(userId, body, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void updateUserPassword(String id, String sf, String ns) {
        mLoginModel.updateUserPassword(id, sf, ns, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void updateUserCode(String id, String phone) {

        mLoginModel.updateUserCode(id, phone, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void verifySms(String code, String phone) {

        mLoginModel.verifySms(code, phone, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void updateBirthday(String userId, String birthday) {
        mLoginModel.updateBirthday(userId, birthday, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void updatePhone(String userId, String phone) {
        mLoginModel.updatePhone(userId, phone, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void updateEmail(String userId, String emial) {
        mLoginModel.updateEmail(userId, emial, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void newFirm(String userId, String firmTypeId, String firmName,
                        String depDate, String earMin, String earMax, String getType,
                        String cardNo, String getMethod, String getTime, String upDivide,
                        String artificial, String diff, String upDivideAmount, String divideBenefitTime,
                        String divideMethod,String bannerImg,String  firmDetailImg, String firmDesc, String firmRemark,
                        String joinAage, String failAuditRemark,String bonusContent, String memberBenefit,
                        String shareInfo) {


        mLoginModel.newFirm(userId,  firmTypeId,  firmName,
                 depDate,  earMin,  earMax,  getType,
                 cardNo,  getMethod,  getTime,  upDivide,
                 artificial,  diff,  upDivideAmount,  divideBenefitTime,
                 divideMethod,bannerImg,firmDetailImg,   firmDesc,  firmRemark,
                 joinAage,  failAuditRemark, bonusContent,memberBenefit, shareInfo, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void uploadFirm(String firmId, String appId, List<MultipartBody.Part> body) {
        mLoginModel.uploadFirm(firmId, appId, body, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void deleFirmPicture(String apiId, String id) {
        mLoginModel.deleFirmPicture(apiId, id, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getFirmPictures(String firmId) {
        mLoginModel.getFirmPictures(firmId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void getFirmList(String id) {
        mLoginModel.getFirmList(id, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getFirmInfo(String id, String firmId) {
        mLoginModel.getFirmInfo(id, firmId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void updateNewFirm(String firmId,
                              String firmName,
                              String accountId,
                              String deposit,
                              String earMin, String earMax,
                              String withDrawType,
                              String accountNumber,
                              String withDrawWay,
                              String depDate,
                              String bonusRate,
                              String investDayLimit,
                              String investMonthLimit,
                              String bonusRateForIdentity,
                              String incomeDescription,
                              String firmRemarks,
                              String age,
                              String failExplain,
                              String loginName,
                              String bannerImg,
                              String firmDetailImg,
                              String bonusContent,
                              String memberBenefit,
                              String shareTitle,
                              String shareContent,
                              String shareOnlineAddr) {

        mLoginModel.updateNewFirm(firmId,  firmName, accountId,
                 deposit, earMin,  earMax,
                 withDrawType, accountNumber,  withDrawWay,
                 depDate,  bonusRate,  investDayLimit,
                 investMonthLimit, bonusRateForIdentity,  incomeDescription,
                 firmRemarks,  age,  failExplain,
                 loginName, bannerImg,firmDetailImg,bonusContent,
                 memberBenefit,  shareTitle,  shareContent,
                 shareOnlineAddr, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void commitFirm(String firmId) {
        mLoginModel.commitFirm(firmId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getAccount(String firmId) {
        mLoginModel.getAccount(firmId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void deleteFirm(String firmId) {
        mLoginModel.deleteFirm(firmId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void shoppList(Integer page, Integer pageSize, String province, String price, String category, String sort, String re) {
        mLoginModel.shoppList(page, pageSize, province, price, category, sort, re, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void dianzan(String userId, String flag) {

        mLoginModel.dianzan(userId, flag, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void isDianZan(String userId, String flag) {
        mLoginModel.isDianZan(userId, flag, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void shouCang(String userId, String flag) {
        mLoginModel.shouCang(userId, flag, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void homeBanner() {
        mLoginModel.homeBanner( new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void hotSearch( ) {
        mLoginModel.hotSearch( new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void likeRecommend(Integer page, Integer pageSize, String province, String like, String high, String gold) {

        mLoginModel.likeRecommend(page, pageSize, province, like, high, gold, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void favoite(String userId, Integer page, Integer pageSize, String firmId, String category) {

        mLoginModel.favoite(userId, page, pageSize, firmId, category, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void deletefavoite(String userId, String firmId) {
        mLoginModel.deletefavoite(userId, firmId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void skimFirm(String platformId, Integer page, Integer pageSize, String userId, String  firmId , String category) {
        mLoginModel.skimFirm(platformId, page, pageSize, userId, firmId , category, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
  }

    @Override
    public void deleteHistory(String userId, String brokeId) {
        mLoginModel.deleteHistory(userId, brokeId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getUserRonus(String userId, Integer page, Integer pageSize) {
        mLoginModel.getUserRonus(userId, page, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void userInfo(String userId) {
        mLoginModel.userInfo(userId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void snatchBonus(String userId) {
        mLoginModel.snatchBonus(userId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void bindCard(String userId, String cardNumber) {
        mLoginModel.bindCard(userId, cardNumber, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getOrderList(String userId, Integer page, Integer pageSize) {
        mLoginModel.getOrderList(userId, page, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void newFirmComment(String firmId, String compareStar, String riskStar, String dayStar, String monthStar, String conment, String pingjia) {

        mLoginModel.newFirmComment(firmId, compareStar, riskStar, dayStar, monthStar, conment, pingjia, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getCommentList(String firmId, String sfb) {

        mLoginModel.getCommentList(firmId, sfb, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void deleteComment(String userId, String commentId) {
        mLoginModel.deleteComment(userId, commentId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void chakanjiaoyi(String userId, String userIdd, Integer page, Integer pageSize) {
        mLoginModel.chakanjiaoyi(userId, userIdd, page, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void userIdCardInfo(String userId, String name,String cardNo , MultipartBody.Part file, MultipartBody.Part filed) {
        mLoginModel.userIdCardInfo(userId, name , cardNo ,file, filed, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void clearRealNameInfoBean(String userId) {
        mLoginModel.clearRealNameInfoBean(userId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void userBindAccount(String userId, String bankName, String openBank, String bankNoName, String bankNo) {
        mLoginModel.userBindAccount(userId,bankName,openBank,bankNoName,bankNo,new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getAccountList(String userId) {
        mLoginModel.getAccountList(userId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void deleteAccount(String userId, String accountId) {

        mLoginModel.deleteAccount(userId ,accountId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void setDefaultAccount(String userId, String accountId) {
        mLoginModel.setDefaultAccount(userId, accountId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void unionAddFirm(String userId, String firmId) {
        mLoginModel.unionAddFirm(userId, firmId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void agreementSign(String userId) {

        mLoginModel.agreementSign(userId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void updateApplyState(String userId) {

        mLoginModel.updateApplyState(userId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void accountVerify(String userId, String flag) {
        mLoginModel.accountVerify(userId, flag, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getAgreement(String flag) {

        mLoginModel.getAgreement(flag, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void updateVersion(String version) {
        mLoginModel.updateVersion(version, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void uploadsFirm(String firmId, String appId, MultipartBody.Part file) {
        mLoginModel.uploadsFirm(firmId, appId, file, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void xingzheng(String firmId, String memoto) {
        mLoginModel.xingzheng(firmId, memoto, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void changeFirmAdmin(String firmId, String userId, String appId) {
        mLoginModel.changeFirmAdmin(firmId, userId, appId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void shoppLists(Integer page, Integer pageSize, String uploadTime, String price, String province) {

        mLoginModel.shoppLists(page, pageSize, uploadTime, price, province, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void applyWithdraw(String userId, String mometAmount, String methodId) {
        mLoginModel.applyWithdraw(userId, mometAmount, methodId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void getwithDraw(String userId, String pageNum, String pageSize) {

        mLoginModel.getwithDraw(userId, pageNum, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void withDrawDetail(String userId, String withDrawId) {
        mLoginModel.withDrawDetail(userId, withDrawId, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });

    }

    @Override
    public void getProfitList(String userId, String pageNum, String pageSize) {
        mLoginModel.getProfitList(userId, pageNum, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getFirmProfitList(String id, String firmId, String year, String month, Integer pageNum, Integer pageSize) {
        mLoginModel.getFirmProfitList(id, firmId, year, month, pageNum, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getUserProfitList(String id, String firmId, String year, String month, Integer pageNum, Integer pageSize) {
        mLoginModel.getUserProfitList(id, firmId, year, month, pageNum, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getLockProfitList(String id, String firmId, String year, String month, Integer pageNum, Integer pageSize) {

        mLoginModel.getLockProfitList(id, firmId, year, month, pageNum, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getBankInfo(MultipartBody.Part part) {
        mLoginModel.getBankInfo(part, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getIdCardInfo(MultipartBody.Part part, String string) {
        mLoginModel.getIdCardInfo(part,string, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getIdCardInfso(MultipartBody.Part part, String string) {
        mLoginModel.getIdCardInfso(part,string, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getyyzxinfso(String zone) {
        mLoginModel.getyyzxinfso(zone, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getyunyinginfo(String firmId, Integer pageNum, Integer pageSize, String name) {
        mLoginModel.getyunyinginfso(firmId, pageNum, pageSize, name, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getyewuyinfo(String payway, Integer pageNum, Integer pageSize) {
        mLoginModel.getyewuinfo(payway, pageNum, pageSize, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getyybdinfo(String id, String zh) {
        mLoginModel.getyybdinfos(id, zh, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getywyjbinfo(String id, String zh) {
        mLoginModel.getywyjbinfos(id, zh, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getyybdzxglyinfo(String id, String zh) {
        mLoginModel.getyybdzxglyinfos(id, zh, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    public void getysyinfo(String string) {
        mLoginModel.getysyinfos(string, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginFailure(throwable);
            }
        });
    }

    @Override
    protected void initModel() {
        mLoginModel = new LoginModel();
    }
}
