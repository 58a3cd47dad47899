package com.telvifen.app.deepuse.net;

import com.telvifen.app.deepuse.model.AreaModel;
import com.telvifen.app.deepuse.model.CircleTagsModel;
import com.telvifen.app.deepuse.model.CityModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.MainIsHasNoticeModel;
import com.telvifen.app.deepuse.model.ManagerfModel;
import com.telvifen.app.deepuse.model.MsgBusinessModel;
import com.telvifen.app.deepuse.model.MsgNoticeModel;
import com.telvifen.app.deepuse.model.ObtainSmsModel;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.ProcessModel;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.communication.AddFriendModel;
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.FriendInfoModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.communication.SearchCompanyTotalModel;
import com.telvifen.app.deepuse.model.construction.CreateConstructionCheckDetailModel;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.model.dispatchworker.MissedOrderModel;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainTimeModel;
import com.telvifen.app.deepuse.model.dispatchworker.OrderTypeModel;
import com.telvifen.app.deepuse.model.dispatchworker.PrijectListModel;
import com.telvifen.app.deepuse.model.dispatchworker.TaskEnvironModel;
import com.telvifen.app.deepuse.model.processmanage.PeiHeTemplateModel;
import com.telvifen.app.deepuse.model.processmanage.YanShouTemplateModel;
import com.telvifen.app.deepuse.model.project.GongsiIDMolde;
import com.telvifen.app.deepuse.model.project.ObtainLevelModel;
import com.telvifen.app.deepuse.model.project.ObtainNameModel;
import com.telvifen.app.deepuse.model.project.ProjectPaigongModel;
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.model.project.ShenhuaDataModel;
import com.telvifen.app.deepuse.model.project.UploadContractModel;
import com.telvifen.app.deepuse.model.project.YijiaoModel;
import com.telvifen.app.deepuse.model.projectmore.PerProjectFilesListModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectBoardListModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailOpinionModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeListModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckDetailModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckListModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckNodeProcessModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectDetailModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectFilesListModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectStateListModel;
import com.telvifen.app.deepuse.model.serviceprovider.CaseInfoModel;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.model.serviceprovider.CompanyInfoModel;
import com.telvifen.app.deepuse.model.serviceprovider.DesignerInfoModel;
import com.telvifen.app.deepuse.model.serviceprovider.DesignerModel;
import com.telvifen.app.deepuse.model.serviceprovider.NewsListModel;
import com.telvifen.app.deepuse.model.serviceprovider.SearchModel;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionInfoModel;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionModel;
import com.telvifen.app.deepuse.model.usercenter.AppPaymentModel;
import com.telvifen.app.deepuse.model.usercenter.AppWXPaymentModel;
import com.telvifen.app.deepuse.model.usercenter.BankListModel;
import com.telvifen.app.deepuse.model.usercenter.BankShouxuModel;
import com.telvifen.app.deepuse.model.usercenter.IndustryTypeModel;
import com.telvifen.app.deepuse.model.usercenter.MyBrickModel;
import com.telvifen.app.deepuse.model.usercenter.MyCodeModel;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;
import com.telvifen.app.deepuse.model.usercenter.ObtainDepositModel;
import com.telvifen.app.deepuse.model.usercenter.ObtainInfoModel;
import com.telvifen.app.deepuse.model.usercenter.PromotionModel;
import com.telvifen.app.deepuse.model.usercenter.TransactionRecordModel;
import com.telvifen.app.deepuse.model.usercenter.UploadIDModel;
import com.telvifen.app.deepuse.model.usercenter.UploadZhizhaoModel;
import com.telvifen.app.deepuse.model.usercenter.UserInfoModel;
import com.telvifen.app.deepuse.model.usercenter.UserUploadModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.wevey.selector.dialog.bean.ObtainProcessModel;
import com.wevey.selector.dialog.bean.VipExplainBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

//网络接口
public interface ApiService {
    //获取短信验证码
    @GET("/api/users/getSmsCode")
    Flowable<ObtainSmsModel> getObtainSms(@Query("phone") String phone,
                                          @Query("type") String type);

    /*******************************************新的注册/找回密码********************************/
    //获取短信验证码
    @GET("/api/users/getSmsCode")
    Flowable<HttpResult<String>> getSmsCode(@Query("phone") String phone,
                                            @Query("type") String type);

    //app注册
    @FormUrlEncoded
    @POST("/api/users/appRegister")
    Flowable<HttpResult> appRegister(@Field("u_phone") String account,
                                     @Field("smscode") String code,
                                     @Field("u_pwd") String pwd,
                                     @Field("u_re_pwd") String qdPwd,
                                     @Field("pid") String userNO);

    //修改密码(特指忘记的情况下修改）
    @FormUrlEncoded
    @POST("/api/users/forgetPwd")
    Flowable<HttpResult> forgetPwd(@Field("u_phone") String account,
                                   @Field("smscode") String code,
                                   @Field("u_pwd") String pwd,
                                   @Field("u_re_pwd") String qdPwd);

    //app登录
    @FormUrlEncoded
    @POST("/api/users/appLogin")
    Flowable<HttpResult<UserModel>> appLogin(@Field("u_phone") String account,
                                             @Field("pwd") String pwd);

    /*******************************************新的登录/绑定********************************/


    //第三方登录
    @FormUrlEncoded
    @POST("/api/login/checkisbind")
    Flowable<HttpResult<UserModel>> appLoginParty(@Field("openid") String openid,
                                                  @Field("loginType") String loginType);


    //第三方登录-设置登录密码
    @FormUrlEncoded
    @POST("/api/login/setpwd")
    Flowable<HttpResult<UserModel>> appSettingPwd(@Field("u_pwd") String pwd,
                                                  @Field("u_re_pwd") String qdPwd,
                                                  @Field("u_phone") String account,
                                                  @Field("openid") String openid,
                                                  @Field("loginType") String loginType);

