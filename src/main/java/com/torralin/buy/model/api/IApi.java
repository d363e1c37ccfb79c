/*
 * Declares the backend's HTTP contract for Retrofit: each abstract method binds one relative path
 * to a request shape and an RxJava Observable of the bean the response is converted into.
 * Retrofit's create() turns this interface into a proxy, and a request is only sent when the
 * returned Observable is subscribed. Plain arguments become URL query keys, the two password calls
 * send form fields in a url-encoded body, and seven multipart methods upload images as parts. List
 * calls share the same paging pair, a boxed page and rows, so either can be null and left out.
 * Connection settings, base URL and body conversion come from whatever Retrofit instance builds
 * the proxy.
 */
package com.torralin.buy.model.api;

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
import com.torralin.buy.model.bean.QrCodeBean;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IApi {

    /**
     * Although this changes the default account, it is a GET, so both ids travel in the query
     * string, e.g. user 7 and account 3 give ?user_id=7&account_id=3. Retrofit omits a query key
     * whose value is null, so a null account_id sends only user_id.
     */
    @GET("account/setDefaultAccount")
    Observable<SetDefaultAccountBean> setDefaultAccount(@Query("user_id")String user_id, @Query("account_id")String account_id);

    /**
     * Date filters are Strings sent exactly as the caller formats them, and paging uses boxed
     * Integers, so any filter may be null and is then dropped from the URL. Keys are appended in
     * parameter order, e.g. page 1 with 20 rows ends the query with page=1&rows=20.
     */
    @GET("profit/getUserProfitList")
    Observable<UserProfitListBean> getUserProfitList(@Query("user_id") String user_id, @Query("year") String year, @Query("month") String month,
                                                     @Query("day") String day, @Query("page") Integer page, @Query("rows") Integer rows);

    /**
     * Same parameter shape and order as getUserProfitList, only the path and bean differ; it is
     * still keyed by user_id rather than a firm id.
     */
    @GET("profit/getFirmProfitList")
    Observable<FirmProfitListBean> getFirmProfitList(@Query("user_id") String user_id, @Query("year") String year, @Query("month") String month,
                                                     @Query("day") String day, @Query("page") Integer page, @Query("rows") Integer rows);

    /**
     * Despite the method name, the path is under firm and the only key is firm_id, so callers must
     * pass a firm id here, not a user or account id.
     */
    @GET("firm/getFirmAccount")
    Observable<GetAccountBean> getAccount(@Query("firm_id") String firm_id);

    /**
     * Keyed only by user_id, with no paging arguments, so the whole list is requested in one call.
     */
    @GET("account/getAccountList")
    Observable<GetAccountListBean> getAccountList(@Query("user_id") String user_id);

    /**
     * All five card fields are URL-encoded into the query string of a GET; a null in any of them
     * is silently omitted rather than rejected on the client side.
     */
    @GET("account/userBindAccount")
    Observable<UserBindAccountBean> userBindAccount(@Query("user_id") String user_id, @Query("account_name") String account_name,
                                                    @Query("account_number") String account_number, @Query("bank") String bank,@Query("bank_phone_number") String bank_phone_number);

    /**
     * Both ids are required by the key set; with a null account_id the request goes out carrying
     * only user_id.
     */
    @GET("account/deleteAccount")
    Observable<DeleteAccountBean> deleteAccount(@Query("user_id") String user_id, @Query("account_id") String account_id);

    @Multipart
    @POST("aliCloud/getBankInfo")
    Observable<ShiBieYHBean> getBankInfo(@Part MultipartBody.Part image);

    /**
     * Each element of the list becomes its own part in list order, so several pictures go up in
     * one request. firm_id and pic_type stay in the URL even though this is a POST. OkHttp will
     * not build a multipart body with no parts, so an empty list makes the call fail.
     */
    @POST("firm/uploadFirmPictures")
    @Multipart
    Observable<UploadPictureBean> uploadFirm(@Query("firm_id")String firm_id,@Query("pic_type")String pic_type, @Part List<MultipartBody.Part> image);

    /**
     * Same endpoint and query keys as uploadFirm, but it sends exactly one part; it suits
     * single-image uploads without wrapping the part in a list.
     */
    @POST("firm/uploadFirmPictures")
    @Multipart
    Observable<UploadPictureBean> uploadsFirm(@Query("firm_id")String firm_id,@Query("pic_type")String pic_type, @Part MultipartBody.Part image);




    /**
     * The request differs from getBankInfo only by the extra type query key; the response is
     * converted into a different bean, so the type value chosen by the caller must match what this
     * bean expects.
     */
    @Multipart
    @POST("aliCloud/getBankInfo")
    Observable<ShenFenZhengBean> getIdCardInfo(@Part MultipartBody.Part file, @Query("type") String type);

    /**
     * Sends the same request shape as getIdCardInfo; only the declared bean that the converter
     * fills differs, so callers choose this method or that one by the result type they need.
     */
    @Multipart
    @POST("aliCloud/getBankInfo")
    Observable<ShenFenFanBean> getIdCardInfso(@Part MultipartBody.Part file, @Query("type") String type);

    /**
     * The user id stays in the URL and the image is the single body part, which has to be built
     * with its own name as for getBankInfo.
     */
    @Multipart
    @POST("user/editUserAvatar")
    Observable<UpdateTouBean> updateTou(@Query("user_id") String user_id, @Part MultipartBody.Part file);

    @POST("user/editUserNickName")
    Observable<UpdateNameBean> updateName(@Query("user_id") String user_id, @Query("nick_name") String nick_name);

    /**
     * A GET that edits the e-mail; the address is URL-encoded as a query value, so characters such
     * as @ or + are escaped rather than sent raw.
     */
    @GET("user/editUserEMail")
    Observable<UpdateEmailBean> updateEmail(@Query("user_id") String user_id, @Query("email") String email);

    /**
     * The new number is sent under the key mobile, the same key the SMS and login calls use, not
     * phone_number as in reginster.
     */
    @GET("user/editUserPhoneNumber")
    Observable<UpdatePhoneBean> updatePhone(@Query("user_id") String user_id, @Query("mobile") String mobile);

    /**
     * The birthday string reaches the server unchanged; no format is imposed or checked on this
     * side.
     */
    @GET("user/editUserBirthday")
    Observable<UpdateBirthdayBean> updateBirthday(@Query("user_id") String user_id, @Query("birthday") String birthday);

    @FormUrlEncoded
    @POST("user/editUserPasswordWithOldAndNew")
    Observable<UpdateUserPasswordBean> updateUserPassword(@Query("user_id") String user_id, @Field("old") String old_password, @Field("new") String new_password);

    /**
     * Same path family and form layout as updateUserPassword but with no old field, so only the
     * new value is posted.
     */
    @FormUrlEncoded
    @POST("user/editUserPassword")
    Observable<UpdateUserPasswordBean> updateUserCodePassword(@Query("user_id") String user_id, @Field("new") String new_password);

    /**
     * Takes only the user id; the Java method name ends in Bean although it returns an Observable,
     * not a bean.
     */
    @GET("user/clearRealNameInfo")
    Observable<ClearRealNameInfoBean> clearRealNameInfoBean(@Query("user_id") String user_id);

    /**
     * A POST carrying both ids in the query and an empty body; res_id is a String, so ids are
     * passed in whatever textual form the caller holds.
     */
    @POST("firm/deleteFirmPictureResource")
    Observable<DeletePictureBean> deleFirmPicture(@Query("firm_id") String firm_id, @Query("res_id") String res_id);

    /**
     * Comment fields use dotted keys sent verbatim, such as firmComment.score, while isLike has no
     * prefix. Score, isLike and anonymous are Strings, so the caller formats them, e.g. a score
     * "4" becomes firmComment.score=4.
     */
    @GET("comment/newFirmComment")
    Observable<NewFirmCommentBean> newFirmComment(@Query("firmComment.firm_id") String firm_id, @Query("firmComment.user_id") String user_id,
                                                  @Query("firmComment.purchase_id") String purchase_id, @Query("firmComment.comment_text") String comment_text,
                                                  @Query("firmComment.score") String score, @Query("isLike") String isLike,
                                                  @Query("firmComment.anonymous") String anonymous);

    /**
     * One String selects which agreement is fetched; no paging or user key is involved.
     */
    @GET("agreement/getAgreement")
    Observable<GetAgreementBean> getAgreement(@Query("type") String type);

    /**
     * All 25 arguments are positional Strings with dotted firm keys except user_id, so swapping
     * two of them, such as longitude and latitude, still compiles and is sent under the wrong
     * keys. This is a POST with an empty body; every value goes in the URL.
     */
    @POST("firm/newFirm")
    Observable<NewCunBean> newFirm(@Query("user_id") String user_id, @Query("firm.principal") String principal, @Query("firm.principal_id_card") String principal_id_card,
                                @Query("firm.phone_number") String phone_number, @Query("firm.full_name") String full_name, @Query("firm.address") String address,
                                @Query("firm.longitude") String longitude, @Query("firm.latitude") String latitude, @Query("firm.district_id") String district_id,
                                @Query("firm.introduction") String introduction, @Query("firm.business_hours") String business_hours, @Query("firm.key_word") String key_word,
                                @Query("firm.detailed_address") String detailed_address, @Query("firm.bank_account_bank") String bank_account_bank,
                                @Query("firm.bank_name") String bank_name, @Query("firm.bank_account_number") String bank_account_number, @Query("firm.bank_account_name") String bank_account_name,
                                @Query("firm.bank_account_type") String bank_account_type, @Query("firm.subject_type") String subject_type, @Query("firm.license_type") String license_type,
                                @Query("firm.card_period_end") String card_period_end, @Query("firm.email") String email, @Query("firm.service_phone") String service_phone,
                                @Query("firm.license_number") String license_number, @Query("firm.merchant_name") String merchant_name);

    /**
     * Takes the same keys as newFirm plus firm.firm_id, which sits right after detailed_address.
     * Every later argument therefore shifts one place compared with newFirm, so copying a newFirm
     * call without inserting the id sends the bank fields under the wrong keys. Unlike newFirm it
     * is a GET.
     */
    @GET("firm/updateFirm")
    Observable<UpdateNewFirmBean> updateNewFirm(@Query("user_id") String user_id, @Query("firm.principal") String principal, @Query("firm.principal_id_card") String principal_id_card,
                                                @Query("firm.phone_number") String phone_number, @Query("firm.full_name") String full_name, @Query("firm.address") String address,
                                                @Query("firm.longitude") String longitude, @Query("firm.latitude") String latitude, @Query("firm.district_id") String district_id,
                                                @Query("firm.introduction") String introduction, @Query("firm.business_hours") String business_hours, @Query("firm.key_word") String key_word,
                                                @Query("firm.detailed_address") String detailed_address, @Query("firm.firm_id") String firm_id, @Query("firm.bank_account_bank") String bank_account_bank,
                                                @Query("firm.bank_name") String bank_name, @Query("firm.bank_account_number") String bank_account_number, @Query("firm.bank_account_name") String bank_account_name,
                                                @Query("firm.bank_account_type") String bank_account_type, @Query("firm.subject_type") String subject_type, @Query("firm.license_type") String license_type,
                                                @Query("firm.card_period_end") String card_period_end, @Query("firm.email") String email, @Query("firm.service_phone") String service_phone,
                                                @Query("firm.license_number") String license_number, @Query("firm.merchant_name") String merchant_name);

    /**
     * Name and id number go in the URL while the two images are parts sent in declaration order,
     * front first and then back; both parts must be built with their own names.
     */
    @POST("user/userIdCardInfo")
    @Multipart
    Observable<UserIdCardInfoBean> userIdCardInfo(@Query("user_id") String user_id, @Query("name") String name, @Query("id_card_number") String id_card_number,
                                                  @Part MultipartBody.Part idCardFront, @Part MultipartBody.Part idCardBack);

    /**
     * Only the firm id is sent, through a GET; no user key is included.
     */
    @GET("firm/deleteFirm")
    Observable<DeleteFirmBean> deleteFirm(@Query("firm_id") String firm_id);

    /**
     * 这是首页的banner轮播图所需的接口
     *
     * ★★★★★★★★★★★★★★★★★★★★
     *
     * 首页头部轮播
     */

    @GET("adv/getBannerAdvList")
    Observable<BannerBean> homeBanner();

    /**
     *★★★★★★★★★★★★★★★★★★★★
     *
     * 这是搜索页面的热搜接口
     */

    @GET("query/getHotSearchWord")
    Observable<HotSearchBean> hotSearch();

    /**
     *★★★★★★★★★★★★★★★★★★★★
     * 这是首页数据接口
     */

    @GET("query/recommendFirmList")
    Observable<ShoppListBean> shoppList(@Query("page") Integer page, @Query("rows") Integer rows,
                                        @Query("lon") String lon, @Query("lat") String lat,
                                        @Query("category") String category, @Query("user_id") String user_id, @Query("district")String district);
    /**
     *★★★★★★★★★★★★★★★★★★★★
     * 这是首页数据接口
     */

    @GET("query/recommendFirmList")
    Observable<ShoppListBean> shoppLists(@Query("page") Integer page, @Query("rows") Integer rows,
                                         @Query("lon") String lon, @Query("lat") String lat,
                                         @Query("sort") String sort);

    /**
     * 首页猜你喜欢的推荐
     *
     * ★★★★★★★★★★★★★★★★★★★★
     *
     *
     */

    @GET("query/likeRecommendFirmList")
    Observable<LikeRecommendBean> likeRecommend(@Query("page") Integer page, @Query("rows") Integer rows, @Query("user_id") String user_id,@Query("lon") String lon, @Query("lat") String lat, @Query("district") String district);

    /**
     * 注册、短信验证与登录接口
     *
     * ★★★★★★★★★★★★★★★★★★★★
     *
     *
     */

    @POST("user/registeUser")
    Observable<ReginBean> reginster(@Query("code") String code, @Query("phone_number") String phone_number, @Query("password") String password);

    /**
     * Takes only the mobile number on a POST whose body is empty; the code-taking calls that
     * follow pair the same mobile key with a code key.
     */
    @POST("sms/sendSMS")
    Observable<SendBean> sendSmS(@Query("mobile") String mobile);

    /**
     * Sends the same two query keys as loginWithSmsCode, mobile and code; only the path and the
     * bean differ, so the method chosen sets whether the server verifies the code or logs the user
     * in.
     */
    @POST("sms/verifySMS")
    Observable<VerifySmsBean> verifySms(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Code-based login returns a different bean type from password login, so callers have to
     * handle the two login results separately.
     */
    @POST("user/loginWithPhoneAndSMSCode")
    Observable<YanZhengBean> loginWithSmsCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Here the password is a query key on the URL, whereas updateUserPassword and
     * updateUserCodePassword send passwords as form fields in the body.
     */
    @POST("user/loginWithPhoneAndPassword")
    Observable<LoginBean> login(@Query("mobile") String mobile, @Query("password") String password);
    /**
     * 个人中心信息接口
     * ★★★★★★★★★★★★★★★★★★★★
     *
     *
     */

    @GET("query/getUserInfo")
    Observable<UserBean> userInfo(@Query("user_id") String user_id);

    /**
     * 地区行政信息查询接口
     * ★★★★★★★★★★★★★★★★★★★★
     *
     *
     */

    @GET("public/location")
    Observable<XingZhengBean> xingzheng(@Query("lon") String lon, @Query("lat") String lat);

    /**
     * 店铺详情接口
     * ★★★★★★★★★★★★★★★★★★★★
     *
     *
     */


    @GET("firm/getFirmInfo")
    Observable<GetFirmInfoBean> getFirmInfo(@Query("firm_id") String firm_id, @Query("user_id") String user_id);

    /**
     * 点赞未点赞接口
     *
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("firm/isLikedFirm")
    Observable<IsDianZanBean> isDianZan(@Query("firm_id") String firm_id, @Query("user_id") String user_id);

    /**
     * 点赞接口
     *
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("firm/likeFirm")
    Observable<DianZanBean> dianzan(@Query("firm_id") String firm_id,@Query("user_id") String user_id);

    /**
     * 收藏接口
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("firm/favoriteFirm")
    Observable<ShouCangBean> shouCang(@Query("firm_id") String firm_id, @Query("user_id") String user_id);

    /**
     * 收藏列表
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("query/favoriteFirmList")
    Observable<FavoriteBean> favoite(@Query("user_id") String user_id, @Query("page") Integer page,
                                     @Query("rows") Integer rows, @Query("lon") String lon, @Query("lat") String lat );

    /**
     * 浏览历史
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("query/skimFirmList")
    Observable<SkimFirmBean> skimFirm(@Query("user_id") String user_id, @Query("page") Integer page,
                                      @Query("rows") Integer rows, @Query("lon") String lon, @Query("lat") String lat,@Query("district") String district);

    /**
     * 删除浏览历史
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("firm/deleteSkimFirm")
    Observable<DeleteHistoryBean> deleteHistory(@Query("user_id") String user_id, @Query("skim_id") String skim_id);

    /**
     * 删除收藏
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("firm/deleteFavoriteFirm")
    Observable<DeleteFavoriteBean> deleteFavorite(@Query("user_id") String user_id, @Query("firm_id") String firm_id);

    /**
     * 店铺类别
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("public/getTradeCategoryList")
    Observable<GetCategoryBean> getCategoryList();

    /**
     * 提交店铺信息
     * ★★★★★★★★★★★★★★★★★★★★
     */

    @GET("firm/commitFirmInfo")
    Observable<CommitFirmBean> commitFirm(@Query("firm_id") String firm_id);

    /**
     * 店铺列表
     * ★★★★★★★★★★★★★★★★★★★★
     */


    @GET("firm/getFirmListShort")
    Observable<GetFirmListBean> getFirmList(@Query("user_id") String user_id);

    /**
     * 更换店铺管理员
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("firm/changeFirmAdmin")
    Observable<ChangeFirmAdminBean> changeFirmAdmin(@Query("firm_id") String firm_id, @Query("user_id") String user_id,
                                                    @Query("bind_user_id") String bind_user_id);

    /**
     * 开户行搜索的名字
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("unionAddFirm/getBankInfo")
    Observable<KaiHuNameBean> unionAddFirm(@Query("city_id") String city_id, @Query("key") String key);

    /**
     * 确认协议
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("unionAddFirm/agreementSign")
    Observable<UnionAddFirmBean> agreementSign(@Query("firm_id") String firm_id);

    /**
     * 请求鉴权接口--店铺
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("unionAddFirm/accountVerify")
    Observable<AccountVerifyBean> accountVerify(@Query("firm_id") String firm_id, @Query("amount") String amount);

    /**
     * 收益记录列表
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("profit/getProfitList")
    Observable<ProfitListBean> getProfitList(@Query("user_id") String user_id, @Query("year") String year, @Query("month") String month);

    /**
     * 手动修改申请状态
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("unionAddFirm/updateApplyState")
    Observable<String> updateApplyState(@Query("firm_id") String firm_id);

    /**
     * 查询提现列表
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("withdraw/getWithdrawList")
    Observable<GetWithDrawBean> getwithDraw(@Query("user_id")String user_id, @Query("year") String year,
                                            @Query("month") String month);

    /**
     * 获取提现详情信息
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("withdraw/withdrawDetail")
    Observable<GetWithDrawDetailsBean> withDrawDetail(@Query("user_id")String user_id, @Query("withdraw_id") String withdraw_id);

    /**
     * 申请提现
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("withdraw/applyWithdraw")
    Observable<ShenQingTiXianBean> applyWithdraw(@Query("user_id")String user_id, @Query("amount") String amount,
                                                 @Query("account_number") String account_number);

    /**
     * 根据二维码获取店铺结算账户
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("firm/getFirmPaymentInfo")
    Observable<QrCodeBean> bindCard(@Query("qr_code")String qr_code, @Query("firm_id") String firm_id);

    /**
     * 获取店铺图片
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @POST("firm/getFirmPictureResource")
    Observable<GetFirmPicturesBean> getFirmPictures(@Query("firm_id") String firm_id);

    /**
     * 获取交易评论列表订单
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("purchase/getPurchaseList")
    Observable<OrderBean> getOrder(@Query("user_id") String user_id, @Query("page") Integer page,
                                                      @Query("rows") Integer rows);

    /**
     * 获取评论列表
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("comment/getCommentList")
    Observable<PingLunListBean> getCommentList(@Query("user_id") String user_id, @Query("firm_id") String firm_id);

    /**
     * 删除评论
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("comment/deleteComment")
    Observable<DeleteCommentListBean> deleteComment(@Query("user_id") String user_id, @Query("comment_id")  String comment_id);

    /**
     * 查询版本
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("update/version")
    Observable<UpdateVersionBean> updateVersion(@Query("app_client") String app_client);

    /**
     * 获取运营中心信息
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("eroc/getErocList")
    Observable<YyzxBean> getyyzxinfo(@Query("user_id") String user_id);

    /**
     * 查看V9运维经理
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("eroc/getUserList")
    Observable<YwyBean> getywzy(@Query("eroc_id") String eroc_id, @Query("page") Integer page,
                                                @Query("rows") Integer rows);

    /**
     * V9运维解绑
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("eroc/removeBindingEroc")
    Observable<YwyjbBean> getywyjb(@Query("user_id") String user_id, @Query("remove_id") String remove_id);

    /**
     * 运营中心收益
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("eroc/firmWeekProfit")
    Observable<YyzxshouyiBean> getsy(@Query("firm_id") String firm_id);

    /**
     * 运营中心绑定
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("eroc/bindingEroc")
    Observable<YybdBean> getyybd(@Query("user_id") String user_id, @Query("eroc_id") String eroc_id);

    /**
     * 查看运营中心
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("eroc/getFirmList")
    Observable<YunyingBean> getyunyingz(@Query("eroc_id") String eroc_id, @Query("page") Integer page, @Query("rows") Integer rows,
                                        @Query("keyword") String keyword);

    /**
     * 运营中心绑定运维经理
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("eroc/bindingPrincipal")
    Observable<YunybdglyBean> getbdgly(@Query("user_id") String user_id, @Query("eroc_id") String eroc_id);

    /**
     * 抢红包
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("bonus/snatchBonus")
    Observable<SnatchBonusBean> snatchBonus(@Query("user_id") String user_id);

    /**
     * 消费记录
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("purchase/getFirmPurchaseList")
    Observable<XiaoFeiBean> xiaofeiOrder(@Query("user_id") String user_id, @Query("firm_id") String firm_id,
                                         @Query("page") Integer page, @Query("rows") Integer rows);

    /**
     * 红包查询
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("query/getUserBonusList")
    Observable<GetUserRonusBean> getUserBonus(@Query("user_id") String user_id, @Query("page") Integer page,
                                              @Query("rows") Integer rows);

    /**
     * 锁定收益记录列表
     * ★★★★★★★★★★★★★★★★★★★★
     */
    @GET("profit/getLockProfitList")
    Observable<LockProfitListBean> getLockProfitList(@Query("user_id") String user_id, @Query("year") String year,
                                                     @Query("month") String month, @Query("day") String day,
                                                     @Query("page") Integer page, @Query("rows") Integer rows);

}
