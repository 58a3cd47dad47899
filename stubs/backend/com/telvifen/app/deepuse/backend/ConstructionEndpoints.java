// Stand-in for the app's backend server (used by the tests and the start): construction checks (施工验收)
// and the construction project list.
package com.telvifen.app.deepuse.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 施工项目列表（某流程里停在某主节点上的已建档项目）；施工验收：在验收节点上发起（选验收人），验收人接受或拒绝，
 * 逐条判定验收标准（模板 cpm_yanshou_templates 的标准）后提交，发起人确认并送审，审核人逐个通过或不通过，
 * 全部通过时验收节点完成。消息里的待办由 todos() 算出
 */
public class ConstructionEndpoints {

    /**
     * 一次验收；status 0 验收人已拒绝，1 待接受，2 验收中，3 待确认，4 审核中，5 已通过，6 未通过
     */
    public static class Check {
        public int checkMainID;
        public int jobID;
        public int proID;
        public String companyID = "";
        public String createUid = "";
        public String checkUid = "";        //验收人
        public int status = 1;
        public long addtime;
        public long checkTime;              //提交验收的时间
        public String fileIDs = "";         //凭证照片ID
        public List<Map<String, Object>> items = new ArrayList<>();    //data_id、typeName、content、checkStatus、note
        public List<String> reviewers = new ArrayList<>();
        public Map<String, Map<String, Object>> opinions = new LinkedHashMap<>();  //审核人 -> status、opinion、addtime
    }

    private final Store store;

    private final ProjectEndpoints projects;

    private final ProcessManageEndpoints process;

    public final List<Check> checks = new ArrayList<>();

    private int nextCheckId = 1;

    private int nextItemId = 1;

    public ConstructionEndpoints(Store store, ProjectEndpoints projects, ProcessManageEndpoints process) {
        this.store = store;
        this.projects = projects;
        this.process = process;
    }

    /********************************施工项目列表********************************/

    //公司里流程 processTypeID、停在主节点 mainNodeTypeID 上的已建档项目；query 关键字（编号、名称、客户），
    //customLevel 客户等级（空为全部）；新建档的在前，键同 ProsListModel
    public Result getProsList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String query = r.get("query").trim();
        List<Map<String, Object>> res = new ArrayList<>();
        for (int i = projects.projects.size() - 1; i >= 0; i--) {
            ProjectEndpoints.Project p = projects.projects.get(i);
            if (p.status < 2 || !p.companyID.equals(r.get("companyID"))
                    || !String.valueOf(p.mobanID).equals(r.get("processTypeID"))
                    || !String.valueOf(p.mainNodeID).equals(r.get("mainNodeTypeID"))) {
                continue;
            }
            if (!r.get("customLevel").isEmpty() && !r.get("customLevel").equals(String.valueOf(p.customLevel))) {
                continue;
            }
            if (!query.isEmpty() && !p.pro_num.contains(query) && !p.pro_name.contains(query) && !p.customName.contains(query)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pro_id", p.data_id);
            m.put("pro_num", p.pro_num);
            m.put("pro_name", p.pro_name);
            m.put("currentNodeName", process.mainNodeName(p, p.mainNodeID));
            m.put("customName", p.customName);
            m.put("customLevel", p.customLevel);
            m.put("percent", process.percent(p));
            m.put("contractName", p.contacter);
            m.put("contractPhone", p.contacter_phone);
            m.put("start_time", ProcessManageEndpoints.startDate(p));
            m.put("end_time", process.stateEnd(p));
            res.add(m);
        }
        return Result.ok("获取成功", res);
    }

    /********************************发起、接受、执行********************************/