    //第三方登录-绑定手机号
    @FormUrlEncoded
    @POST("/api/login/bindphone")
    Flowable<HttpResult<UserModel>> appBindingPhone(@Field("openid") String openid,
                                                    @Field("loginType") String loginType,
                                                    @Field("phone") String account,
                                                    @Field("smscode") String code);


    /*******************************************新的登录/绑定********************************/


    //token续命
    @GET("/api/users/continueLogin")
    Flowable<HttpResult> continueLogin(@Query("token") String token,
                                       @Query("uid") String uid);


    /********************************************首页**********************************/

    //获取首页热门城市
    @GET("/api/index/hotCities")
    Flowable<HttpResult<List<String>>> hotCities(@Query("token") String token,
                                                 @Query("uid") String uid);

    //获取圈子标签
    @GET("/api/managerb/circleBs")
    Flowable<HttpResult<List<CircleTagsModel>>> circleBs(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Query("cityID") String cityID,
                                                         @Query("num") String num);

    //判断企业信息是否已完善
    @GET("/api/company/infoDone")
    Flowable<HttpResult> judgeUtype(@Query("token") String token,
                                    @Query("uid") String uid);

    //提交企业或个人信息
    @FormUrlEncoded
    @POST("/api/company/moreInfo")
    Flowable<HttpResult> appCommitCompany(@Query("token") String token,
                                          @Query("uid") String uid,
                                          @Field("companyName") String companyName,
                                          @Field("shortName") String shortName,
                                          @Field("tagTypeID") String tagTypeID,
                                          @Field("legalPersonName") String legalPersonName,
                                          @Field("companyTel") String companyTel,
                                          @Field("legalPersonCardId") String legalPersonCardId,
                                          @Field("chargePerson") String chargePerson,
                                          @Field("position") String position,
                                          @Field("chargePersonTel") String chargePersonTel,
                                          @Field("companyArea") String companyArea,
                                          @Field("companyAddress") String companyAddress,
                                          @Field("companyLicence") String companyLicence,
                                          @Field("filePath") String filePath,
                                          @Field("type") String type);

    //app提交企业或个人(个人版)信息
    @FormUrlEncoded
    @POST("/api/company/moreInfo")
    Flowable<HttpResult> appCommitPersonal(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Field("type") String type,
                                           @Field("companyName") String companyName,
                                           @Field("tagTypeID") String tagTypeID,
                                           @Field("companyTel") String companyTel,
                                           @Field("legalPersonCardId") String legalPersonCardId,
                                           @Field("email") String email,
                                           @Field("companyArea") String companyArea,
                                           @Field("companyAddress") String companyAddress,
                                           @Field("filePath") String filePath,
                                           @Field("shortName") String shortName);

    //app提交工程师信息
    @FormUrlEncoded
    @POST("/api/users/moreInfo")
    Flowable<HttpResult> appCommitEngineer(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Field("u_name") String uName,
                                           @Field("cardid") String cardid,
                                           @Field("company") String company,
                                           @Field("position") String position,
                                           @Field("email") String email,
                                           @Field("areaid") String areaid,
                                           @Field("address") String address,
                                           @Field("cardidurl") String cardidurl);

    //获取企业信息
    @GET("/api/company/companyInfo")
    Flowable<HttpResult<ObtainInfoModel>> appObtainInfo(@Query("token") String token,
                                                        @Query("uid") String uid);

    //保存企业信息
    @FormUrlEncoded
    @POST("/api/company/companyInfoSave")
    Flowable<HttpResult> appForgotCompany(@Query("token") String token,
                                          @Query("uid") String uid,
                                          @Field("tagTypeID") String tagTypeID,
                                          @Field("legalPersonName") String legalPersonName,
                                          @Field("companyTel") String companyTel,
                                          @Field("legalPersonCardId") String legalPersonCardId,
                                          @Field("chargePerson") String chargePerson,
                                          @Field("position") String position,
                                          @Field("chargePersonTel") String chargePersonTel,
                                          @Field("companyLicence") String companyLicence,
                                          @Field("filePath") String filePath,
                                          @Field("type") String type);

    //搜索企业
    @GET("/api/company/searchCompany")
    Flowable<HttpResult<SearchCompanyTotalModel>> searchCompany(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("per") String per,
                                                                @Query("kw") String kw);

    //申请加入企业
    @GET("/api/company/sendApply")
    Flowable<HttpResult> applyCompany(@Query("token") String token,
                                      @Query("uid") String uid,
                                      @Query("companyID") String companyID,
                                      @Query("type") String type);

    //创建套餐订单/app支付宝支付
    @FormUrlEncoded
    @POST("/api/pay/createorder")
    Flowable<HttpResult<AppPaymentModel>> appPayment(@Query("token") String token,
                                                     @Query("uid") String uid,
                                                     @Field("package_id") String package_id,
                                                     @Field("level_id") String level_id,
                                                     @Field("coupon_id") String coupon_id,
                                                     @Field("pay_type") String pay_type);

    //创建套餐订单/app微信支付
    @FormUrlEncoded
    @POST("/api/pay/createorder")
    Flowable<HttpResult<AppWXPaymentModel>> appWXPayment(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Field("package_id") String package_id,
                                                         @Field("level_id") String level_id,
                                                         @Field("coupon_id") String coupon_id,
                                                         @Field("pay_type") String pay_type);

    //续费(支付宝)
    @FormUrlEncoded
    @POST("/api/pay/deposit")
    Flowable<HttpResult<AppPaymentModel>> appAliDeposit(@Query("token") String token,
                                                        @Query("uid") String uid,
                                                        @Field("pay_type") String pay_type);

    //续费(微信)
    @FormUrlEncoded
    @POST("/api/pay/deposit")
    Flowable<HttpResult<AppWXPaymentModel>> appWXDeposit(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Field("pay_type") String pay_type);

    //app绑定银行卡
    @FormUrlEncoded
    @POST("/api/users/bindCard")
    Flowable<HttpResult> appAddBank(@Query("token") String token,
                                    @Query("uid") String uid,
                                    @Field("bankcard") String bankcard,
                                    @Field("realname") String realname,
                                    @Field("bank") String bank);


