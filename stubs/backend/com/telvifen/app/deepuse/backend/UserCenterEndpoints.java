// Stand-in for the app's backend server (used by the tests and the start): user-centre verification and deposit.
package com.telvifen.app.deepuse.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 个人中心：实名认证（个人/企业资料提交）、身份证和营业执照图片上传、押金金额、押金下单。
 * 押金金额来自 data.json 的 uc_deposit；押金订单只创建，从不标为已支付（is_yajin 不变）
 */
public class UserCenterEndpoints {

    private final Store store;

    //uid -> 提交的认证资料（原样保存）
    public final Map<String, Map<String, String>> submissions = new HashMap<>();

    //uid -> 这个用户上传得到的图片路径
    private final Map<String, Set<String>> uploads = new HashMap<>();

    //押金订单，按创建先后；status 总是 unpaid
    public final List<Map<String, Object>> depositOrders = new ArrayList<>();

    private int nextUpload = 1;

    private int nextOrder = 1;

    public UserCenterEndpoints(Store store) {
        this.store = store;
    }

    /********************************图片上传********************************/

    //身份证图片识别：multipart 不解析，只发一个新路径；不做识别，号码和姓名为空
    public Result idCardRecognize(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("number", "");
        info.put("name", "");
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("filepath", newUpload(u, "idcard"));
        res.put("info", info);
        return Result.ok("上传成功", res);
    }

    //营业执照图片：同上，只发路径
    public Result businessLicense(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("filepath", newUpload(u, "licence"));
        return Result.ok("上传成功", res);
    }

    private String newUpload(User u, String kind) {
        String path = "/uploads/" + kind + "/" + u.uid + "_" + (nextUpload++) + ".jpg";
        Set<String> set = uploads.get(u.uid);
        if (set == null) {
            set = new HashSet<>();
            uploads.put(u.uid, set);
        }
        set.add(path);
        return path;
    }

    //路径是这个用户上传得到的
    private boolean uploadedBy(User u, String path) {
        Set<String> set = uploads.get(u.uid);
        return set != null && set.contains(path);
    }

    /********************************实名认证********************************/

    //提交个人（type 1）或企业（type 0）资料：必填项齐全、图片是本人上传的才通过，通过即为已实名
    public Result moreInfo(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (u.is_shiming == 1) {
            return Result.fail("您已完成认证");
        }
        String type = r.get("type");
        if ("1".equals(type)) {
            //个人：表单上每一项都必填，身份证正反面两张
            String[] required = {"shortName", "companyName", "tagTypeID", "companyTel",
                    "legalPersonCardId", "email", "companyArea", "companyAddress", "filePath"};
            for (String name : required) {
                if (r.get(name).trim().isEmpty()) {
                    return Result.fail("请填写完整的认证资料");
                }
            }
            if (!idCardPair(u, r.get("filePath"))) {
                return Result.fail("请上传身份证正反面照片");
            }
            u.realname = r.get("companyName");
            u.is_personal_b = 1;
        } else if ("0".equals(type)) {
            //企业：公司名称、简称、区域必填；身份证照片要么两张都有要么都没有，营业执照可不传
            for (String name : new String[]{"companyName", "shortName", "companyArea"}) {
                if (r.get(name).trim().isEmpty()) {
                    return Result.fail("请填写完整的企业资料");
                }
            }
            if (!r.get("filePath").isEmpty() && !idCardPair(u, r.get("filePath"))) {
                return Result.fail("请上传身份证正反面照片");
            }
            if (!r.get("companyLicence").isEmpty() && !uploadedBy(u, r.get("companyLicence"))) {
                return Result.fail("请重新上传营业执照");
            }
            u.u_type = 2;
        } else {
            return Result.fail("认证类型错误");
        }
        submissions.put(u.uid, new LinkedHashMap<>(r.params));
        u.is_shiming = 1;
        return Result.ok("提交成功");
    }

    //"正面,反面"：两张都是本人上传的
    private boolean idCardPair(User u, String filePath) {
        String[] parts = filePath.split(",");
        return parts.length == 2 && uploadedBy(u, parts[0]) && uploadedBy(u, parts[1]);
    }

    /********************************押金********************************/

    //押金金额和是否已交
    public Result depositMoney(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("money", depositAmount());
        res.put("is_yajin", u.is_yajin);
        return Result.ok("获取成功", res);
    }

    //押金下单：个人工程商未交押金时创建一个未支付的订单；同一路径支付宝和微信共用，两种调起字段都返回
    public Result deposit(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (u.is_personal_b != 1) {
            return Result.fail("请先完成个人认证");
        }
        if (u.is_yajin == 1) {
            return Result.fail("您已缴纳押金");
        }
        String orderNo = String.format("YJ%06d", nextOrder++);
        String amount = depositAmount();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("uid", u.uid);
        order.put("money", amount);
        order.put("pay_type", r.get("pay_type"));
        order.put("status", "unpaid");
        depositOrders.add(order);

        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> res = new LinkedHashMap<>();
        //支付宝 SDK 的订单串
        res.put("orderString", "app_id=deepuse&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + amount + "&subject=deposit&timestamp=" + timestamp);
        //微信 PayReq 的字段
        res.put("appid", "wxdeepuse");
        res.put("partnerid", "1000000001");
        res.put("prepayid", "wx" + orderNo);
        res.put("noncestr", Integer.toHexString((orderNo + timestamp).hashCode()));
        res.put("timestamp", timestamp);
        res.put("package", "Sign=WXPay");
        res.put("sign", Integer.toHexString((orderNo + amount).hashCode()));
        return Result.ok("下单成功", res);
    }

    private String depositAmount() {
        JsonElement d = store.data("uc_deposit");
        if (d == null || !d.getAsJsonObject().has("money")) {
            return "0.00";
        }
        return d.getAsJsonObject().get("money").getAsString();
    }
}
