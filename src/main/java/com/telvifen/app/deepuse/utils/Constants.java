/*
 * Shared values for the app: int codes from 1001 upward that tag screens or actions, string keys
 * for passing data by name, and the folder and file name for a saved screenshot. The class holds
 * no behaviour or state beyond these constants, so both sides of an exchange must use the same
 * constant for a code or key to match.
 */
package com.telvifen.app.deepuse.utils;

import android.os.Environment;

import java.io.File;

/**
 * Only static constants; an instance of this class carries nothing.
 */
public class Constants {

    /**
     * The value 1 sits apart from the 1001–1020 block below, so it cannot collide with any of
     * those codes.
     */
    public static final int RESULT_LOAD_IMAGE = 1;
    public static final String LOCATION_INFO = "locationInfo";
    public static final String SEARCH_INFO = "searchInfo";
    /**
     * The one place the WeChat app identifier string is kept; this class applies no override to
     * it.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Codes in this block run from 1001 to 1016 and then jump to 1020. A receiver tells results
     * apart only by the int, so check the values already here before choosing a new code.
     */
    public static final int REAL_NAME_PAIZHAO = 1001;     //实名认证相机
    public static final int REAL_NAME_XIANGCE = 1002;      //实名认证相册
    public static final int JIAODI_UPLOAD_PHOTO = 1003;    //交底-上传图片
    public static final int PROJECT_MAIL_LIST = 1004;    //通讯录-项目通讯录
    public static final int PROJECT_CHECK_UPLOAD_PHOTO = 1004;    //阶段验收-上传图片
    public static final int PERFECT_INTFO = 1005;       //完善资料
    public static final int PERFECT_INTFO_ENGINEER = 1006;       //完善资料工程
    public static final int PERFECT_INTFO_PAYMENT = 1007;       //完善资料财务
    public static final int UPLOAD_CONTRACT = 1008;    //上传合同
    public static final int MAP_LOCATION = 1009;    //地图定位
    public static final int JIAO_QUEREN_OUT= 1010;    //交底确认-数据返回
    public static final int PROJECT_PAIGONG= 1011;    //项目-派工管理
    public static final int PAY_VIP_GOLD = 1012;    //VIP选择数据传递
    public static final int COUPON_CHOISE = 1013;    //优惠券
    public static final int ADD_BANK = 1014;    //身份认证-添加银行卡
    public static final int CASH_WITHDRAWAL = 1015;    //身份认证-提现
    public static final int CHOISE_PROJECT = 1016;    //重建派工单-选择项目
    /**
     * 1017–1019 are not used, so the login code stands apart from the block above.
     */
    public static final int LOGIN_ForResult = 1020;    //登录模块


    /**
     * Built once, when the class loads: the external storage root, then the platform separator,
     * then a folder name, giving a path of the form <root>/Android截屏.
     */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "Android截屏";
    /**
     * This is a file name only; join it to IMAGE_DIR to get the full screenshot path.
     */
    public static final String SCREEN_SHOT = "code_me_s.png";

    /**
     * String keys start here. Every value is lowercase with underscores, and a lookup matches the
     * exact text, so callers should always use the constant rather than retype the string.
     */
    public static final String UPLOAD_PHOTO = "upload_photo";   //纯拍照上传图片
    public static final String UPLOAD_PHOTO_FILE = "upload_photo_file";   //纯拍照上传文件
    public static final String UPLOAD_PHOTO_PROID = "upload_photo_proid";   //纯拍照项目ID
    public static final String UPLOAD_PHOTO_MIAOSHU = "upload_photo_miaoshu";   //纯拍照描述

    public static final String PROJECT_PRO_ID = "project_pro_id";       //项目的ID-总
    public static final String PROJECT_DATA_ID = "project_data_id";       //项目的ID
    public static final String WAIT_PRO_ID = "wait_pro_id";       //待办事项-项目ID
    public static final String WAIT_DATA_ID = "wait_data_id";       //待办事项-事项ID
    public static final String WAIT_DATA_SHOW = "wait_data_show";
    public static final String PROJECT_MAIL_LIST_DATA = "project_mail_list_data";   //项目选择通讯录公司
    public static final String PROJECT_MAIL_LIST_DATA2 = "project_mail_list_data2";   //项目选择通讯录公司
    public static final String PROJECT_MAIL_LIST_INT = "project_mail_list_int";   //项目选择通讯录int
    public static final String PROJECT_MAIL_LIST_INT2 = "project_mail_list_int2";   //项目选择通讯录int