    //未读通知查看
    @GET("/api/notice/hasnotice")
    Flowable<HttpResult<MainIsHasNoticeModel>> hasnotice(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Query("companyID") String companyID);

    //获取通知列表
    @GET("/api/notice/msglist")
    Flowable<HttpResult<MsgNoticeModel>> msglist(@Query("token") String token,
                                                 @Query("uid") String uid,
                                                 @Query("day") String day,
                                                 @Query("companyID") String companyID);

    //业务待办列表
    @GET("/api/notice/todolist")
    Flowable<HttpResult<MsgBusinessModel>> todolist(@Query("token") String token,
                                                    @Query("uid") String uid,
                                                    @Query("day") String day,
                                                    @Query("companyID") String companyID);

    //通知已读
    @GET("/api/notice/msgread")
    Flowable<HttpResult> msgread(@Query("token") String token,
                                 @Query("uid") String uid,
                                 @Query("msg_id") String msg_id,
                                 @Query("companyID") String companyID);

    //收支记录查询
    @GET("/api/users/getMoneyLog")
    Flowable<HttpResult<TransactionRecordModel>> appBrickRecord(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("incOrDec") String incOrDec,
                                                                @Query("month") String month,
                                                                @Query("per") String per);

    //app首页服务商分类列表
    @GET("/two.php/api/Index/marketUrl")
    Flowable<HttpResult> getMarketUrl(@Query("token") String token,
                                      @Query("uid") String uid,
                                      @Query("type") String type);

    //app提现申请
    @FormUrlEncoded
    @POST("/api/users/bonusOutSave")
    Flowable<HttpResult> appCashWithdrawal(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Field("money") String money,
                                           @Field("cardID") String cardID,
                                           @Field("type") String type);

    //app我的粉砖
    @GET("/api/users/userMoney")
    Flowable<HttpResult<MyBrickModel>> appMyBrick(@Query("token") String token,
                                                  @Query("uid") String uid,
                                                  @Query("type") String type,
                                                  @Query("incOrDec") String incOrDec);

    //app all我的粉砖
    @GET("/api/users/userMoney")
    Flowable<HttpResult<MyBrickModel>> appAllBrick(@Query("token") String token,
                                                   @Query("uid") String uid,
                                                   @Query("type") String type,
                                                   @Query("incOrDec") String incOrDec,
                                                   @Query("per") String per,
                                                   @Query("page") Integer page);

    //app我的二维码
    @GET("/api/company/createVcode")
    Flowable<HttpResult<MyCodeModel>> appMyCode(@Query("token") String token,
                                                @Query("uid") String uid);

    //查看用余额
    @GET("/api/pay/depositmoney")
    Flowable<HttpResult<ObtainDepositModel>> appObtainDeposit(@Query("token") String token,
                                                              @Query("uid") String uid);

    //获取银行卡列表
    @GET("/api/users/cardList")
    Flowable<HttpResult<List<BankListModel>>> appBankList(@Query("token") String token,
                                                          @Query("uid") String uid);

    //app优惠券领取
    @GET("/api/Coupon/receiveZhuan")
    Flowable<HttpResult> appReceiveCoupon(@Query("token") String token,
                                          @Query("uid") String uid,
                                          @Query("couponID") String couponID);

    //app获取优惠券信息
    @GET("/api/Coupon/myCoupons")
    Flowable<HttpResult<List<MyCouponModel>>> appMyCoupon(@Query("token") String token,
                                                          @Query("uid") String uid,
                                                          @Query("type") String type);

    //app修改手机号
    @FormUrlEncoded
    @POST("/api/users/setPhone")
    Flowable<HttpResult> appModifyPhone(@Query("token") String token,
                                        @Query("uid") String uid,
                                        @Field("nowPwd") String nowPwd,
                                        @Field("u_phone") String u_phone,
                                        @Field("smscode") String smscode);

    //app获取用户基本信息
    @GET("/api/users/getuser")
    Flowable<HttpResult<UserInfoModel>> appUserInfo(@Query("token") String token,
                                                    @Query("uid") String uid);

    /********************审核***********************/

    //app管理/随手派单/项目派工/审核
    @FormUrlEncoded
    @POST("/api/order_main/detailDesigneSave")
    Flowable<HttpResult> appApproval(@Query("token") String token,
                                     @Query("uid") String uid,
                                     @Query("companyID") String companyID,
                                     @Field("pro_id") String pro_id,
                                     @Field("type") String type,
                                     @Field("userIDs") String userIDs);

    //app管理/随手派单/项目派工/获取审核数据
    @GET("/api/order_main/detailDesigneList")
    Flowable<HttpResult<ShenhuaDataModel>> appObtainShenhuaData(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("companyID") String companyID,
                                                                @Query("pro_id") String pro_id);

    //app获取vip信息
    @GET("/api/users/levelInfo")
    Flowable<HttpResult<VipExplainBean>> appVipExplain(@Query("token") String token,
                                                       @Query("uid") String uid);

    //app获取佣金
    @GET("/api/users/myRecommend")
    Flowable<HttpResult<PromotionModel>> appCommission(@Query("token") String token,
                                                       @Query("uid") String uid,
                                                       @Query("per2") String per2,
                                                       @Query("page2") Integer page2);

    //app获取获取银行卡手续费和开通VIP规则
    @GET("/api/users/bonusOutDetail")
    Flowable<HttpResult<BankShouxuModel>> appBankShouxufei(@Query("token") String token,
                                                           @Query("uid") String uid);

    //app获取意见提交
    @FormUrlEncoded
    @POST("/api/users/roast")
    Flowable<HttpResult> appFeedback(@Query("token") String token,
                                     @Query("uid") String uid,
                                     @Field("content") String content);

    //app获取推广信息
    @GET("/api/users/myRecommend")
    Flowable<HttpResult<PromotionModel>> appPromotion(@Query("token") String token,
                                                      @Query("uid") String uid,
                                                      @Query("per") String per,
                                                      @Query("page") Integer page);

