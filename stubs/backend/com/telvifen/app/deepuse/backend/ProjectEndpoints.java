// Stand-in for the app's backend server (used by the tests and the start): project preparation (项目准备).
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 项目准备：预留项目ID、建档（从建档人的砖块账户扣砖，砖不足不建档）、项目列表（按公司、流程、状态、关键字，分页）、深化设计（选会审人员）、
 * 会审（每个会审人员同意或不同意）、移交后的项目派工（加一张派工单到 store.workOrders）。
 * 客户等级、流程及其步骤和设计文件、工单类型、存储扣砖数来自 data.json 的 project_* 键；
 * 人员（销售、设计、会审、承包方）是 project_mail 的成员或已注册用户
 */
public class ProjectEndpoints {

    /**
     * 一个项目；status：1 已预留ID未建档，2 深化中，3 会审中，4 已移交
     */
    public static class Project {
        public int data_id;
        public int status = 1;
        public String uid = "";             //建档人
        public String companyID = "";
        public String pro_num = "";
        public String pro_name = "";
        public String address = "";
        public String detailAddress = "";
        public String customName = "";
        public String customTel = "";
        public String contacter = "";       //管家
        public String contacter_phone = "";
        public int customLevel;
        public int mobanID;                 //流程
        public int mainNodeID;              //步骤
        public String contractMoney = "";
        public String contractFile = "";    //合同照片ID，逗号分隔
        public List<String> sales = new ArrayList<>();      //销售顾问ID
        public List<String> designs = new ArrayList<>();    //设计师ID
        public String payType = "";         //1 服务方支付，2 个人支付
        public int proNum;                  //建档扣的砖数
        public String foreverSave = "";     //1 永久存储
        public List<String> reviewers = new ArrayList<>();  //会审人员ID
        public Map<String, Integer> votes = new LinkedHashMap<>();  //会审人员ID -> 1 同意，2 不同意（本轮）
        public List<Map<String, Object>> opinions = new ArrayList<>();  //历次审核意见
        public long addtime;
    }

    private final Store store;

    //项目，按预留先后
    public final List<Project> projects = new ArrayList<>();

    private int nextProjectId = 1;

    //项目的计划完工日期（建档时不填：最近一次工程状态变更的日期，或节点里最晚的计划完成时间），BackendServer 接上
    public Function<Project, String> planEnd = p -> "";

    public ProjectEndpoints(Store store) {
        this.store = store;
    }

    /********************************参考数据********************************/

    //客户等级
    public Result getCustomLevel(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        return Result.ok("获取成功", array("project_custom_levels"));
    }

    //建档可选的流程及其步骤（不带设计文件）
    public Result getProcesstype(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : array("project_processes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("design");
            list.add(p);
        }
        return Result.ok("获取成功", list);
    }

    //工单类型（派工时选）
    public Result getOrderType(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        return Result.ok("获取成功", array("project_order_types"));
    }

    /********************************建档********************************/

