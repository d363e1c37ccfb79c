/*
 * Turns each request from the screen into one call on a LoginModel and passes the outcome of that
 * call back to the attached view. Every public method builds a fresh
 * ILoginContract.IModel.IModelCallback and hands its own arguments, in the same order, to the
 * LoginModel method of the same name. It then returns without a value. Both branches of each
 * callback check isViewAttached() first, then give the raw result or Throwable to the view's
 * onLoginSuccess or onLoginFailure, whatever the request was. The only shared state is
 * mLoginModel, which initModel() must create before any request method runs.
 */
package com.torralin.buy.presenter;

import com.torralin.buy.base.BasePresenter;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.LoginModel;

import java.util.List;

import okhttp3.MultipartBody;

public class LoginPresenter extends BasePresenter<ILoginContract.IView> implements
        ILoginContract.IPresenter {
    /**
     * Assigned only in initModel(), and nothing else in this class reassigns it. Until initModel()
     * runs it is null, so any request method would throw NullPointerException on its first
     * statement. One instance serves every request, so any state LoginModel keeps is shared by all
     * of them.
     */
    private LoginModel mLoginModel;
    /**
     * Passes mobile and password on unchanged, with no trimming, format check or null check here.
     * The outcome never comes back as a return value, only through the callback built below.
     */
    @Override
    public void login(String mobile, String password) {
        // The anonymous callback is created on each call and captures this presenter, so its
        // isViewAttached() and getView() calls reach the enclosing LoginPresenter. Two overlapping
        // logins each get their own callback and report on their own, in whatever order the model
        // completes them.
        mLoginModel.login(mobile, password, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                // The attach check must come before getView(). If the screen detached while the
                // request was in flight, the result is dropped at this point and is never queued
                // or retried.
                if (!isViewAttached()) {
                    return;
                }
                // The result is an untyped Object, and every request in this class reports through
                // this same onLoginSuccess. The view must therefore tell a login result from, say,
                // a category list by the object's runtime type or by which request it last issued.
                getView().onLoginSuccess(result);
            }

            @Override
            public void onLoginFailure(Throwable throwable) {
                // Failures pass the same guard, so a Throwable that arrives after detach is
                // discarded here; it is neither logged nor rethrown.
                if (!isViewAttached()) {
                    return;
                }
                // The Throwable is handed on untouched: no wrapping, mapping or message extraction
                // happens in the presenter.
                getView().onLoginFailure(throwable);
            }
        });

    }

    /**
     * Only the mobile number is forwarded. The SMS outcome is reported through the same
     * onLoginSuccess and onLoginFailure as a login, so a view that calls both login and sendSms
     * cannot tell from the method name which one finished.
     */
    @Override
    public void sendSms(String mobile) {

        // The callback is created inline and never stored, as in every method here, so the
        // presenter keeps no handle through which it could cancel or track this request.
        mLoginModel.sendSms(mobile, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                // A send that completes after the screen has gone leaves no trace in any view,
                // because this check ends the callback early.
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

    /**
     * Both this method and the model call take code, phoneNumber, password in that order. All
     * three are Strings, so a swapped pair would still compile and would be sent wrongly, with no
     * check here to notice.
     */
    @Override
    public void regin(String code, String phoneNumber, String password) {
        mLoginModel.regin(code, phoneNumber, password, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                // A registration result uses the same success path as a login, so a screen
                // offering both must keep track of which one it started.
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

    /**
     * Passes mobile then code to the model in that order. The presenter adds nothing of its own,
     * such as a timestamp or a user id, to the request.
     */
    @Override
    public void andAvater(String mobile, String code) {

        mLoginModel.andAvater(mobile, code, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Neither userId nor nickName is validated here, so a null or blank nickname reaches the model
     * exactly as the caller gave it.
     */
    @Override
    public void updateName(String userId, String nickName) {

        mLoginModel.updateName(userId, nickName, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Takes no arguments, so the callback is the model call's only parameter. Whatever shape the
     * fetched data has, it reaches the view as a plain Object through onLoginSuccess.
     */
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

    /**
     * Carries one okhttp3 MultipartBody.Part, a single multipart form part the caller has already
     * built. This class neither creates nor inspects it, so its name, file name and media type are
     * whatever the caller set.
     */
    @Override
    public void updateTou(String userId, MultipartBody.Part avatar) {
        mLoginModel.updateTou(userId, avatar, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * The old and new passwords travel as adjacent Strings. Any rule between them, such as
     * refusing a new password equal to the old one, is not enforced in this presenter.
     */
    @Override
    public void updateUserPassword(String userId, String oldPassword, String newPassword) {
        mLoginModel.updateUserPassword(userId, oldPassword, newPassword, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Forwards userId and the String parameter named newPassword, in that order, to the model's
     * updateUserCode. Neither value is checked first.
     */
    @Override
    public void updateUserCode(String userId, String newPassword) {

        mLoginModel.updateUserCode(userId, newPassword, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * The callback has only two branches, so whether verification passed is decided from the
     * result Object or the Throwable the view receives. The presenter draws no conclusion of its
     * own from either.
     */
    @Override
    public void verifySms(String mobile, String code) {

        mLoginModel.verifySms(mobile, code, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * birthday stays a String and is forwarded word for word, with no date parsing or format check
     * here. The caller must produce whatever format the model expects.
     */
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

    /**
     * Sends userId and the new mobile. No verification code is among this call's arguments, so any
     * code step has to go through sendSms or verifySms separately.
     */
    @Override
    public void updatePhone(String userId, String mobile) {
        mLoginModel.updatePhone(userId, mobile, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * userId and email go to the model as given; no address-format check is done at this level.
     */
    @Override
    public void updateEmail(String userId, String email) {
        mLoginModel.updateEmail(userId, email, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Takes 25 String arguments and forwards every one by position, in the declared order, to
     * LoginModel.newFirm. Because all of them are Strings, adding or reordering one compiles on
     * both sides yet shifts every later value. A change here must therefore be matched in
     * ILoginContract, LoginModel and each caller. longitude and latitude also stay Strings and are
     * never parsed.
     */
    @Override
    public void newFirm(String userId, String principal, String principalIdCard,
                        String phoneNumber, String fullName, String address, String longitude,
                        String latitude, String districtId, String introduction, String businessHours,
                        String keyWord, String detailedAddress, String bankAccountBank, String bankName,
                        String bankAccountNumber,String bankAccountName,String  bankAccountType, String subjectType, String licenseType,
                        String cardPeriodEnd, String email,String servicePhone, String licenseNumber,
                        String merchantName) {


        // Order: 13 firm fields from userId to detailedAddress, then 5 bank fields from
        // bankAccountBank to bankAccountType. After them come subjectType, licenseType,
        // cardPeriodEnd, email, servicePhone, licenseNumber and merchantName, with the callback
        // last.
        mLoginModel.newFirm(userId,  principal,  principalIdCard,
                 phoneNumber,  fullName,  address,  longitude,
                 latitude,  districtId,  introduction,  businessHours,
                 keyWord,  detailedAddress,  bankAccountBank,  bankName,
                 bankAccountNumber,bankAccountName,bankAccountType,   subjectType,  licenseType,
                 cardPeriodEnd,  email, servicePhone,licenseNumber, merchantName, new ILoginContract.IModel.IModelCallback() {
            @Override
            public void onLoginSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                // Creating a firm reports through the same success method as every other request,
                // so the view has to read any new firm id out of the result object itself.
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

    /**
     * Sends a whole List of parts in one model call; uploadsFirm sends a single Part instead. The
     * list is not checked here, so an empty or null list reaches the model as it is.
     */
    @Override
    public void uploadFirm(String firmId, String picType, List<MultipartBody.Part> pictures) {
        // picType travels next to the list and applies to the whole call. Mixing picture kinds in
        // one list would need separate calls, one per picType.
        mLoginModel.uploadFirm(firmId, picType, pictures, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Forwards firmId and resId in that order. A successful delete and a successful
     * getFirmPictures look alike to the view apart from the result object.
     */
    @Override
    public void deleFirmPicture(String firmId, String resId) {
        mLoginModel.deleFirmPicture(firmId, resId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Only firmId is sent. A view that deletes a picture and then refreshes by calling this method
     * receives both outcomes through onLoginSuccess and must order them by its own bookkeeping.
     */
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

    /**
     * Takes userId alone. Compare getFirmInfo, which puts firmId first and userId second.
     */
    @Override
    public void getFirmList(String userId) {
        mLoginModel.getFirmList(userId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * The order here is firmId then userId, the reverse of pairs such as deletefavoite. Mixing
     * them up would still compile, because both are Strings.
     */
    @Override
    public void getFirmInfo(String firmId, String userId) {
        mLoginModel.getFirmInfo(firmId, userId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Takes 26 Strings: the 25 of newFirm plus firmId, inserted as the 14th argument between
     * detailedAddress and bankAccountBank. The other 25 keep newFirm's relative order, so code
     * that fills both from one form must insert firmId at that exact position.
     */
    @Override
    public void updateNewFirm(String userId,
                              String principal,
                              String principalIdCard,
                              String phoneNumber,
                              String fullName, String address,
                              String longitude,
                              String latitude,
                              String districtId,
                              String introduction,
                              String businessHours,
                              String keyWord,
                              String detailedAddress,
                              String firmId,
                              String bankAccountBank,
                              String bankName,
                              String bankAccountNumber,
                              String bankAccountName,
                              String bankAccountType,
                              String subjectType,
                              String licenseType,
                              String cardPeriodEnd,
                              String email,
                              String servicePhone,
                              String licenseNumber,
                              String merchantName) {

        // Forwarded in the declared order. The callback follows merchantName, as in newFirm.
        mLoginModel.updateNewFirm(userId,  principal, principalIdCard,
                 phoneNumber, fullName,  address,
                 longitude, latitude,  districtId,
                 introduction,  businessHours,  keyWord,
                 detailedAddress, firmId,  bankAccountBank,
                 bankName,  bankAccountNumber,  bankAccountName,
                 bankAccountType, subjectType,licenseType,cardPeriodEnd,
                 email,  servicePhone,  licenseNumber,
                 merchantName, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * firmId is the only argument. Any precondition, such as pictures having been uploaded first,
     * is not checked by this presenter.
     */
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

    /**
     * Queries by firmId alone; the result reaches the view untyped through onLoginSuccess.
     */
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

    /**
     * Forwards firmId only. There is no confirmation step here, so any confirmation must happen in
     * the view before this call.
     */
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

    /**
     * page and rows are boxed Integers forwarded without defaulting or range checks, so a null
     * page stays null. The order is page, rows, lon, lat, category, userId, district, which
     * differs from likeRecommend, where userId follows rows.
     */
    @Override
    public void shoppList(Integer page, Integer rows, String lon, String lat, String category, String userId, String district) {
        // lon and lat are passed as Strings, in that order, as they are throughout this class.
        // Nothing here converts or rounds them.
        mLoginModel.shoppList(page, rows, lon, lat, category, userId, district, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Takes firmId then userId, the same two-argument shape as isDianZan and shouCang.
     */
    @Override
    public void dianzan(String firmId, String userId) {

        mLoginModel.dianzan(firmId, userId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Shares its exact argument order with dianzan. A view that calls both in sequence gets two
     * onLoginSuccess calls and must pair each with its request.
     */
    @Override
    public void isDianZan(String firmId, String userId) {
        mLoginModel.isDianZan(firmId, userId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * firmId comes first and userId second. deletefavoite takes the same two values the other way
     * round.
     */
    @Override
    public void shouCang(String firmId, String userId) {
        mLoginModel.shouCang(firmId, userId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * No arguments; the callback is passed straight to the model's homeBanner.
     */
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

    /**
     * Also takes no arguments. Its result arrives through the same onLoginSuccess as homeBanner's,
     * so a screen loading both at once must distinguish them by type.
     */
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

    /**
     * The order is page, rows, userId, lon, lat, district; userId sits third here but first in
     * favoite and skimFirm. The boxed page and rows are forwarded as they are, null included.
     */
    @Override
    public void likeRecommend(Integer page, Integer rows, String userId, String lon, String lat, String district) {

        mLoginModel.likeRecommend(page, rows, userId, lon, lat, district, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * userId, page, rows, lon, lat, with no district argument, unlike skimFirm.
     */
    @Override
    public void favoite(String userId, Integer page, Integer rows, String lon, String lat) {

        mLoginModel.favoite(userId, page, rows, lon, lat, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * userId first, then firmId: the reverse of shouCang's order for the same two identifiers.
     */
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

    /**
     * Same leading order as favoite (userId, page, rows, lon, lat) with district added last.
     */
    @Override
    public void skimFirm(String userId, Integer page, Integer rows, String lon, String  lat , String district) {
        mLoginModel.skimFirm(userId, page, rows, lon, lat , district, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * userId and skimId go to the model unchanged; no local history list exists in this class to
     * update.
     */
    @Override
    public void deleteHistory(String userId, String skimId) {
        mLoginModel.deleteHistory(userId, skimId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Paging again uses boxed Integers, so a caller may pass null, and this layer adds no
     * first-page default.
     */
    @Override
    public void getUserRonus(String userId, Integer page, Integer rows) {
        mLoginModel.getUserRonus(userId, page, rows, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Fetches by userId alone. Since the presenter keeps no cache, every call reaches the model.
     */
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

    /**
     * userId is the only input. Two quick calls produce two model calls, because nothing here
     * blocks repeats.
     */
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

    /**
     * cardNumber is a String passed as typed, with no length or checksum check in the presenter.
     */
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

    /**
     * userId, page, rows in that order; the same shape as getUserRonus.
     */
    @Override
    public void getOrderList(String userId, Integer page, Integer rows) {
        mLoginModel.getOrderList(userId, page, rows, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * score, isLike and anonymous are all Strings, so no numeric or boolean conversion happens
     * here. The seven arguments go out in declared order: firmId, userId, purchaseId, commentText,
     * score, isLike, anonymous.
     */
    @Override
    public void newFirmComment(String firmId, String userId, String purchaseId, String commentText, String score, String isLike, String anonymous) {

        mLoginModel.newFirmComment(firmId, userId, purchaseId, commentText, score, isLike, anonymous, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Note that the order is userId then firmId, whereas getFirmInfo takes firmId then userId.
     */
    @Override
    public void getCommentList(String userId, String firmId) {

        mLoginModel.getCommentList(userId, firmId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Forwards userId and commentId; the presenter does not check that the comment belongs to that
     * user.
     */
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

    /**
     * The order is userId, firmId, page, rows, mixing two id Strings with boxed paging values.
     */
    @Override
    public void chakanjiaoyi(String userId, String firmId, Integer page, Integer rows) {
        mLoginModel.chakanjiaoyi(userId, firmId, page, rows, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Carries two MultipartBody.Part values, front then back, after three Strings. Swapping
     * idCardFront and idCardBack would compile, since both have the same type, so callers must
     * keep this order.
     */
    @Override
    public void userIdCardInfo(String userId, String name,String idCardNumber , MultipartBody.Part idCardFront, MultipartBody.Part idCardBack) {
        // The model receives userId, name, idCardNumber, idCardFront, idCardBack, matching the
        // declaration one to one.
        mLoginModel.userIdCardInfo(userId, name , idCardNumber ,idCardFront, idCardBack, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Takes userId only; its outcome arrives through the shared success and failure methods.
     */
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

    /**
     * Five Strings in the order userId, accountName, accountNumber, bank, bankPhoneNumber. Any
     * swap between them compiles unnoticed.
     */
    @Override
    public void userBindAccount(String userId, String accountName, String accountNumber, String bank, String bankPhoneNumber) {
        mLoginModel.userBindAccount(userId,accountName,accountNumber,bank,bankPhoneNumber,new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Fetches by userId. Deleting or changing the default account does not refresh this list here;
     * the view must request it again.
     */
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

    /**
     * userId then accountId, the same order as setDefaultAccount.
     */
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

    /**
     * Shares deleteAccount's signature, so calling the wrong one of the two would compile and send
     * the same ids to a different model method.
     */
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

    /**
     * cityId then key, forwarded without trimming; key may be any String the caller supplies.
     */
    @Override
    public void unionAddFirm(String cityId, String key) {
        mLoginModel.unionAddFirm(cityId, key, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * firmId only. The result of this call and of updateApplyState reach the view through the same
     * method.
     */
    @Override
    public void agreementSign(String firmId) {

        mLoginModel.agreementSign(firmId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Takes just firmId and returns nothing; the outcome is known only when the callback fires.
     */
    @Override
    public void updateApplyState(String firmId) {

        mLoginModel.updateApplyState(firmId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * amount is a String, so a value such as 12.50 is sent as typed, with no parsing or rounding
     * in this layer.
     */
    @Override
    public void accountVerify(String firmId, String amount) {
        mLoginModel.accountVerify(firmId, amount, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * type is passed through as given; no set of allowed values is checked here.
     */
    @Override
    public void getAgreement(String type) {

        mLoginModel.getAgreement(type, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Forwards appClient as its only argument; any version comparison happens outside this
     * presenter.
     */
    @Override
    public void updateVersion(String appClient) {
        mLoginModel.updateVersion(appClient, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Sends one Part per call, unlike uploadFirm's List. Uploading three pictures this way means
     * three calls, each reporting on its own.
     */
    @Override
    public void uploadsFirm(String firmId, String picType, MultipartBody.Part picture) {
        mLoginModel.uploadsFirm(firmId, picType, picture, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * lon then lat, the same coordinate order used by the list queries above.
     */
    @Override
    public void xingzheng(String lon, String lat) {
        mLoginModel.xingzheng(lon, lat, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Three Strings: firmId, userId, bindUserId. userId and bindUserId share a type, so swapping
     * them would compile.
     */
    @Override
    public void changeFirmAdmin(String firmId, String userId, String bindUserId) {
        mLoginModel.changeFirmAdmin(firmId, userId, bindUserId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * A narrower list query than shoppList: page, rows, lon, lat and sort, without category,
     * userId or district.
     */
    @Override
    public void shoppLists(Integer page, Integer rows, String lon, String lat, String sort) {

        mLoginModel.shoppLists(page, rows, lon, lat, sort, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * amount and accountNumber are Strings. No balance or minimum check is made here before the
     * model is called.
     */
    @Override
    public void applyWithdraw(String userId, String amount, String accountNumber) {
        mLoginModel.applyWithdraw(userId, amount, accountNumber, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * year and month are separate Strings, passed as given with no zero padding or range check.
     */
    @Override
    public void getwithDraw(String userId, String year, String month) {

        mLoginModel.getwithDraw(userId, year, month, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * userId then withdrawId; a detail result arrives untyped like every other.
     */
    @Override
    public void withDrawDetail(String userId, String withdrawId) {
        mLoginModel.withDrawDetail(userId, withdrawId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Same argument order as getwithDraw (userId, year, month), forwarded to a different model
     * method.
     */
    @Override
    public void getProfitList(String userId, String year, String month) {
        mLoginModel.getProfitList(userId, year, month, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Adds day, page and rows to the period arguments. getUserProfitList and getLockProfitList
     * share this exact signature, so a call to the wrong one would compile.
     */
    @Override
    public void getFirmProfitList(String userId, String year, String month, String day, Integer page, Integer rows) {
        mLoginModel.getFirmProfitList(userId, year, month, day, page, rows, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Forwarded in the order userId, year, month, day, page, rows; paging values stay boxed.
     */
    @Override
    public void getUserProfitList(String userId, String year, String month, String day, Integer page, Integer rows) {
        mLoginModel.getUserProfitList(userId, year, month, day, page, rows, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Same six-argument order as the other two profit lists, sent to the model's
     * getLockProfitList.
     */
    @Override
    public void getLockProfitList(String userId, String year, String month, String day, Integer page, Integer rows) {

        mLoginModel.getLockProfitList(userId, year, month, day, page, rows, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * A single image Part is the whole request; the presenter neither reads nor resizes it.
     */
    @Override
    public void getBankInfo(MultipartBody.Part image) {
        mLoginModel.getBankInfo(image, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * image then type. type is a free String, not checked against any fixed set here.
     */
    @Override
    public void getIdCardInfo(MultipartBody.Part image, String type) {
        mLoginModel.getIdCardInfo(image,type, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Same argument shape as getIdCardInfo but calls the model's getIdCardInfso, a separate model
     * method.
     */
    @Override
    public void getIdCardInfso(MultipartBody.Part image, String type) {
        mLoginModel.getIdCardInfso(image,type, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Takes userId only and forwards it unchanged.
     */
    @Override
    public void getyyzxinfso(String userId) {
        mLoginModel.getyyzxinfso(userId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * erocId, page, rows, keyword in that order. keyword is forwarded as given, null included.
     */
    @Override
    public void getyunyinginfo(String erocId, Integer page, Integer rows, String keyword) {
        mLoginModel.getyunyinginfo(erocId, page, rows, keyword, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Like getyunyinginfo but without keyword: erocId, page, rows.
     */
    @Override
    public void getyewuyinfo(String erocId, Integer page, Integer rows) {
        mLoginModel.getyewuyinfo(erocId, page, rows, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * userId then erocId; getyybdzxglyinfo uses the same order.
     */
    @Override
    public void getyybdinfo(String userId, String erocId) {
        mLoginModel.getyybdinfo(userId, erocId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * userId then removeId, forwarded unchanged.
     */
    @Override
    public void getywyjbinfo(String userId, String removeId) {
        mLoginModel.getywyjbinfo(userId, removeId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Same signature and order as getyybdinfo, sent to its own model method.
     */
    @Override
    public void getyybdzxglyinfo(String userId, String erocId) {
        mLoginModel.getyybdzxglyinfo(userId, erocId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * firmId alone. This is the last request forwarder and follows the same guarded callback
     * pattern.
     */
    @Override
    public void getysyinfo(String firmId) {
        mLoginModel.getysyinfo(firmId, new ILoginContract.IModel.IModelCallback() {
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

    /**
     * Overrides a hook declared higher up, and nothing in this class calls it. If it ran again,
     * later requests would use a new LoginModel, while callbacks already created would still
     * report to this presenter.
     */
    @Override
    protected void initModel() {
        // The no-argument constructor gives the model no reference to the presenter or the view,
        // so every reply comes back through the per-call callbacks.
        mLoginModel = new LoginModel();
    }
}