    //app获取推广搜索信息
    @GET("/api/users/myRecommend")
    Flowable<HttpResult<PromotionModel>> appPromotionSearch(@Query("token") String token,
                                                            @Query("uid") String uid,
                                                            @Query("per") String per,
                                                            @Query("page") Integer page,
                                                            @Query("keywords") String keywords);

    //app获取佣金列表
    @GET("/api/users/myRecommend")
    Flowable<HttpResult<PromotionModel>> appPromotionCommission(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("per2") String per2,
                                                                @Query("page2") Integer page2,
                                                                @Query("keywords2") String keywords2);

    //app获取推广用户列表
    @GET("/api/users/myRecommend")
    Flowable<HttpResult<PromotionModel>> appPromotionList(@Query("token") String token,
                                                          @Query("uid") String uid);

    //create推广小程序码
    @GET("/api/users/createRecImg")
    Flowable<HttpResult> myPromotion(@Query("token") String token,
                                     @Query("uid") String uid,
                                     @Query("phone") String phone);

    //app修改用户名
    @FormUrlEncoded
    @POST("/api/users/setNickname")
    Flowable<HttpResult> appModifyName(@Query("token") String token,
                                       @Query("uid") String uid,
                                       @Field("u_name") String u_name);

    //app修改密码
    @FormUrlEncoded
    @POST("/api/users/changePwd")
    Flowable<HttpResult> appModifyPwd(@Query("token") String token,
                                      @Query("uid") String uid,
                                      @Field("old_pwd") String old_pwd,
                                      @Field("new_pwd") String new_pwd,
                                      @Field("re_new_pwd") String re_new_pwd);

    //身份证图片识别
    @Multipart
    @POST("/api/index/IDCardRecognize")
    Call<UploadIDModel> uploadIDFile(@Query("token") String token,
                                     @Query("uid") String uid,
                                     @Part List<MultipartBody.Part> partList);

    //营业执照图片识别
    @Multipart
    @POST("/api/index/businessLicense")
    Call<UploadZhizhaoModel> uploadZhizhaoFile(@Query("token") String token,
                                               @Query("uid") String uid,
                                               @Part List<MultipartBody.Part> partList);

    //上传用户头像
    @Multipart
    @POST("/api/users/uploadHead")
    Call<UserUploadModel> uploadMemberIcon(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Part List<MultipartBody.Part> partList);

    //上传图片
    @Multipart
    @POST("/api/index/upImages")
    Call<UploadContractModel> uploadPhotoIcon(@Query("token") String token,
                                              @Query("uid") String uid,
                                              @Part List<MultipartBody.Part> partList);

    //获取所有地区
    @GET("/api/index/getallareas")
    Flowable<List<AreaModel>> getallareas(@Query("token") String token,
                                          @Query("uid") String uid);

    //app派工任务获取末尾信息
    @GET("/api/job_submission/IntentionDetail")
    Flowable<HttpResult<ObtainTimeModel>> getObtainTime(@Query("token") String token,
                                                        @Query("uid") String uid,
                                                        @Query("jobId") String jobId);

    /*****************VIP**********************/
    //app会员信息获取
    @GET("/api/member/upLevel")
    Flowable<VipInfoModel> appVipInfo(@Query("token") String token,
                                      @Query("uid") String uid);

    /*****************派工**********************/
    //app获取派工一级企业ID
    @GET("/api/order_main/getProID")
    Flowable<GongsiIDMolde> appObtainGongsiID(@Query("token") String token,
                                              @Query("uid") String uid);

    //app获取派工客户等级
    @GET("/api/basis/getCustomLevel")
    Flowable<HttpResult<List<ObtainLevelModel>>> appObtainLevel(@Query("token") String token,
                                                                @Query("uid") String uid);

    // app获取派工客户
    @GET("/api/basis/getCustome")
    Flowable<HttpResult<List<ObtainNameModel>>> appObtainNmae(@Query("token") String token,
                                                              @Query("uid") String uid,
                                                              @Query("companyID") String companyID);

    //app创建项目
    @FormUrlEncoded
    @POST("/api/order_main/orderSave")
    Flowable<HttpResult> appCommitEstablish(@Query("token") String token,
                                            @Query("uid") String uid,
                                            @Field("pro_id") String pro_id,
                                            @Field("pro_name") String pro_name,
                                            @Field("address") String address,
                                            @Field("detailAddress") String detailAddress,
                                            @Field("customName") String customName,
                                            @Field("customTel") String customTel,
                                            @Field("contacter") String contacter,
                                            @Field("contacter_phone") String contacter_phone,
                                            @Field("customLevel") String customLevel,
                                            @Field("mobanID") String mobanID,
                                            @Field("mainNodeID") String mainNodeID,
                                            @Field("contractMoney") String contractMoney,
                                            @Field("sales_people") String sales_people,
                                            @Field("design_people") String design_people,
                                            @Field("contractFile") String contractFile,
                                            @Field("payType") String payType,
                                            @Field("proNum") String proNum,
                                            @Field("foreverSave") String foreverSave,
                                            @Field("companyID") String companyID,
                                            @Field("type") String type);

    //app获取项目列表
    @GET("/api/order_main/ordersList")
    Flowable<ProjectPreparationModel> appAllProject2(@Query("token") String token,
                                                     @Query("uid") String uid,
                                                     @Query("mobanID") String mobanID,
                                                     @Query("companyID") String companyID,
                                                     @Query("query") String query,
                                                     @Query("status") String status,
                                                     @Query("per") String per,
                                                     @Query("page") Integer page);

    //app获取意见提交列表数据
    @GET("/api/order_main/trialList")
    Flowable<HttpResult<YijiaoModel>> appObtainYijiaoData(@Query("token") String token,
                                                          @Query("uid") String uid,
                                                          @Query("companyID") String companyID,
                                                          @Query("pro_id") String pro_id);

    //app提交审议
    @FormUrlEncoded
    @POST("/api/order_main/trialPass")
    Flowable<HttpResult> appCommitYijiao(@Query("token") String token,
                                         @Query("uid") String uid,
                                         @Field("status") String status,
                                         @Field("opinion") String opinion,
                                         @Field("pro_id") String pro_id);