    //预留一个项目ID，建档时用它提交；app 按 GongsiIDMolde 直接解析，res 为字符串
    public Result getProID(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Project p = new Project();
        p.data_id = nextProjectId++;
        p.uid = me.uid;
        projects.add(p);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 1);
        body.put("msg", "获取成功");
        body.put("res", String.valueOf(p.data_id));
        return Result.raw(body);
    }

    //建档：填好预留的项目，从建档人的砖块账户扣砖（foreverSave 1 永久存储，0 有限期，砖数见 project_storage_bricks，proNum 要与之相符），转为深化中
    public Result orderSave(Request r) {
        return file(r, false);
    }

    //建档的共同部分；contract 为合同建档（派工的项目列表里）：不走流程、不核对 proNum（app 总发 "1"），建好就是已移交、可派工
    Result file(Request r, boolean contract) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Project p = project(r.get("pro_id"));
        if (p == null || !p.uid.equals(me.uid)) {
            return Result.fail("项目不存在");
        }
        if (p.status != 1) {
            return Result.fail("该项目已建档");
        }
        if (r.get("companyID").isEmpty()) {
            return Result.fail("请先选择公司");
        }
        if (r.get("pro_name").trim().isEmpty() || r.get("customName").trim().isEmpty()
                || r.get("customTel").trim().isEmpty() || r.get("detailAddress").trim().isEmpty()) {
            return Result.fail("请填写项目名称、客户和地址");
        }
        if (find(array("project_custom_levels"), r.get("customLevel")) == null) {
            return Result.fail("请选择客户等级");
        }
        JsonObject process = find(array("project_processes"), r.get("mobanID"));
        if (!contract && process == null) {
            return Result.fail("请选择项目流程");
        }
        if (!contract && find(process.getAsJsonArray("mainnodes"), r.get("mainNodeID")) == null) {
            return Result.fail("请选择项目步骤");
        }
        List<String> sales = ids(r.get("sales_people"));
        List<String> designs = ids(r.get("design_people"));
        if (sales.isEmpty() || designs.isEmpty()) {
            return Result.fail("请选择销售顾问和设计师");
        }
        for (String id : concat(sales, designs)) {
            if (member(id) == null) {
                return Result.fail("人员不存在");
            }
        }
        if (!"1".equals(r.get("payType")) && !"2".equals(r.get("payType"))) {
            return Result.fail("请选择支付方");
        }
        JsonElement bricks = store.data("project_storage_bricks").getAsJsonObject().get(r.get("foreverSave"));
        if (bricks == null) {
            return Result.fail("请选择存储方式");
        }
        if (!contract && !String.valueOf(bricks.getAsInt()).equals(r.get("proNum"))) {
            return Result.fail("扣砖数不对，应扣" + bricks.getAsInt() + "块砖");
        }
        //不论支付方，都从建档人的砖块账户扣（app 只显示它）
        Store.Wallet wallet = store.wallet(me.uid);
        int held = wallet.giftZhuan + wallet.buyZhuan + wallet.rakeBackZhuan;
        if (held < bricks.getAsInt()) {
            return Result.fail("砖不足，建档需要" + bricks.getAsInt() + "块砖，您只有" + held + "块");
        }
        p.companyID = r.get("companyID");
        p.pro_name = r.get("pro_name").trim();
        p.address = r.get("address").trim();
        p.detailAddress = r.get("detailAddress").trim();
        p.customName = r.get("customName").trim();
        p.customTel = r.get("customTel").trim();
        p.contacter = r.get("contacter").trim();
        p.contacter_phone = r.get("contacter_phone").trim();
        p.customLevel = number(r.get("customLevel"));
        if (!contract) {
            p.mobanID = number(r.get("mobanID"));
            p.mainNodeID = number(r.get("mainNodeID"));
        }
        p.contractMoney = r.get("contractMoney").trim();
        p.contractFile = r.get("contractFile");
        p.sales = sales;
        p.designs = designs;
        p.payType = r.get("payType");
        p.foreverSave = r.get("foreverSave");
        p.proNum = bricks.getAsInt();
        p.addtime = System.currentTimeMillis() / 1000;
        p.pro_num = (contract ? "HT" : "XM") + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", p.data_id);
        p.status = contract ? 4 : 2;
        //先扣赠送的砖，再扣购买的，最后扣佣金里的，记一笔支出
        int gift = Math.min(wallet.giftZhuan, p.proNum);
        int buy = Math.min(wallet.buyZhuan, p.proNum - gift);
        wallet.giftZhuan -= gift;
        wallet.buyZhuan -= buy;
        wallet.rakeBackZhuan -= p.proNum - gift - buy;
        wallet.record((contract ? "合同建档：" : "项目建档：") + p.pro_name, 1, -p.proNum);
        return Result.ok("建档成功，扣除" + p.proNum + "块砖");
    }

    /********************************列表********************************/

    //项目列表：companyID 公司，mobanID 流程（空为全部），status 空为全部、4 为已移交，query 关键字（编号、名称、客户、电话）；
    //per 每页条数，page 页码。app 直接按 ProjectPreparationModel 解析，返回体自带 status、msg、showCreate
    public Result ordersList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String companyID = r.get("companyID");
        String mobanID = r.get("mobanID").trim();
        String status = r.get("status").trim();
        String query = r.get("query").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = projects.size() - 1; i >= 0; i--) {    //新的在前
            Project p = projects.get(i);
            if (p.status < 2 || !p.companyID.equals(companyID)) {
                continue;
            }
            if (!mobanID.isEmpty() && !mobanID.equals(String.valueOf(p.mobanID))) {
                continue;
            }
            if (!status.isEmpty() && (status.equals("4") ? p.status < 4 : !status.equals(String.valueOf(p.status)))) {
                continue;
            }
            if (!query.isEmpty() && !p.pro_num.contains(query) && !p.pro_name.contains(query)
                    && !p.customName.contains(query) && !p.customTel.contains(query)) {
                continue;
            }
            found.add(row(p));
        }
        int per = Math.max(1, number(r.get("per")));
        int page = Math.max(1, number(r.get("page")));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("current_page", page);
        res.put("last_page", Math.max(1, (found.size() + per - 1) / per));
        res.put("data", found.subList(Math.min(found.size(), (page - 1) * per), Math.min(found.size(), page * per)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 1);
        body.put("msg", "获取成功");
        body.put("res", res);
        //选了公司才能新建项目
        body.put("showCreate", companyID.isEmpty() ? 0 : 1);
        return Result.raw(body);
    }

    /********************************深化设计********************************/

    //深化设计数据：流程的设计文件、已选的会审人员；还没建档的项目没有数据
    public Result detailDesigneList(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Project p = project(r.get("pro_id"));
        if (p == null || !visible(p, me, r.get("companyID"))) {
            return Result.fail("项目不存在");
        }
        Map<String, Object> m = design(p);
        m.put("pro_id", p.data_id);
        m.put("userIDs", join(p.reviewers, ","));
        m.put("status", p.status >= 3 ? 2 : 1);
        m.put("showBtnFlag", p.status == 2 ? 2 : 1);
        return Result.ok("获取成功", m);
    }

    //提交深化设计：userIDs 会审人员（逗号分隔），项目转为会审中，本轮意见清空
    public Result detailDesigneSave(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Project p = project(r.get("pro_id"));
        if (p == null || !visible(p, me, r.get("companyID"))) {
            return Result.fail("项目不存在");
        }
        if (p.status != 2) {
            return Result.fail("项目不在深化设计阶段");
        }
        List<String> reviewers = ids(r.get("userIDs"));
        if (reviewers.isEmpty()) {
            return Result.fail("请选择会审人员");
        }
        for (String id : reviewers) {
            if (member(id) == null) {
                return Result.fail("会审人员不存在");
            }
        }
        p.reviewers = reviewers;
        p.votes.clear();
        p.status = 3;
        return Result.ok("已提交会审");
    }

    /********************************会审移交********************************/

    //会审数据：设计文件、通过人数、审核意见；本人是会审人员且本轮还没提交时 showBtnFlag 为 2，全部通过（已移交）时 allPassFlag 为 1
    public Result trialList(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Project p = project(r.get("pro_id"));
        if (p == null || !visible(p, me, r.get("companyID"))) {
            return Result.fail("项目不存在");
        }
        Map<String, Object> m = design(p);
        int passed = 0;
        for (Integer v : p.votes.values()) {
            if (v == 1) {
                passed++;
            }
        }
        m.put("passNum", passed);
        m.put("allNum", p.reviewers.size());
        m.put("allPassFlag", p.status >= 4 ? 1 : 0);
        m.put("showBtnFlag", p.status == 3 && p.reviewers.contains(me.uid) && !p.votes.containsKey(me.uid) ? 2 : 1);
        m.put("opinions", p.opinions);
        return Result.ok("获取成功", m);
    }

    //会审意见：status 1 同意，2 不同意（须填整改意见，项目退回深化中）；全部会审人员同意后项目移交
    public Result trialPass(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Project p = project(r.get("pro_id"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        if (p.status != 3) {
            return Result.fail("项目不在会审阶段");
        }
        if (!p.reviewers.contains(me.uid)) {
            return Result.fail("您不是该项目的会审人员");
        }
        if (p.votes.containsKey(me.uid)) {
            return Result.fail("您已提交过意见");
        }
        String status = r.get("status");
        String opinion = r.get("opinion").trim();
        if (!"1".equals(status) && !"2".equals(status)) {
            return Result.fail("请选择同意或不同意");
        }
        if ("2".equals(status) && opinion.isEmpty()) {
            return Result.fail("请输入整改意见");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("u_head", me.u_head);
        o.put("u_name", me.u_name);
        o.put("addtime", System.currentTimeMillis() / 1000);
        o.put("status", Integer.parseInt(status));
        o.put("opinion", opinion);
        p.opinions.add(o);
        if ("2".equals(status)) {
            p.votes.clear();
            p.status = 2;
            return Result.ok("已退回深化设计");
        }
        p.votes.put(me.uid, 1);
        if (p.votes.size() == p.reviewers.size()) {
            p.status = 4;
            return Result.ok("会审全部通过，项目已移交");
        }
        return Result.ok("提交成功");
    }

    /********************************项目派工********************************/

    //派工单头部：项目、客户、发包方（项目所属公司）、第一位销售顾问和设计师
    public Result jobSubmissionLook(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Project p = project(r.get("pro_id"));
        if (p == null || p.status < 2 || !visible(p, me, r.get("companyID"))) {
            return Result.fail("项目不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pro_name", p.pro_name);
        m.put("customName", p.customName);
        m.put("customTel", p.customTel);
        m.put("fabaofang", companyName(p.companyID));
        m.put("salesPeople", p.sales.isEmpty() ? null : member(p.sales.get(0)));
        m.put("designPeople", p.designs.isEmpty() ? null : member(p.designs.get(0)));
        return Result.ok("获取成功", m);
    }

    //创建派工：jobID 空时给已移交的项目派工（有待派工的单子就派它，没有就新建），否则给该待派工的派工单派工；选了承包方的派工单为待接单
    public Result jobSubmissionSave(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject type = find(array("project_order_types"), r.get("ordersType"));
        if (type == null) {
            return Result.fail("请选择工单类型");
        }
        List<String> contractors = ids(r.get("contractID"));
        if (contractors.isEmpty()) {
            return Result.fail("请选择承包方");
        }
        List<String> names = new ArrayList<>();
        for (String id : contractors) {
            Map<String, String> m = member(id);
            if (m == null) {
                return Result.fail("承包方不存在");
            }
            names.add(m.get("u_name"));
        }
        String start = r.get("start_time").trim();
        String end = r.get("end_time").trim();
        if (start.isEmpty() || end.isEmpty()) {
            return Result.fail("请选择开始和结束日期");
        }
        if (end.compareTo(start) < 0) {
            return Result.fail("结束日期不能小于开始日期");
        }
        WorkOrder w;
        if (!r.get("jobID").isEmpty()) {
            w = store.workOrder(number(r.get("jobID")));
            if (w == null) {
                return Result.fail("派工单不存在");
            }
            if (w.status != 5) {
                return Result.fail("该派工单不是待派工状态");
            }
        } else {
            Project p = project(r.get("pro_id"));
            if (p == null || p.status < 2 || !visible(p, me, r.get("companyID"))) {
                return Result.fail("项目不存在");
            }
            if (p.status < 4) {
                return Result.fail("项目还没有移交，不能派工");
            }
            //从待派工的单子（列表、待办）派工时 app 不带 jobID：该项目有待派工的单子就派它
            w = null;
            for (WorkOrder o : store.workOrders) {
                if (o.pro_id == p.data_id && o.status == 5) {
                    w = o;
                }
            }
            if (w == null) {
                w = newOrder(p, me.uid);
                Map<String, String> sales = p.sales.isEmpty() ? null : member(p.sales.get(0));
                Map<String, String> design = p.designs.isEmpty() ? null : member(p.designs.get(0));
                if (sales != null) {
                    w.sales_name = sales.get("u_name");
                    w.sales_phone = sales.get("u_phone");
                }
                if (design != null) {
                    w.design_name = design.get("u_name");
                    w.design_phone = design.get("u_phone");
                }
                w.fabaofang_name = companyName(p.companyID);
                w.nodeName = nodeName(p);
            }
        }
        w.contractName = join(names, "、");
        w.contractIDs = contractors;
        w.typeName = str(type, "typeName");
        w.calculateType = str(type, "calculateType");
        w.jiesuanName = str(type, "jiesuanName");
        w.basePrice = str(type, "basePrice");
        w.start_time = start;
        w.end_time = end;
        w.notes = r.get("notes").trim();
        w.to(6);
        if (w.jobID == 0) {
            store.addWorkOrder(w);
        }
        return Result.ok("派工成功");
    }

    /********************************工具********************************/

    //项目的新派工单：公司、派工人、项目和客户
    static WorkOrder newOrder(Project p, String uid) {
        WorkOrder w = new WorkOrder();
        w.companyID = p.companyID;
        w.uid = uid;
        w.pro_id = p.data_id;
        w.pro_name = p.pro_name;
        w.customName = p.customName;
        w.customTel = p.customTel;
        w.customLevel = p.customLevel;
        return w;
    }

    public Project project(String id) {
        int n = number(id);
        for (Project p : projects) {
            if (p.data_id == n) {
                return p;
            }
        }
        return null;
    }

    //建档人总能看到自己的项目；建档后同公司的人也能看到
    private static boolean visible(Project p, User me, String companyID) {
        return p.uid.equals(me.uid) || (p.status >= 2 && p.companyID.equals(companyID));
    }

    //列表的一行，键同 ProjectPreparationModel.ResBean.DataBean
    private Map<String, Object> row(Project p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_id", p.data_id);
        m.put("status", p.status);
        m.put("statusName", p.status == 2 ? "深化中" : p.status == 3 ? "会审中" : "已移交");
        m.put("pro_num", p.pro_num);
        m.put("pro_name", p.pro_name);
        m.put("customName", p.customName);
        m.put("sales_people", names(p.sales));
        m.put("design_people", names(p.designs));
        m.put("customLevel", p.customLevel);
        m.put("end_time", planEnd.apply(p));
        return m;
    }

    //项目流程的设计文件（已建档的项目才有），键同 ShenhuaDataModel、YijiaoModel
    private Map<String, Object> design(Project p) {
        Map<String, Object> m = new LinkedHashMap<>();
        JsonObject process = find(array("project_processes"), String.valueOf(p.mobanID));
        JsonObject design = p.status < 2 || process == null ? new JsonObject() : process.getAsJsonObject("design");
        for (String key : Arrays.asList("shenhuaFile", "shebeiFile", "tiaoshiFile", "shijingFile",
                "shenhuaUrl", "shebeiUrl", "tiaoshiUrl", "shijingUrl")) {
            m.put(key, str(design, key));
        }
        m.put("peiheArr", design.has("peiheArr") ? design.get("peiheArr") : new JsonArray());
        return m;
    }

    private String nodeName(Project p) {
        JsonObject process = find(array("project_processes"), String.valueOf(p.mobanID));
        JsonObject node = process == null ? null : find(process.getAsJsonArray("mainnodes"), String.valueOf(p.mainNodeID));
        return node == null ? "" : str(node, "name");
    }

    //人员：project_mail 各公司的成员或已注册用户，没有时为 null
    Map<String, String> member(String id) {
        JsonElement mail = store.data("project_mail");
        if (mail != null) {
            for (JsonElement c : mail.getAsJsonObject().getAsJsonArray("companies")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("departments")) {
                    for (JsonElement e : d.getAsJsonObject().getAsJsonArray("members")) {
                        JsonObject m = e.getAsJsonObject();
                        if (str(m, "data_id").equals(id)) {
                            return person(str(m, "u_name"), str(m, "u_phone"));
                        }
                    }
                }
            }
        }
        User u = store.userByUid(id);
        return u == null ? null : person(u.u_name, u.u_phone);
    }

    private static Map<String, String> person(String name, String phone) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("u_name", name);
        m.put("u_phone", phone);
        return m;
    }

    private String names(List<String> ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            Map<String, String> m = member(id);
            if (m != null) {
                names.add(m.get("u_name"));
            }
        }
        return join(names, "、");
    }

    String companyName(String companyID) {
        JsonElement mail = store.data("project_mail");
        if (mail != null) {
            for (JsonElement c : mail.getAsJsonObject().getAsJsonArray("companies")) {
                if (str(c.getAsJsonObject(), "companyID").equals(companyID)) {
                    return str(c.getAsJsonObject(), "companyName");
                }
            }
        }
        return "";
    }

    JsonArray array(String key) {
        JsonElement e = store.data(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    //列表里 data_id 为 id 的一项
    static JsonObject find(JsonArray list, String id) {
        if (list == null) {
            return null;
        }
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "data_id").equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    //逗号分隔的 ID，去掉空的
    static List<String> ids(String s) {
        List<String> list = new ArrayList<>();
        for (String id : s.split(",")) {
            if (!id.trim().isEmpty() && !list.contains(id.trim())) {
                list.add(id.trim());
            }
        }
        return list;
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> list = new ArrayList<>(a);
        list.addAll(b);
        return list;
    }

    private static String join(List<String> list, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