    //验收节点的项目信息和验收标准（有验收时为最近一次的判定），键同 CreateConstructionCheckDetailModel
    public Result proDet(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProcessManageEndpoints.Node n = process.node(r.get("jobID"));
        ProjectEndpoints.Project p = n == null ? null : process.project(r.get("proID"), r.get("companyID"));
        if (p == null || n.proID != p.data_id || !"33".equals(n.tagType)) {
            return Result.fail("验收节点不存在");
        }
        Check last = null;
        for (Check c : checks) {
            if (c.jobID == n.jobID) {
                last = c;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pro_name", p.pro_name);
        m.put("customName", p.customName);
        m.put("start_time", n.start_time);
        m.put("end_time", n.end_time);
        m.put("contractName", p.contacter);
        m.put("contractPhone", p.contacter_phone);
        m.put("checkInfo", last != null ? last.items : items(n));
        return Result.ok("获取成功", m);
    }

    //发起验收：checkPerson 验收人（取第一位），验收节点上没有进行中的验收时才能发起
    public Result checkSubmit(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        ProcessManageEndpoints.Node n = process.node(r.get("jobId"));
        ProjectEndpoints.Project p = n == null ? null : process.project(String.valueOf(n.proID), r.get("companyID"));
        if (p == null || !"33".equals(n.tagType)) {
            return Result.fail("验收节点不存在");
        }
        if (n.status == 27) {
            return Result.fail("该节点已验收通过");
        }
        for (Check c : checks) {
            if (c.jobID == n.jobID && c.status >= 1 && c.status <= 4) {
                return Result.fail("该节点有进行中的验收");
            }
        }
        List<String> people = ProcessManageEndpoints.ids(r.get("checkPerson"));
        if (people.isEmpty()) {
            return Result.fail("请选择验收人");
        }
        if (process.person(people.get(0)) == null) {
            return Result.fail("验收人不存在");
        }
        Check c = new Check();
        c.checkMainID = nextCheckId++;
        c.jobID = n.jobID;
        c.proID = p.data_id;
        c.companyID = p.companyID;
        c.createUid = me.uid;
        c.checkUid = people.get(0);
        c.addtime = System.currentTimeMillis() / 1000;
        c.items = items(n);
        checks.add(c);
        return Result.ok("已发起验收");
    }

    //验收人接受（type 1）或拒绝（type 2）
    public Result checkAccept(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Check c = check(r.get("checkID"));
        if (c == null) {
            return Result.fail("验收不存在");
        }
        if (!c.checkUid.equals(me.uid)) {
            return Result.fail("您不是该验收的验收人");
        }
        if (c.status != 1) {
            return Result.fail("该验收已处理");
        }
        if ("1".equals(r.get("type"))) {
            c.status = 2;
            return Result.ok("已接受验收");
        } else if ("2".equals(r.get("type"))) {
            c.status = 0;
            return Result.ok("已拒绝验收");
        }
        return Result.fail("请选择接受或拒绝");
    }

    //查看验收，键同 DoConstructionCheckModel
    public Result viewCheck(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Check c = check(r.get("checkMainID"));
        if (c == null || !c.companyID.equals(r.get("companyID"))) {
            return Result.fail("验收不存在");
        }
        int ok = 0;
        int notOk = 0;
        for (Map<String, Object> item : c.items) {
            int s = (Integer) item.get("checkStatus");
            ok += s == 1 ? 1 : 0;
            notOk += s == 2 ? 1 : 0;
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("checkTime", c.checkTime > 0 ? c.checkTime : c.addtime);
        user.put("u_name", process.name(c.checkUid));
        Map<String, Object> okInfo = new LinkedHashMap<>();
        okInfo.put("ok", ok);
        okInfo.put("notOk", notOk);
        okInfo.put("notDone", c.items.size() - ok - notOk);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("checkUser", user);
        info.put("okInfo", okInfo);
        info.put("list", c.items);
        List<Map<String, Object>> images = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (String id : ProcessManageEndpoints.ids(c.fileIDs)) {
            urls.add("/uploads/images/" + id + ".jpg");
        }
        if (!urls.isEmpty()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("imgNote", "");
            group.put("imgUrl", urls);
            images.add(group);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("checkInfo", info);
        m.put("images", images);
        return Result.ok("获取成功", m);
    }

    //判定一条验收标准：type 1 合格，2 不合格；只有验收中的验收人能判定（checkMainID 参数 app 填的是备注，不用它找验收）
    public Result doDetail(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        for (Check c : checks) {
            for (Map<String, Object> item : c.items) {
                if (!String.valueOf(item.get("data_id")).equals(r.get("detailID"))) {
                    continue;
                }
                if (!c.checkUid.equals(me.uid) || c.status != 2) {
                    return Result.fail("现在不能判定该验收");
                }
                if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) {
                    return Result.fail("请选择合格或不合格");
                }
                item.put("checkStatus", Integer.parseInt(r.get("type")));
                return Result.ok("1".equals(r.get("type")) ? "已判定合格" : "已判定不合格");
            }
        }
        return Result.fail("验收标准不存在");
    }

    //提交验收：每条标准都判定过才能提交，转为待发起人确认；fileIDs 为凭证照片
    public Result doCheckSubmit(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Check c = check(r.get("checkMainID"));
        if (c == null) {
            return Result.fail("验收不存在");
        }
        if (!c.checkUid.equals(me.uid) || c.status != 2) {
            return Result.fail("现在不能提交该验收");
        }
        for (Map<String, Object> item : c.items) {
            if ((Integer) item.get("checkStatus") == 0) {
                return Result.fail("还有未验收的标准");
            }
        }
        c.fileIDs = r.get("fileIDs");
        c.checkTime = System.currentTimeMillis() / 1000;
        c.status = 3;
        return Result.ok("验收已提交");
    }

    /********************************送审、审核********************************/

    //发起人确认验收并送审（type 3）：userIDs 为审核人员
    public Result sendTrial(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Check c = "3".equals(r.get("type")) ? check(r.get("dataID")) : null;
        if (c == null) {
            return Result.fail("验收不存在");
        }
        if (!c.createUid.equals(me.uid) || c.status != 3) {
            return Result.fail("现在不能送审该验收");
        }
        List<String> reviewers = ProcessManageEndpoints.ids(r.get("userIDs"));
        if (reviewers.isEmpty()) {
            return Result.fail("请选择审核人员");
        }
        for (String id : reviewers) {
            if (process.person(id) == null) {
                return Result.fail("审核人员不存在");
            }
        }
        c.reviewers = reviewers;
        c.opinions.clear();
        c.status = 4;
        return Result.ok("已送审");
    }

    //审核意见（type 3，dataID 验收ID），键同 ProjectChangeDetailOpinionModel；myOpinionStatus 0 表示我还要审核
    public Result getOpinions(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Check c = check(r.get("dataID"));
        if (c == null) {
            return Result.fail("验收不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int ok = 0;
        for (String id : c.reviewers) {
            Map<String, String> person = process.person(id);
            Map<String, Object> o = c.opinions.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("u_head", person == null ? "" : person.get("u_head"));
            m.put("u_name", person == null ? "" : person.get("u_name"));
            m.put("addtime", o == null ? 0 : o.get("addtime"));
            m.put("myOpinionStatus", o == null ? 0 : 1);
            m.put("status", o == null ? 0 : o.get("status"));
            m.put("opinion", o == null ? "" : o.get("opinion"));
            list.add(m);
            ok += o != null && Integer.valueOf(1).equals(o.get("status")) ? 1 : 0;
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("okCount", ok);
        res.put("sumCount", c.reviewers.size());
        res.put("myOpinionStatus", c.status == 4 && c.reviewers.contains(me.uid) && !c.opinions.containsKey(me.uid) ? 0 : 1);
        res.put("list", list);
        return Result.ok("获取成功", res);
    }

    //审核验收：status 1 通过，2 不通过（要写原因，验收转为未通过）；全部审核人通过时验收通过、验收节点完成
    public Result doCheckOpinion(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Check c = check(r.get("opinionID"));
        if (c == null) {
            return Result.fail("验收不存在");
        }
        if (c.status != 4 || !c.reviewers.contains(me.uid)) {
            return Result.fail("您不能审核该验收");
        }
        if (c.opinions.containsKey(me.uid)) {
            return Result.fail("您已审核过");
        }
        String status = r.get("status");
        String opinion = r.get("opinion").trim();
        if (!"1".equals(status) && !"2".equals(status)) {
            return Result.fail("请选择通过或不通过");
        }
        if ("2".equals(status) && opinion.isEmpty()) {
            return Result.fail("请输入原因");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("status", Integer.parseInt(status));
        o.put("opinion", opinion);
        o.put("addtime", System.currentTimeMillis() / 1000);
        c.opinions.put(me.uid, o);
        if ("2".equals(status)) {
            c.status = 6;
            return Result.ok("审核不通过");
        }
        if (c.opinions.size() == c.reviewers.size()) {
            c.status = 5;
            ProcessManageEndpoints.Node n = process.node(String.valueOf(c.jobID));
            if (n != null) {
                n.status = 27;
            }
            return Result.ok("验收已通过");
        }
        return Result.ok("审核通过");
    }

    /********************************待办********************************/

    //我在该公司的验收待办，键同 MsgBusinessModel.ListBean：待接受的验收是验收人的（10），待确认的是发起人的（12），
    //审核中的是还没审核的审核人的（11）
    public List<Map<String, Object>> todos(User me, String companyID) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Check c : checks) {
            if (!c.companyID.equals(companyID)) {
                continue;
            }
            if (c.status == 1 && c.checkUid.equals(me.uid)) {
                list.add(0, todo(c, 10, "施工验收", "您有一个待处理的施工验收"));
            } else if (c.status == 3 && c.createUid.equals(me.uid)) {
                list.add(0, todo(c, 12, "确认验收", "施工验收已完成，待您确认"));
            } else if (c.status == 4 && c.reviewers.contains(me.uid) && !c.opinions.containsKey(me.uid)) {
                list.add(0, todo(c, 11, "审核验收", "施工验收待您审核"));
            }
        }
        return list;
    }

    //把我的验收待办并进壳的 todolist 返回（res 的 list 和 todoCounts），day 为 yyyy-MM-dd（空为全部）
    @SuppressWarnings("unchecked")
    public Result withTodos(Request r, Result base) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null || base.status != 1 || !(base.res instanceof Map)) {
            return base;
        }
        Map<String, Object> res = (Map<String, Object>) base.res;
        List<Map<String, Object>> mine = todos(me, r.get("companyID"));
        List<Object> list = (List<Object>) res.get("list");
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (r.get("day").isEmpty() || String.valueOf(mine.get(i).get("create_time")).startsWith(r.get("day"))) {
                list.add(0, mine.get(i));
            }
        }
        res.put("todoCounts", ((Number) res.get("todoCounts")).intValue() + mine.size());
        return base;
    }

    private static Map<String, Object> todo(Check c, int type, String title, String content) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("type", String.valueOf(type));
        extra.put("checkMainID", String.valueOf(c.checkMainID));
        extra.put("job_id", c.jobID);
        extra.put("pid", c.proID);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.addtime * 1000)));
        m.put("is_read", 0);
        m.put("project_id", c.proID);
        m.put("extra", extra);
        return m;
    }

    /********************************工具********************************/

    public Check check(String id) {
        for (Check c : checks) {
            if (String.valueOf(c.checkMainID).equals(id.trim())) {
                return c;
            }
        }
        return null;
    }

    //验收节点模板的标准，都未验收
    private List<Map<String, Object>> items(ProcessManageEndpoints.Node n) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonObject model = process.yanshou(n.modelID);
        if (model == null) {
            return list;
        }
        for (JsonElement e : model.getAsJsonArray("items")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data_id", nextItemId++);
            m.put("typeName", e.getAsJsonObject().get("typeName").getAsString());
            m.put("content", e.getAsJsonObject().get("content").getAsString());
            m.put("checkStatus", 0);
            m.put("note", "");
            list.add(m);
        }
        return list;
    }
}