    //app获取获取派工单头部数据
    @GET("/api/order_main/jobSubmissionLook")
    Flowable<HttpResult<ProjectPaigongModel>> getPaigongData(@Query("token") String token,
                                                             @Query("uid") String uid,
                                                             @Query("companyID") String companyID,
                                                             @Query("pro_id") String pro_id);

    //获取流程类型
    @GET("/api/basis/getProcesstype")
    Flowable<HttpResult<List<ObtainProcessModel>>> appObtainProcess(@Query("token") String token,
                                                                    @Query("uid") String uid,
                                                                    @Query("companyID") String companyID);

    //获取我的流程
    @GET("/api/Process/myProcess")
    Flowable<HttpResult<List<ProcessModel>>> appProcess(@Query("token") String token,
                                                        @Query("uid") String uid,
                                                        @Query("companyID") String companyID);
    //app客户资料保存
    @FormUrlEncoded
    @POST("/api/job_submission/createJob")
    Flowable<HttpResult> appPaigongEstablish(@Query("token") String token,
                                             @Query("uid") String uid,
                                             @Field("pro_id") String pro_id,
                                             @Field("pro_name") String pro_name,
                                             @Field("address") String address,
                                             @Field("detailAddress") String detailAddress,
                                             @Field("customName") String customName,
                                             @Field("customTel") String customTel,
                                             @Field("contacter") String contacter,
                                             @Field("contacter_phone") String contacter_phone,
                                             @Field("customLevel") String customLevel,
                                             @Field("contractMoney") String contractMoney,
                                             @Field("sales_people") String sales_people,
                                             @Field("design_people") String design_people,
                                             @Field("contractFile") String contractFile,
                                             @Field("payType") String payType,
                                             @Field("proNum") String proNum,
                                             @Field("foreverSave") String foreverSave,
                                             @Field("companyID") String companyID,
                                             @Field("type") String type);

    //app获取派单 项目列表
    @GET("/api/job_submission/ordersList")
    Flowable<HttpResult<List<PrijectListModel>>> getProjectList(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("companyID") String companyID,
                                                                @Query("proID") String proID);

    //app获取派单 获取任务环境列表
    @GET("/api/job_submission/clickIntentionBtn")
    Flowable<HttpResult<TaskEnvironModel>> gettaskEnvironmental(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("jobID") String jobID,
                                                                @Query("companyID") String companyID);

    //app创建派工
    @FormUrlEncoded
    @POST("/api/job_submission/jobSubmissionSave")
    Flowable<HttpResult> appCreateWorker(@Query("token") String token,
                                         @Query("uid") String uid,
                                         @Field("pro_id") String pro_id,
                                         @Field("type") String type,
                                         @Field("nodeType") String nodeType,
                                         @Field("ordersType") String ordersType,
                                         @Field("contractID") String contractID,
                                         @Field("start_time") String start_time,
                                         @Field("end_time") String end_time,
                                         @Field("planDays") String planDays,
                                         @Field("notes") String notes,
                                         @Field("jobID") String jobID,
                                         @Field("companyID") String companyID);

    //app获取全部派工单列表
    @GET("/api/job_submission/workOrderList")
    Flowable<AllPaigongModel> appAllPaigong(@Query("token") String token,
                                            @Query("uid") String uid,
                                            @Query("status") String status,
                                            @Query("query") String query,
                                            @Query("companyID") String companyID,
                                            @Query("per") String per,
                                            @Query("page") Integer page);

    //app派工意向列表中获取最下方数据
    @GET("/api/job_submission/intentionLook")
    Flowable<HttpResult<ObtainBottomModel>> appObtainBottomData(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("jobID") String jobID);

    //app派工意向列表中 审核
    @FormUrlEncoded
    @POST("/api/job_submission/intentionsSave")
    Flowable<HttpResult> appCommitDisclise(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Field("companyID") String companyID,
                                           @Field("type") String type,
                                           @Field("jobSubmissionID") String jobSubmissionID,
                                           @Field("projectName") String projectName,
                                           @Field("projectPhone") String projectPhone,
                                           @Field("notes") String notes,
                                           @Field("imageUrl") String imageUrl,
                                           @Field("models") List<String> models,
                                           @Field("allPoints") String allPoints,
                                           @Field("youhuiPoints") String youhuiPoints);

    //app获取漏派派工单数据
    @GET("/api/job_submission/jobSubmissionLook")
    Flowable<HttpResult<MissedOrderModel>> getMissedOrder(@Query("token") String token,
                                                          @Query("uid") String uid,
                                                          @Query("proID") String proID,
                                                          @Query("jobID") String jobID);

    //app派工意向漏派审核
    @FormUrlEncoded
    @POST("/api/job_submission/jobPassRefuse")
    Flowable<HttpResult> appCommitMissed(@Query("token") String token,
                                         @Query("uid") String uid,
                                         @Field("jobID") String jobID,
                                         @Field("checkStatus") String checkStatus,
                                         @Field("checkNotes") String checkNotes);

    //app意向审核
    @FormUrlEncoded
    @POST("/api/job_submission/intentionPass")
    Flowable<HttpResult> appCommitLocation(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Field("type") String type,
                                           @Field("checkNotes") String checkNotes,
                                           @Field("intentionsID") String intentionsID,
                                           @Field("jobSubmissionID") String jobSubmissionID,
                                           @Field("checkNotesType") String checkNotesType,
                                           @Field("allPoints") String allPoints,
                                           @Field("youhuiPoints") String youhuiPoints);

    //app创建订单
    @FormUrlEncoded
    @POST("/api/job_submission/createOrder")
    Flowable<HttpResult> appWaitAppooint(@Query("token") String token,
                                         @Query("uid") String uid,
                                         @Field("companyID") String companyID,
                                         @Field("jobSubmissionId") String jobSubmissionId,
                                         @Field("intentionsUserID") String intentionsUserID,
                                         @Field("intentionsTime") String intentionsTime
    );

