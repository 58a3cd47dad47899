// Stand-in for the app's backend server (used by the tests and the start): the in-memory data.
package com.telvifen.app.deepuse.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * 后端数据，全部在内存里；参考数据来自 stubs/backend/data.json（相对工作目录，即项目根目录）
 */
public class Store {

    public static final String DATA_FILE = "stubs/backend/data.json";

    private final Map<String, User> usersByPhone = new LinkedHashMap<>();

    private final Map<String, String> smsCodes = new HashMap<>();

    private final Map<String, List<String>> feedbacks = new HashMap<>();

    private final Random random = new Random();

    private int nextUid = 10001;

    private JsonObject data;

    /********************************用户********************************/

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    public synchronized User userByUid(String uid) {
        for (User u : usersByPhone.values()) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    //token 属于该 uid 时返回用户，否则 null
    public synchronized User authed(String token, String uid) {
        User u = userByUid(uid);
        if (u == null || u.token == null || !u.token.equals(token)) {
            return null;
        }
        return u;
    }

    public synchronized User addUser(String phone, String password, String pid) {
        User u = new User();
        //用 data.json 里企业成员的手机号注册的就是该成员：同一个 ID、编号和姓名
        JsonObject m = seedMember(phone);
        u.uid = m != null ? str(m, "data_id") : String.valueOf(nextUid++);
        u.u_phone = phone;
        u.password = password;
        u.pid = pid;
        u.userno = m != null ? str(m, "userno") : "DU" + u.uid;
        u.u_name = m != null ? str(m, "u_name") : phone;
        usersByPhone.put(phone, u);
        return u;
    }

    //project_mail 各部门里该手机号的成员，还没有用户用它的 ID 时
    private JsonObject seedMember(String phone) {
        for (JsonElement c : data("project_mail").getAsJsonObject().getAsJsonArray("companies")) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("departments")) {
                for (JsonElement e : d.getAsJsonObject().getAsJsonArray("members")) {
                    JsonObject m = e.getAsJsonObject();
                    if (str(m, "u_phone").equals(phone) && userByUid(str(m, "data_id")) == null) {
                        return m;
                    }
                }
            }
        }
        return null;
    }

    public synchronized String newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /********************************短信验证码********************************/

    //生成 4 位验证码并记下
    public synchronized String makeSmsCode(String phone) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(phone, code);
        return code;
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    //验证码对时用掉它
    public synchronized boolean useSmsCode(String phone, String code) {
        String kept = smsCodes.get(phone);
        if (kept == null || !kept.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /********************************意见反馈********************************/

    public synchronized void addFeedback(String uid, String content) {
        List<String> list = feedbacks.get(uid);
        if (list == null) {
            list = new ArrayList<>();
            feedbacks.put(uid, list);
        }
        list.add(content);
    }

    public synchronized List<String> feedbacks(String uid) {
        List<String> list = feedbacks.get(uid);
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    /********************************派工单********************************/

    //派工单，按创建先后；创建派工的接口往里加，列表和审核接口读它
    public final List<WorkOrder> workOrders = new ArrayList<>();

    private int nextJobId = 1;

    //加一张派工单：分配派工ID和编号
    public synchronized WorkOrder addWorkOrder(WorkOrder w) {
        w.jobID = nextJobId++;
        w.workOrderNo = String.format("PG%06d", w.jobID);
        workOrders.add(w);
        return w;
    }

    public synchronized WorkOrder workOrder(int jobID) {
        for (WorkOrder w : workOrders) {
            if (w.jobID == jobID) {
                return w;
            }
        }
        return null;
    }

    /********************************砖块账户********************************/

    //uid -> 砖块账户；个人中心（我的砖、领券、提现）和项目建档（扣砖）读写它
    private final Map<String, Wallet> wallets = new HashMap<>();

    public static class Wallet {
        public int rakeBackZhuan;      //佣金砖，只有它可提现
        public int buyZhuan;           //购买的砖（只有支付完成才会增加）
        public int giftZhuan;          //赠送的砖（注册赠送、领取优惠券）
        public final List<Map<String, Object>> records = new ArrayList<>();    //收支记录，按先后

        //记一笔收支，键同 MyBrickModel.ExtraBean.DataBean / TransactionRecordModel.DataBean；money 带负号表示支出
        void record(String title, int isZhuan, int money) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", title);
            m.put("updateTime", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("isZhuan", isZhuan);
            m.put("money", String.valueOf(money));
            records.add(m);
        }
    }

    public synchronized Wallet wallet(String uid) {
        Wallet w = wallets.get(uid);
        if (w == null) {
            w = new Wallet();
            wallets.put(uid, w);
        }
        return w;
    }

    /********************************好友********************************/

    //好友关系：uid -> 好友的 uid，双方各记一份；加好友、删好友的接口改它，通讯录读它
    private final Map<String, Set<String>> friends = new HashMap<>();

    public synchronized Set<String> friendsOf(String uid) {
        Set<String> set = friends.get(uid);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(uid, set);
        }
        return set;
    }

    /********************************通知********************************/

    //通知，按发出先后；注册等接口往里加，消息页的通知列表读它
    public final List<Notice> notices = new ArrayList<>();

    private int nextNoticeId = 1;

    public synchronized Notice addNotice(String uid, String companyID, String title, String content) {
        Notice n = new Notice();
        n.data_id = nextNoticeId++;
        n.uid = uid;
        n.companyID = companyID;
        n.title = title;
        n.content = content;
        notices.add(n);
        return n;
    }

    /********************************参考数据********************************/

    //data.json 里某个键的内容，没有时为 null
    public synchronized JsonElement data(String key) {
        if (data == null) {
            data = loadData();
        }
        return data.get(key);
    }

    private static JsonObject loadData() {
        File f = new File(DATA_FILE);
        if (!f.exists()) {
            System.out.println("[backend] " + f.getAbsolutePath() + " not found, no reference data");
            return new JsonObject();
        }
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            JsonObject data = JsonParser.parseString(text).getAsJsonObject();
            //企业只有一份名录：服务商名录里的公司都是企业，project_mail 没写组织架构的给它一个空的
            JsonArray companies = data.getAsJsonObject("project_mail").getAsJsonArray("companies");
            Set<String> known = new HashSet<>();
            for (JsonElement c : companies) {
                known.add(str(c.getAsJsonObject(), "companyID"));
            }
            for (JsonElement e : data.getAsJsonArray("serviceProviders")) {
                if (known.add(str(e.getAsJsonObject(), "data_id"))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("companyID", str(e.getAsJsonObject(), "data_id"));
                    c.addProperty("companyName", str(e.getAsJsonObject(), "companyName"));
                    c.add("departments", new JsonArray());
                    companies.add(c);
                }
            }
            return data;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    //参考数据里的字符串字段，没有时为空串
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /********************************文件********************************/

    //stand-in 自己的地址（start 时记下），答完整地址的接口用
    public String baseUrl = "";

    //上传后保存的文件：路径 -> 内容，服务按路径发出；不在这里的 /uploads/ 路径读 FILES_DIR 下同路径的文件（流程模板的设计文件）
    public static final String FILES_DIR = "stubs/backend/files";

    private final Map<String, byte[]> files = new HashMap<>();

    private int nextFile = 1;

    //上传的图片编号 -> {同一次上传的编号, 照片说明 imageNote}
    public final Map<String, String[]> uploads = new HashMap<>();

    //存一个上传的文件，返回它的路径 /uploads/kind/编号.ext
    public synchronized String keep(String kind, String ext, byte[] bytes) {
        String path = "/uploads/" + kind + "/" + (nextFile++) + ext;
        files.put(path, bytes);
        return path;
    }

    public synchronized byte[] file(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        File f = new File(FILES_DIR, path);
        try {
            return !path.contains("..") && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
