// Stand-in for the app's backend server (used by the tests and the start): user-centre verification and deposit.
package com.telvifen.app.deepuse.backend;

import com.telvifen.app.deepuse.backend.Store.Wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * 个人中心：实名认证（个人/企业/工程师资料）、图片上传、押金、砖块账户和收支记录、优惠券、提现、
 * 推广、会员和下单。参考数据来自 data.json 的 uc_deposit、uc_brick、uc_coupons、uc_vip。
 * 订单（押金、会员、砖套餐）只创建，从不标为已支付：is_yajin、level 和买的砖都不会因支付而变；
 * 砖只因领取优惠券（增加）、提现和项目建档（扣减）变化。
 */
public class UserCenterEndpoints {

    private final Store store;

    //uid -> 提交的认证资料（原样保存）
    public final Map<String, Map<String, String>> submissions = new HashMap<>();

    //uid -> 这个用户上传得到的图片路径
    private final Map<String, Set<String>> uploads = new HashMap<>();

    //押金订单，按创建先后；status 总是 unpaid
    public final List<Map<String, Object>> depositOrders = new ArrayList<>();

    private int nextOrder = 1;

    public UserCenterEndpoints(Store store) {
        this.store = store;
    }

    /********************************图片上传********************************/

    //身份证图片识别：存下 "idcard" 文件，发它的路径；不做识别，号码和姓名为空
    public Result idCardRecognize(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("number", "");
        info.put("name", "");
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("filepath", newUpload(u, "idcard", r.files("idcard")));
        res.put("info", info);
        return Result.ok("上传成功", res);
    }

    //营业执照图片：同上，文件为 "licence"
    public Result businessLicense(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("filepath", newUpload(u, "licence", r.files("licence")));
        return Result.ok("上传成功", res);
    }

    //存下第一个文件（没有时为空内容），路径记在这个用户名下
    private String newUpload(User u, String kind, List<byte[]> files) {
        String path = store.keep(kind, ".jpg", files.isEmpty() ? new byte[0] : files.get(0));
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
        return Result.ok("下单成功", payRes(orderNo, amount, "deposit"));
    }

    //支付宝 SDK 的订单串和微信 PayReq 的字段都返回，同一路径两种支付共用
    private static Map<String, Object> payRes(String orderNo, String amount, String subject) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("orderString", "app_id=deepuse&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + amount + "&subject=" + subject + "&timestamp=" + timestamp);
        res.put("appid", "wxdeepuse");
        res.put("partnerid", "1000000001");
        res.put("prepayid", "wx" + orderNo);
        res.put("noncestr", Integer.toHexString((orderNo + timestamp).hashCode()));
        res.put("timestamp", timestamp);
        res.put("package", "Sign=WXPay");
        // In this stub, sign and noncestr are Java string hashes in hex, and the Alipay order
        // string carries no sign field. WeChat Pay instead signs the sorted fields with a merchant
        // key using MD5 or HMAC-SHA256, and Alipay app payment expects a signed order string.
        res.put("sign", Integer.toHexString((orderNo + amount).hashCode()));
        return res;
    }

    private String depositAmount() {
        JsonElement d = store.data("uc_deposit");
        if (d == null || !d.getAsJsonObject().has("money")) {
            return "0.00";
        }
        return d.getAsJsonObject().get("money").getAsString();
    }

    /********************************头像********************************/

    //上传头像：存下 "file" 文件并设为头像；返回 {status, msg, res: 路径}
    public Result uploadHead(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        u.u_head = newUpload(u, "head", r.files("file"));
        return Result.ok("上传成功", u.u_head);
    }

    /********************************砖块账户********************************/

    private Wallet wallet(User u) {
        return store.wallet(u.uid);
    }