    //派工/提交派工意向
    @FormUrlEncoded
    @POST("/api/job_submission/jobIntentions")
    Flowable<HttpResult> appCommitReceived(@Query("token") String token,
                                           @Query("uid") String uid,
                                           @Field("jobSubmissionId") String jobSubmissionId,
                                           @Field("isIntentions") String isIntentions

    );

    //app项目变更保存
    @GET("/api/Process/bgSave")
    Flowable<HttpResult> saveChange(@Query("token") String token,
                                    @Query("uid") String uid,
                                    @Query("changeID") String changeID,
                                    @Query("proID") String proID,
                                    @Query("type") String type,
                                    @Query("nodeID") String nodeID,
                                    @Query("changeName") String changeName,
                                    @Query("changeNote") String changeNote,
                                    @Query("changeType") String changeType,
                                    @Query("changeMoney") String changeMoney,
                                    @Query("checkUserID") String checkUserID,
                                    @Query("imgUrl") String imgUrl,
                                    @Query("mobanID") String mobanID,
                                    @Query("companyID") String companyID);

    //app项目变更list
    @GET("/api/Process/bgList")
    Flowable<HttpResult<List<ProjectChangeListModel>>> getChangeList(@Query("token") String token,
                                                                     @Query("uid") String uid,
                                                                     @Query("mobanID") String mobanID,
                                                                     @Query("companyID") String companyID,
                                                                     @Query("query") String query,
                                                                     @Query("status") String status);

    //app项目变更状态list
    @GET("/api/Process/proChangeList")
    Flowable<HttpResult<List<ProjectStateListModel>>> proChangeList(@Query("token") String token,
                                                                    @Query("uid") String uid,
                                                                    @Query("mobanID") String mobanID,
                                                                    @Query("companyID") String companyID);

    //app项目状态变更保存
    @GET("/api/Process/proChangeSave")
    Flowable<HttpResult> proChangeSave(@Query("token") String token,
                                       @Query("uid") String uid,
                                       @Query("proID") String proID,
                                       @Query("endDate") String endDate,
                                       @Query("changeDate") String changeDate,
                                       @Query("note") String note,
                                       @Query("imgDir") String imgDir,
                                       @Query("type") String type,
                                       @Query("companyID") String companyID);

    //app变更节点详情信息
    @GET("/api/Process/bgDetail")
    Flowable<HttpResult<ProjectChangeDetailModel>> getChangeDetail(@Query("token") String token,
                                                                   @Query("uid") String uid,
                                                                   @Query("changeID") String changeID,
                                                                   @Query("companyID") String companyID);

    //app获取带审议意见列表
    @GET("/api/index/getOpinions")
    Flowable<HttpResult<ProjectChangeDetailOpinionModel>> getOpinionList(@Query("token") String token,
                                                                         @Query("uid") String uid,
                                                                         @Query("type") String type,
                                                                         @Query("dataID") String dataID,
                                                                         @Query("companyID") String companyID);

    //app获取带审议输入
    @GET("/api/index/doCheckOpinion")
    Flowable<HttpResult> doCheckOpinion(@Query("token") String token,
                                        @Query("uid") String uid,
                                        @Query("opinionID") String opinionID,
                                        @Query("opinion") String opinion,
                                        @Query("status") String status,
                                        @Query("companyID") String companyID);

    //app通过/同意按钮信息
    @GET("/api/Process/bgAccess")
    Flowable<HttpResult> bgAccess(@Query("token") String token,
                                  @Query("uid") String uid,
                                  @Query("changeID") String changeID,
                                  @Query("type") String type,
                                  @Query("opinion") String opinion,
                                  @Query("companyID") String companyID);


    /**
     * 设计师相关
     */
    @GET("/api/managerb/designers")
    Flowable<HttpResult<PageModel<DesignerModel>>> designers(@Query("token") String token,
                                                             @Query("uid") String uid,
                                                             @Query("companyID") String companyID,
                                                             @Query("per") String per,
                                                             @Query("page") Integer page);

    /**
     * 案例相关
     */
    @GET("/api/managerb/casesList")
    Flowable<HttpResult<PageModel<CaseModel>>> casesList(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Query("companyID") String companyID,
                                                         @Query("per") String per,
                                                         @Query("page") Integer page);


    /**
     * 方案相关
     */
    @GET("/api/managerb/solutions")
    Flowable<HttpResult<PageModel<SolutionModel>>> solutions(@Query("token") String token,
                                                             @Query("uid") String uid,
                                                             @Query("companyID") String companyID,
                                                             @Query("per") String per,
                                                             @Query("page") Integer page,
                                                             @Query("sort") String sort);


    /**
     * 新闻相关
     */
    @GET("/api/managerb/newslist")
    Flowable<HttpResult<PageModel<NewsListModel>>> newslist(@Query("token") String token,
                                                            @Query("uid") String uid,
                                                            @Query("companyID") String companyID,
                                                            @Query("per") String per,
                                                            @Query("page") Integer page,
                                                            @Query("length") String length);

    /**
     * 企业相关
     */
    @GET("/api/managerb/companyInfo")
    Flowable<HttpResult<CompanyInfoModel>> companyInfo(@Query("token") String token,
                                                       @Query("uid") String uid,
                                                       @Query("companyID") String companyID);
    /**
     * 点赞相关
     */
    @FormUrlEncoded
    @POST("/api/managerb/dolike")
    Flowable<HttpResult> dolike(@Query("token") String token,
                                @Query("uid") String uid,
                                @Field("dataID") String dataID,
                                @Field("type") String type);

    /**
     * 获取展示列表
     */
    @GET("/api/managerb/showList")
    Flowable<HttpResult<PageModel<SearchModel>>> showList(@Query("token") String token,
                                                          @Query("uid") String uid,
                                                          @Query("keywords") String keywords,
                                                          @Query("typeID") String typeID,
                                                          @Query("areaID") String areaID,
                                                          @Query("per") String per,
                                                          @Query("page") Integer page);

    /**
     * 方案详情相关
     */
    @GET("/api/managerb/solutionInfo")
    Flowable<HttpResult<SolutionInfoModel>> solutionInfo(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Query("id") String id);