    public static final String JIAODI_PHOTO_SEE= "jiaodi_photo_see";   //交底确认-点击图片
    public static final String JIAODI_QUEREN= "jiaodi_queren";   //交底确认-确认信息
    public static final String JIAODI_TEXT_SEE = "jiaodi_text_see";   //交底确认-点击详情
    public static final String VIP_GOLD_HEHUO= "vip_gold_hehuo";   //VIP合伙人弹窗
    public static final String UPLOAD_GONGSI_ID= "upload_gongsi_id";   //合同签订上传公司ID
    public static final String MAP_LOCATION_WEIZHI= "map_location_weizhi";   //地图选择的地点
    public static final String MAP_LOCATION_ADDRESS= "map_location_address";   //地图选择的地点-具体位置
    public static final String MAP_LOCATION_CODE= "map_location_code";   //地图选择的地点-具体位置的ID
    public static final String JIAODI_ZONGDIAN= "jiaodi_zongdian";   //交底总点
    public static final String JIAODI_ZONGDIAN_OUT= "jiaodi_zongdian_out";   //交底总点回传
    public static final String JIAODI_YOUHUIDIAN= "jiaodi_youhuidian";   //交底优惠点
    public static final String JIAODI_YOUHUIDIAN_OUT= "jiaodi_youhuidian_out";   //交底优惠点回传
    public static final String PAY_VIP_MONEY = "pay_vip_money";   //VIP支付金额
    public static final String PAY_VIP_LEVELID = "pay_vip_levelid";   //VIP等级ID
    public static final String PAY_VIP_NAME = "pay_vip_name";   //VIP名称
    public static final String PAY_VIP_PACKAGEID = "pay_vip_packageid";   //VIP套餐ID
    public static final String LOGIN_PHONE = "login_phone";   //登录电话号
    public static final String LOGIN_OPENID = "login_openid";   //登录微信ID
    public static final String LOGIN_TYPE = "login_type";   //登录方式
    public static final String LOGIN_NAME_JSON = "login_name_json";
    public static final String COUPON_MONEY = "coupon_money";   //优惠券选择回传金额
    public static final String COUPON_MONEY_ID = "coupon_money_id";   //优惠券选择回传ID
    public static final String COUPON_VIP = "coupon_vip";   //优惠券选择VIP还是人力资源
    public static final String RECEIVE_COUPON = "receive_coupon";   //发放优惠券进入
    public static final String CASH_WITH_MONEY = "cash_with_money";   //提现金额
    public static final String CASH_WITH_SUCCESS = "cash_with_success";   //提现成功回传
    public static final String CHOISE_PROJECT_MODEL = "choise_project_model";   //选择项目
    /**
     * The stored text ("chaungjian_paigong") differs from the field name. PAIGONG_CHUANGJIAN below
     * holds a different string, so these two keys never match each other.
     */
    public static final String CHUANGJIAN_PAIGONG = "chaungjian_paigong";   //创建派工
    public static final String PROJECT_RENYUAN= "project_renyuan";   //项目人员
    public static final String PROJECT_BUMEN= "project_bumen";   //项目派工管理部门
    public static final String PROJECT_YIYIJIAO= "project_yiyijiao";   //项目已经派工
    public static final String PROJECT_CHOICE_ID= "project_choice_id";   //项目选择stageId
    public static final String PROJECT_CHOICE_FINISH= "project_choice_finish";   //项目选择stageId完成状态
    public static final String WORKER_PROID= "worker_proid";   //工人ID
    public static final String DAIBAN_SHIWU= "daiban_shiwu";   //代办事务
    public static final String WAIT_FABAOFANG= "wait_fabaofang";   //发包方建议事务
    public static final String NEWLY_PROJECT_SUCCESS = "newly_project_success";   //新建项目成功
    /**
     * The field name and the stored text ("presonal_yajin") differ; code that reads this value by
     * literal must use the stored spelling.
     */
    public static final String PRESUNAL_YAJIN= "presonal_yajin";   //工人管理押金
    public static final String WEBVIEW_NAME= "webview_name";   //浏览的名称
    public static final String WEBVIEW_URL= "webview_url";   //浏览的网址
    public static final String PAIGONG_CHUANGJIAN= "paigong_chaungjian";   // 创建派工单

}