    //收支记录，新的在前：incOrDec 1 只要收入、2 只要支出；month 为 yyyy-MM 时只要这个月的
    private static List<Map<String, Object>> records(Wallet w, String incOrDec, String month) {
        List<Map<String, Object>> out = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        for (int i = w.records.size() - 1; i >= 0; i--) {
            Map<String, Object> m = w.records.get(i);
            boolean income = Integer.parseInt((String) m.get("money")) >= 0;
            if (("1".equals(incOrDec) && !income) || ("2".equals(incOrDec) && income)) {
                continue;
            }
            long time = Long.parseLong((String) m.get("updateTime"));
            if (!month.isEmpty() && !month.equals(f.format(time * 1000))) {
                continue;
            }
            out.add(m);
        }
        return out;
    }

    //一页：data、current_page、total（总页数，列表据此判断还有没有下一页）
    private static Map<String, Object> page(List<?> rows, Request r, String perName, String pageName) {
        int per = intParam(r, perName, 10);
        int page = intParam(r, pageName, 1);
        int from = Math.min(rows.size(), (page - 1) * per);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + per))));
        m.put("current_page", page);
        m.put("total", Math.max(1, (rows.size() + per - 1) / per));
        return m;
    }

    private static int intParam(Request r, String name, int def) {
        try {
            int v = Integer.parseInt(r.get(name).trim());
            return v > 0 ? v : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    //1 元兑多少砖
    private int rate() {
        return brickConf("rate", 10);
    }

    private int brickConf(String key, int def) {
        JsonElement d = store.data("uc_brick");
        return d == null || !d.getAsJsonObject().has(key) ? def : d.getAsJsonObject().get(key).getAsInt();
    }

    //我的砖：三种砖、兑换比例和分页的收支记录（extra）
    public Result userMoney(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Wallet w = wallet(u);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("rakeBackZhuan", w.rakeBackZhuan);
        res.put("buyZhuan", w.buyZhuan);
        res.put("giftZhuan", w.giftZhuan);
        res.put("rate", rate());
        res.put("extra", page(records(w, r.get("incOrDec"), ""), r, "per", "page"));
        return Result.ok("获取成功", res);
    }

    //交易记录：按收支和月份筛选、分页
    public Result moneyLog(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        List<Map<String, Object>> rows = records(wallet(u), r.get("incOrDec"), r.get("month").trim());
        return Result.ok("获取成功", page(rows, r, "per", "page"));
    }

    /********************************优惠券********************************/

    //uid -> 优惠券，第一次查看时按 data.json 的 uc_coupons 发放
    private final Map<String, List<Coupon>> coupons = new HashMap<>();

    private int nextCoupon = 1;

    private static class Coupon {
        int coupon_id;
        int type;               //1 砖券，领取后得砖；2 购买时抵扣的现金券
        int ownZhuanNum;        //砖数或抵扣的元
        String ruleName;
        String addTime;
        String endDate;
        transient boolean used;

        boolean expired() {
            return endDate.compareTo(day(0)) < 0;
        }
    }

    private List<Coupon> coupons(User u) {
        List<Coupon> list = coupons.get(u.uid);
        if (list == null) {
            list = new ArrayList<>();
            JsonElement d = store.data("uc_coupons");
            for (JsonElement e : d == null ? new JsonArray() : d.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                int days = o.get("days").getAsInt();
                Coupon c = new Coupon();
                c.coupon_id = nextCoupon++;
                c.type = o.get("type").getAsInt();
                c.ownZhuanNum = o.get("ownZhuanNum").getAsInt();
                c.ruleName = o.get("ruleName").getAsString();
                c.addTime = day(Math.min(0, days) - 30);
                c.endDate = day(days);
                list.add(c);
            }
            coupons.put(u.uid, list);
        }
        return list;
    }

    private Coupon coupon(User u, String id) {
        for (Coupon c : coupons(u)) {
            if (String.valueOf(c.coupon_id).equals(id.trim())) {
                return c;
            }
        }
        return null;
    }

    //今天加 days 天，yyyy-MM-dd
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    //我的优惠券：type 1 可使用（未用、未过期），2 已使用，3 已失效（未用、已过期）
    public Result myCoupons(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        String type = r.get("type");
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons(u)) {
            if (("1".equals(type) && !c.used && !c.expired()) || ("2".equals(type) && c.used)
                    || ("3".equals(type) && !c.used && c.expired())) {
                out.add(c);
            }
        }
        return Result.ok("获取成功", out);
    }

    //领取砖券：本人的、未领、未过期的砖券，砖数记入赠送的砖，券变为已使用
    public Result receiveZhuan(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Coupon c = coupon(u, r.get("couponID"));
        if (c == null || c.type != 1) {
            return Result.fail("该优惠券不能领取");
        }
        if (c.used) {
            return Result.fail("该优惠券已领取");
        }
        if (c.expired()) {
            return Result.fail("该优惠券已过期");
        }
        c.used = true;
        Wallet w = wallet(u);
        w.giftZhuan += c.ownZhuanNum;
        w.record("领取优惠券：" + c.ruleName, 1, c.ownZhuanNum);
        return Result.ok("领取成功，获得" + c.ownZhuanNum + "砖");
    }

    /********************************提现********************************/

    //uid -> 绑定的银行卡，键同 BankListModel
    private final Map<String, List<Map<String, Object>>> cards = new HashMap<>();

    //提现申请，只记下，不打款
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();

    private int nextCard = 1;

    private List<Map<String, Object>> cards(User u) {
        List<Map<String, Object>> list = cards.get(u.uid);
        if (list == null) {
            list = new ArrayList<>();
            cards.put(u.uid, list);
        }
        return list;
    }

    public Result cardList(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        return Result.ok("获取成功", cards(u));
    }

    //绑定银行卡：已实名、卡号 12 到 19 位数字、持卡人和银行必填
    public Result bindCard(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (u.is_shiming != 1) {
            return Result.fail("请先完成实名认证");
        }
        String no = r.get("bankcard").replace(" ", "");
        if (!no.matches("\\d{12,19}")) {
            return Result.fail("请输入正确的银行卡号");
        }
        if (r.get("realname").trim().isEmpty() || r.get("bank").trim().isEmpty()) {
            return Result.fail("请填写持卡人和开户银行");
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardID", String.valueOf(nextCard++));
        card.put("bank", r.get("bank").trim() + "（尾号" + no.substring(no.length() - 4) + "）");
        card.put("realname", r.get("realname").trim());
        cards(u).add(card);
        return Result.ok("绑定成功");
    }

    //提现手续费和说明，键同 BankShouxuModel
    public Result bonusOutDetail(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("poundage", brickConf("poundage", 0));
        res.put("rule", "只有佣金里的砖可提现，" + rate() + "砖=1元，手续费" + brickConf("poundage", 0) + "%");
        return Result.ok("获取成功", res);
    }

    //提现：已实名、卡是本人的、金额折成的砖不超过佣金砖；扣砖、记一笔支出，申请待打款
    public Result bonusOutSave(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (u.is_shiming != 1) {
            return Result.fail("请先完成实名认证");
        }
        double money;
        try {
            money = Double.parseDouble(r.get("money").trim());
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= 0) {
            return Result.fail("请输入提现金额");
        }
        Map<String, Object> card = null;
        for (Map<String, Object> c : cards(u)) {
            if (c.get("cardID").equals(r.get("cardID"))) {
                card = c;
            }
        }
        if (card == null) {
            return Result.fail("请选择银行卡");
        }
        Wallet w = wallet(u);
        int bricks = (int) Math.ceil(money * rate());
        if (bricks > w.rakeBackZhuan) {
            return Result.fail("可提现的砖不足");
        }
        w.rakeBackZhuan -= bricks;
        w.record("提现到" + card.get("bank"), 1, -bricks);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("uid", u.uid);
        out.put("cardID", card.get("cardID"));
        out.put("money", money);
        out.put("status", "pending");
        withdrawals.add(out);
        return Result.ok("提现申请已提交");
    }

    /********************************推广********************************/

    //uid -> 佣金记录（推广用户的订单支付后才记入；这里订单从不支付，所以总是空的）
    private final Map<String, List<Map<String, Object>>> commissions = new HashMap<>();

    //uid -> 第一次见到这个用户的时间，当作注册时间
    private final Map<String, Long> regTimes = new HashMap<>();

    //全部用户：uid 从 10001 起连续分配
    private List<User> allUsers() {
        List<User> out = new ArrayList<>();
        for (int i = 10001; ; i++) {
            User u = store.userByUid(String.valueOf(i));
            if (u == null) {
                return out;
            }
            if (!regTimes.containsKey(u.uid)) {
                regTimes.put(u.uid, System.currentTimeMillis() / 1000);
            }
            out.add(u);
        }
    }

    //我的推广：推荐注册的用户（pid 为我的编号，per/page/keywords）、佣金（per2/page2/keywords2）和我的概况
    public Result myRecommend(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        String kw = r.get("keywords").trim();
        List<Map<String, Object>> recommends = new ArrayList<>();
        int total = 0;
        for (User f : allUsers()) {
            if (!u.userno.equals(f.pid)) {
                continue;
            }
            total++;
            if (!kw.isEmpty() && !f.u_name.contains(kw) && !f.u_phone.contains(kw)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("u_name", f.u_name);
            m.put("u_phone", f.u_phone);
            m.put("reg_time", String.valueOf(regTimes.get(f.uid)));
            m.put("levelID", String.valueOf(f.level));
            m.put("levelName", levelName(f.level));
            recommends.add(m);
        }
        String kw2 = r.get("keywords2").trim();
        List<Map<String, Object>> rake = new ArrayList<>();
        List<Map<String, Object>> mine = commissions.get(u.uid);
        for (Map<String, Object> m : mine == null ? new ArrayList<Map<String, Object>>() : mine) {
            if (kw2.isEmpty() || String.valueOf(m.get("u_name")).contains(kw2) || String.valueOf(m.get("u_phone")).contains(kw2)) {
                rake.add(m);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("u_name", u.u_name);
        info.put("userno", u.userno);
        info.put("recommendNum", total);
        info.put("rakeBackZhuan", wallet(u).rakeBackZhuan);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("myRecommends", page(recommends, r, "per", "page"));
        res.put("rakeData", page(rake, r, "per2", "page2"));
        res.put("userInfo", info);
        return Result.ok("获取成功", res);
    }

    //推广码：存下一张含手机号的二维码图片，答它的路径
    public Result createRecImg(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (r.get("phone").trim().isEmpty()) {
            return Result.fail("没有可推广的账号");
        }
        return Result.ok("获取成功", store.keep("rec", ".png", qrPng(r.get("phone").trim())));
    }

    //我的二维码：企业用户的名片二维码，键同 MyCodeModel
    public Result createVcode(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (u.u_type != 2) {
            return Result.fail("请先完成企业认证");
        }
        Map<String, String> company = submissions.get(u.uid);
        //二维码里是企业码：服务商目录里同名企业的 data_id，即加入企业页（ScanFriendActivity）查的码
        String code = null;
        for (JsonElement e : store.data("serviceProviders").getAsJsonArray()) {
            if (company != null && Store.str(e.getAsJsonObject(), "companyName").equals(company.get("companyName"))) {
                code = Store.str(e.getAsJsonObject(), "data_id");
            }
        }
        if (code == null) {
            return Result.fail("企业尚未入驻，没有企业码");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("u_head", u.u_head);
        res.put("vcodeUrl", store.keep("vcode", ".png", qrPng(code)).substring(1));
        res.put("u_name", u.u_name);
        res.put("companyName", company == null ? "" : company.get("companyName"));
        return Result.ok("获取成功", res);
    }

    /********************************会员和下单********************************/

    //订单（会员、砖套餐），status 总是 unpaid
    public final List<Map<String, Object>> orders = new ArrayList<>();

    private JsonObject vipConf() {
        JsonElement d = store.data("uc_vip");
        return d == null ? new JsonObject() : d.getAsJsonObject();
    }

    private JsonArray vipLevels() {
        JsonObject c = vipConf();
        return c.has("levels") ? c.getAsJsonArray("levels") : new JsonArray();
    }

    private String levelName(int level) {
        for (JsonElement e : vipLevels()) {
            if (e.getAsJsonObject().get("level_id").getAsInt() == level) {
                return e.getAsJsonObject().get("level_name").getAsString();
            }
        }
        return "";
    }

    //这个用户可买的等级：标了价、用户类型相符、不低于当前等级；type 1 购买 2 续费 3 升级
    private List<Map<String, Object>> offered(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray levels = vipLevels();
        int current = -1;
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getAsJsonObject().get("level_id").getAsInt() == u.level) {
                current = i;
            }
        }
        for (int i = 0; i < levels.size(); i++) {
            JsonObject o = levels.get(i).getAsJsonObject();
            int id = o.get("level_id").getAsInt();
            if (!o.has("price") || !o.getAsJsonArray("u_types").contains(new JsonPrimitive(u.u_type))
                    || (u.level != 1 && i < current)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("level_id", id);
            m.put("level_name", o.get("level_name").getAsString());
            m.put("price", o.get("price").getAsString());
            m.put("type", id == u.level ? 2 : u.level == 1 ? 1 : 3);
            out.add(m);
        }
        return out;
    }

    //会员说明，键同 VipExplainBean
    public Result levelInfo(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("content", vipConf().has("content") ? vipConf().get("content").getAsString() : "");
        res.put("level_arr", offered(u));
        return Result.ok("获取成功", res);
    }

    //会员信息：不包 res，键同 VipInfoModel
    public Result upLevel(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Wallet w = wallet(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("msg", "获取成功");
        m.put("u_head", u.u_head);
        m.put("u_name", u.u_name);
        m.put("level", u.level);
        m.put("level_name", levelName(u.level));
        m.put("expire_day", u.level == 1 ? "长期有效"
                : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(u.expireDate * 1000) + "到期");
        m.put("rakeBackZhuan", w.rakeBackZhuan);
        m.put("buyZhuan", w.buyZhuan);
        m.put("giftZhuan", w.giftZhuan);
        m.put("level_arr", offered(u));
        m.put("package_arr", vipConf().has("packages") ? vipConf().get("packages") : new JsonArray());
        return Result.raw(m);
    }

    //会员或砖套餐下单：已实名；level_id 和 package_id 只能有一个且可买；可用的现金券抵扣；订单不会变为已支付
    public Result createOrder(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (u.is_shiming != 1) {
            return Result.fail("请先完成实名认证");
        }
        String levelId = r.get("level_id").trim();
        String packageId = r.get("package_id").trim();
        if (levelId.isEmpty() == packageId.isEmpty()) {
            return Result.fail("请选择要购买的会员或套餐");
        }
        double money = -1;
        if (!levelId.isEmpty()) {
            for (Map<String, Object> m : offered(u)) {
                if (String.valueOf(m.get("level_id")).equals(levelId)) {
                    money = Double.parseDouble((String) m.get("price"));
                }
            }
        } else if (vipConf().has("packages")) {
            for (JsonElement e : vipConf().getAsJsonArray("packages")) {
                if (e.getAsJsonObject().get("package_id").getAsString().equals(packageId)) {
                    money = e.getAsJsonObject().get("money").getAsDouble();
                }
            }
        }
        if (money < 0) {
            return Result.fail("该会员或套餐不可购买");
        }
        String couponId = r.get("coupon_id").trim();
        if (!couponId.isEmpty()) {
            Coupon c = coupon(u, couponId);
            if (c == null || c.type != 2 || c.used || c.expired()) {
                return Result.fail("该优惠券不可用");
            }
            money = Math.max(0.01, money - c.ownZhuanNum);
        }
        String orderNo = String.format("DD%06d", nextOrder++);
        String amount = String.format(Locale.US, "%.2f", money);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("uid", u.uid);
        order.put("level_id", levelId);
        order.put("package_id", packageId);
        order.put("coupon_id", couponId);
        order.put("money", amount);
        order.put("pay_type", r.get("pay_type"));
        order.put("status", "unpaid");
        orders.add(order);
        return Result.ok("下单成功", payRes(orderNo, amount, levelId.isEmpty() ? "package" : "vip"));
    }

    /********************************工程师认证、企业资料********************************/

    //工程师认证：姓名、身份证号、区域、地址必填，身份证正反面是本人上传的；通过即为已实名的工程师
    public Result engineerInfo(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        if (u.is_shiming == 1) {
            return Result.fail("您已完成认证");
        }
        for (String name : new String[]{"u_name", "cardid", "areaid", "address"}) {
            if (r.get(name).trim().isEmpty()) {
                return Result.fail("请填写完整的认证资料");
            }
        }
        if (!idCardPair(u, r.get("cardidurl"))) {
            return Result.fail("请上传身份证正反面照片");
        }
        submissions.put(u.uid, new LinkedHashMap<>(r.params));
        u.realname = r.get("u_name").trim();
        u.u_type = 4;
        u.is_shiming = 1;
        return Result.ok("提交成功");
    }

    //企业资料（企业认证时提交的），键同 ObtainInfoModel；行业和区域给名称
    public Result companyInfo(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, String> s = submissions.get(u.uid);
        if (u.u_type != 2 || s == null) {
            return Result.fail("请先提交企业资料");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        for (String k : new String[]{"companyLicence", "filePath", "companyName", "shortName", "legalPersonName",
                "companyTel", "legalPersonCardId", "chargePerson", "position", "chargePersonTel", "companyAddress"}) {
            res.put(k, s.get(k) == null ? "" : s.get(k));
        }
        res.put("tagTypeName", industryName(s.get("tagTypeID")));
        String area = areaName(store.data("sp_areas"), s.get("companyArea"));
        res.put("companyArea", area == null ? "" : area);
        return Result.ok("获取成功", res);
    }

    //补充企业资料：空的项保留原值，图片要是本人上传的
    public Result companyInfoSave(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        Map<String, String> s = submissions.get(u.uid);
        if (u.u_type != 2 || s == null) {
            return Result.fail("请先提交企业资料");
        }
        if (!r.get("filePath").isEmpty() && !idCardPair(u, r.get("filePath"))) {
            return Result.fail("请上传身份证正反面照片");
        }
        if (!r.get("companyLicence").isEmpty() && !uploadedBy(u, r.get("companyLicence"))) {
            return Result.fail("请重新上传营业执照");
        }
        for (String k : new String[]{"tagTypeID", "legalPersonName", "companyTel", "legalPersonCardId", "chargePerson",
                "position", "chargePersonTel", "companyLicence", "filePath"}) {
            if (!r.get(k).trim().isEmpty()) {
                s.put(k, r.get(k).trim());
            }
        }
        return Result.ok("保存成功");
    }

    private String industryName(String id) {
        JsonElement types = store.data("industryTypes");
        JsonElement list = types == null ? null : types.getAsJsonObject().get("1");
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            if (e.getAsJsonObject().get("data_id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("typeName").getAsString();
            }
        }
        return "";
    }

    //地区树里按 data_id 找名称，连同上级："广东省 深圳市 南山区"
    private static String areaName(JsonElement tree, String id) {
        if (tree == null || id == null) {
            return null;
        }
        for (JsonElement e : tree.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String name = o.get("name").getAsString();
            if (o.get("data_id").getAsString().equals(id)) {
                return name;
            }
            String sub = areaName(o.get("children"), id);
            if (sub != null) {
                return name + " " + sub;
            }
        }
        return null;
    }

    //内容为 text 的二维码 PNG（zxing 编码）
    private static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new RuntimeException(e);
        }
    }
}