    /**
     * 设计师详情相关
     */
    @GET("/api/managerb/designerInfo")
    Flowable<HttpResult<DesignerInfoModel>> designerInfo(@Query("token") String token,
                                                   @Query("uid") String uid,
                                                   @Query("id") String id,
                                                   @Query("per") String per,
                                                   @Query("page") Integer page);

    /**
     * 案例详情相关
     */
    @GET("/api/managerb/caseinfo")
    Flowable<HttpResult<CaseInfoModel>> caseInfo(@Query("token") String token,
                                                      @Query("uid") String uid,
                                                      @Query("id") String id);

    /**
     * 方案发送链接相关
     */
    @GET("/api/managerb/sendNewsUrl")
    Flowable<HttpResult<String>> sendNewsUrl(@Query("token") String token,
                                             @Query("uid") String uid,
                                             @Query("id") String id);

    /**
     * 好友相关
     */
    //获取通讯录列表
    @GET("/api/Contact/contactFriends")
    Flowable<HttpResult<List<ContactFriendsModel>>> contactFriends(@Query("token") String token,
                                                                   @Query("uid") String uid);

    //获取通讯添加好友搜索列表
    @GET("/api/Contact/searchContactLike")
    Flowable<HttpResult<List<FriendInfoModel>>> searchContactLike(@Query("token") String token,
                                                                  @Query("uid") String uid,
                                                                  @Query("keywords") String keywords);

    //获取添加好友所需的好友信息
    @GET("/api/Contact/searchContact")
    Flowable<HttpResult<FriendInfoModel>> searchContact(@Query("token") String token,
                                                        @Query("uid") String uid,
                                                        @Query("userno") String userno);

    //获取添加好友列表信息
    @GET("/api/Contact/friendsApplies")
    Flowable<HttpResult<List<AddFriendModel>>> friendsApplies(@Query("token") String token,
                                                              @Query("uid") String uid,
                                                              @Query("per") String per);

    //按部门获取企业成员信息
    @GET("/api/Contact/friendsByDepartments")
    Flowable<HttpResult<List<ContactFriendsModel>>> friendsByDepartments(@Query("token") String token,
                                                                         @Query("uid") String uid,
                                                                         @Query("companyID") String companyID);

    //企业成员信息
    @GET("/api/company/sortStaff")
    Flowable<HttpResult<List<ContactFriendsModel>>> companyMembers(@Query("token") String token,
                                                                   @Query("uid") String uid,
                                                                   @Query("companyID") String companyID);

    //企业成员申请信息
    @GET("/api/company/appliesList")
    Flowable<HttpResult<CompanyApplyListModel>> companyApplies(@Query("token") String token,
                                                               @Query("uid") String uid,
                                                               @Query("per") String per,
                                                               @Query("companyID") String companyID);

    //进行处理申请新成员信息
    @FormUrlEncoded
    @POST("/api/company/doApply")
    Flowable<HttpResult> doCompanyApply(@Query("token") String token,
                                        @Query("uid") String uid,
                                        @Field("companyID") String companyID,
                                        @Field("type") String type,
                                        @Field("applyID") String applyID);

    //搜索添加好友进行加好友
    @FormUrlEncoded
    @POST("/api/Contact/addContact")
    Flowable<HttpResult> addContact(@Query("token") String token,
                                    @Query("uid") String uid,
                                    @Field("friendID") String friendID,
                                    @Field("msg") String msg);

    //处理添加好友列表信息
    @FormUrlEncoded
    @POST("/api/Contact/addContactMenu")
    Flowable<HttpResult> addContactMenu(@Query("token") String token,
                                        @Query("uid") String uid,
                                        @Field("status") String status,
                                        @Field("add_id") String add_id);


    //删除联系人
    @FormUrlEncoded
    @POST("/api/Contact/delContact")
    Flowable<HttpResult> delContact(@Query("token") String token,
                                    @Query("uid") String uid,
                                    @Field("contact_uid") String contact_uid);


    /**
     * 项目详情相关
     **/
    //项目看板
    @GET("/api/Process/workTableLook")
    Flowable<HttpResult<ProjectDetailModel>> workTableLook(@Query("token") String token,
                                                           @Query("uid") String uid,
                                                           @Query("proID") String proID,
                                                           @Query("companyID") String companyID);

    //获取企业项目列表
    @GET("/api/index/companyPros")
    Flowable<HttpResult<List<ProjectFilesListModel>>> companyPros(@Query("token") String token,
                                                                  @Query("uid") String uid,
                                                                  @Query("companyID") String companyID);

    //获取项目文件列表
    @GET("/api/index/viewFiles")
    Flowable<HttpResult<List<PerProjectFilesListModel>>> viewFiles(@Query("token") String token,
                                                                   @Query("uid") String uid,
                                                                   @Query("proID") String proID,
                                                                   @Query("companyID") String companyID);

    //获取当前节点信息
    @GET("/api/procheck/getCheckNodes")
    Flowable<HttpResult<List<ProjectCheckNodeProcessModel>>> getCheckNodeProcessList(@Query("token") String token,
                                                                                     @Query("uid") String uid,
                                                                                     @Query("pro_id") String pro_id,
                                                                                     @Query("companyID") String companyID);

    //获取看板列表
    @GET("/api/Process/projectLook")
    Flowable<HttpResult<List<ProjectBoardListModel>>> getBoardList(@Query("token") String token,
                                                                   @Query("uid") String uid,
                                                                   @Query("mobanID") String mobanID,
                                                                   @Query("companyID") String companyID);

    /**
     * 项目巡检
     **/
    //检查列表
    @GET("/api/procheck/checkList")
    Flowable<HttpResult<PageModel<ProjectCheckListModel>>> checkList(@Query("token") String token,
                                                                     @Query("uid") String uid,
                                                                     @Query("per") String per,
                                                                     @Query("companyID") String companyID,
                                                                     @Query("page") Integer page,
                                                                     @Query("keywords") String keywords);


    //添加一次巡检
    @GET("/api/ProCheck/addProCheck")
    Flowable<HttpResult> saveProCheck(@Query("token") String token,
                                      @Query("uid") String uid,
                                      @Query("pro_id") String pro_id,
                                      @Query("name") String name,
                                      @Query("processID") String processID,
                                      @Query("nodeID") String nodeID,
                                      @Query("beginDate") String beginDate,
                                      @Query("endDate") String endDate,
                                      @Query("handleUserID") String handleUserID,
                                      @Query("tellUserID") String tellUserID,
                                      @Query("fileIDs") String fileIDs,
                                      @Query("companyID") String companyID);

    //添加巡检处理方案
    @GET("/api/ProCheck/addDealPlans")
    Flowable<HttpResult> proCheckddDealPlans(@Query("token") String token,
                                             @Query("uid") String uid,
                                             @Query("proCheckID") String proCheckID,
                                             @Query("fileIDs") String fileIDs,
                                             @Query("companyID") String companyID);

    /**
     * 施工检查
     */
    //创建一次施工检查
    @GET("/api/procheck/proDet")
    Flowable<HttpResult<CreateConstructionCheckDetailModel>> proDet(@Query("token") String token,
                                                                    @Query("uid") String uid,
                                                                    @Query("proID") String proID,
                                                                    @Query("jobID") String jobID,
                                                                    @Query("companyID") String companyID);

    //进行一次施工检查
    @GET("/api/procheck/checkSubmit")
    Flowable<HttpResult> checkSubmit(@Query("token") String token,
                                     @Query("uid") String uid,
                                     @Query("checkPerson") String checkPerson,
                                     @Query("jobId") String jobId,
                                     @Query("companyID") String companyID);

    //查看施工检查
    @GET("/api/procheck/viewCheck")
    Flowable<HttpResult<DoConstructionCheckModel>> viewCheck(@Query("token") String token,
                                                             @Query("uid") String uid,
                                                             @Query("checkMainID") String checkMainID,
                                                             @Query("companyID") String companyID);

    //巡检详情
    @GET("/api/procheck/checkInfo")
    Flowable<HttpResult<ProjectCheckDetailModel>> getProCheckDetail(@Query("token") String token,
                                                                    @Query("uid") String uid,
                                                                    @Query("proCheckID") String proCheckID,
                                                                    @Query("companyID") String companyID);

    //处理检查之前
    @GET("/api/procheck/checkAccept")
    Flowable<HttpResult> checkAccept(@Query("token") String token,
                                     @Query("uid") String uid,
                                     @Query("checkID") String checkID,
                                     @Query("type") String type,
                                     @Query("companyID") String companyID);

    //处理检查之后
    @GET("/api/procheck/doCheckSubmit")
    Flowable<HttpResult> doCheckSubmit(@Query("token") String token,
                                       @Query("uid") String uid,
                                       @Query("fileIDs") String fileIDs,
                                       @Query("checkMainID") String checkMainID,
                                       @Query("companyID") String companyID);

    //处理检查明细
    @GET("/api/procheck/doDetail")
    Flowable<HttpResult> doDetail(@Query("token") String token,
                                  @Query("uid") String uid,
                                  @Query("detailID") String detailID,
                                  @Query("type") String type,
                                  @Query("checkMainID") String checkMainID,
                                  @Query("companyID") String companyID);

    //发送审议
    @GET("/api/index/sendTrial")
    Flowable<HttpResult> sendTrial(@Query("token") String token,
                                   @Query("uid") String uid,
                                   @Query("dataID") String dataID,
                                   @Query("userIDs") String userIDs,
                                   @Query("type") String type,
                                   @Query("companyID") String companyID);

    //C端选择订单类型
    @GET("/api/basis/getOrderType")
    Flowable<HttpResult<List<OrderTypeModel>>> getOrderType(@Query("token") String token,
                                                            @Query("uid") String uid,
                                                            @Query("companyID") String companyID);

    /**
     * 流程管理
     */
    //行业类型
    @GET("/api/index/getTagsName")
    Flowable<HttpResult<List<IndustryTypeModel>>> getIndustryType(@Query("token") String token,
                                                                  @Query("uid") String uid,
                                                                  @Query("type") String type);

    //获取F列表
    @GET("/api/Managerf/getFList")
    Flowable<HttpResult<ManagerfModel>> getFList(@Query("token") String token,
                                                 @Query("uid") String uid,
                                                 @Query("kwd") String kwd,
                                                 @Query("proCatID") String proCatID,
                                                 @Query("catID") String catID,
                                                 @Query("cityID") String cityID,
                                                 @Query("type") String type,
                                                 @Query("conditionID") String conditionID,
                                                 @Query("per") String per,
                                                 @Query("page") Integer page);

    //根据省市区名称获取地区ID
    @GET("/api/index/getAreaID")
    Flowable<HttpResult<CityModel>> getAreaID(@Query("province_name") String provinceName,
                                              @Query("city_name") String cityName,
                                              @Query("area_name") String areaName);

    //验收模板
    @GET("/api/basis/getYanShouList")
    Flowable<HttpResult<List<YanShouTemplateModel>>> getYanShouList(@Query("token") String token,
                                                                    @Query("uid") String uid,
                                                                    @Query("companyID") String companyID);

    //配合模板
    @GET("/api/basis/getPeiHeList")
    Flowable<HttpResult<List<PeiHeTemplateModel>>> getPeiHeList(@Query("token") String token,
                                                                @Query("uid") String uid,
                                                                @Query("pro_id") String pro_id);

    //模块选择
    @GET("/api/users/getModels")
    Flowable<HttpResult<List<Integer>>> getModels(@Query("token") String token,
                                                  @Query("uid") String uid,
                                                  @Query("companyID") String companyID);

    /**
     * 消息
     **/
    //搜索好友
    @GET("/api/Contact/searchFriend")
    Flowable<HttpResult<List<MemberModel>>> searchFriend(@Query("token") String token,
                                                         @Query("uid") String uid,
                                                         @Query("keywords") String keywords);

}
