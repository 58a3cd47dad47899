// Stand-in for the app's backend server (used by the tests and the start): project tools (工程看板、状态、变更、巡查、档案、群组和日志).
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目的工具：看板（项目在地图上）、工程状态变更、项目变更及其审核、工程巡查及其处理、项目档案、项目详情、
 * 项目群组（外部、内部）和日志。项目是建档得到的项目（ProjectEndpoints.projects，已建档即 status >= 2）；
 * 巡查/变更节点来自 data.json 的 pm_check_nodes（按流程步骤），城市坐标来自 pm_city_coords；
 * 人员是 project_mail 的成员或已注册用户。变更、巡查、状态变更、群组和日志保存在内存里
 */
public class ProjectMoreEndpoints {

    /**
     * 一次项目变更；status 3 审核中，4 已审核。审核人全部通过或有一人驳回即为已审核
     */
    public static class Change {
        public int changeID;
        public String changeNo = "";
        public int proID;
        public String nodeID = "";
        public String changeName = "";
        public String changeNote = "";
        public String changeType = "";      //1 增加，2 减少，3 更改
        public String changeMoney = "";
        public List<String> reviewers = new ArrayList<>();
        public String imgUrl = "";          //图片ID，逗号分隔
        public String createUid = "";
        public int status = 3;
        public Map<String, Map<String, Object>> opinions = new LinkedHashMap<>();  //审核人ID -> status、opinion、addtime
        public long addtime = System.currentTimeMillis() / 1000;
    }

    /**
     * 一次工程巡查；处理人提交处理图片后为已处理
     */
    public static class Check {
        public int data_id;
        public int proID;
        public String name = "";
        public String nodeID = "";
        public String beginDate = "";
        public String endDate = "";
        public List<String> handlers = new ArrayList<>();
        public List<String> notified = new ArrayList<>();
        public String fileIDs = "";
        public String dealFileIDs = "";
        public String createUid = "";
        public boolean finished;
        public long addtime = System.currentTimeMillis() / 1000;
    }

    /**
     * 项目群组；type 1 外部群组（项目建档即有），2 内部群组（创建得到）
     */
    public static class Group {
        public int groupID;
        public int proID;
        public String type = "";
        public String companyID = "";
        public List<String> members = new ArrayList<>();
        public Map<String, String> nickNames = new LinkedHashMap<>();   //uid -> 群昵称
    }

    private final Store store;

    private final ProjectEndpoints projects;

    //工程状态变更记录，按提交先后
    public final List<Map<String, Object>> stateChanges = new ArrayList<>();

    public final List<Change> changes = new ArrayList<>();

    public final List<Check> checks = new ArrayList<>();

    public final List<Group> groups = new ArrayList<>();

    //日志（进度日志 type 1、内部日志 type 2），按提交先后；键同提交的字段
    public final List<Map<String, Object>> dailyRecords = new ArrayList<>();

    private int nextChangeId = 1;

    private int nextCheckId = 101;      //与巡查列表里按下标编的项目行 id 错开

    private int nextGroupId = 1;

    private int nextRecordId = 1;

    public ProjectMoreEndpoints(Store store, ProjectEndpoints projects) {
        this.store = store;
        this.projects = projects;
    }

    /********************************看板、档案、详情********************************/

    //工程看板：公司某流程下已建档的项目，地址里能找到城市的才上地图；jindu 为项目状态
    public Result projectLook(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (ProjectEndpoints.Project p : companyProjects(r.get("companyID"), r.get("mobanID"))) {
            JsonObject city = city(p.address + p.detailAddress);
            if (city == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pro_name", p.pro_name);
            m.put("address", p.address);
            m.put("jindu", "进度：" + statusName(p));
            m.put("latitude", str(city, "latitude"));
            m.put("longitude", str(city, "longitude"));
            res.add(m);
        }
        return Result.ok("获取成功", res);
    }

    //企业项目列表（项目档案入口）
    public Result companyPros(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (ProjectEndpoints.Project p : companyProjects(r.get("companyID"), "")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("proID", p.data_id);
            m.put("pro_name", p.pro_name);
            res.add(m);
        }
        return Result.ok("获取成功", res);
    }

    //项目文件：合同照片，加上项目流程的各项设计文件（没有名称的项不列）
    public Result viewFiles(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("proID"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        List<Map<String, Object>> res = new ArrayList<>();
        List<Map<String, Object>> contract = new ArrayList<>();
        for (String id : ids(p.contractFile)) {
            contract.add(file(imgPath(id)));
        }
        res.add(fileGroup("合同文件", contract));
        JsonObject process = process(p.mobanID);
        JsonObject design = process == null || !process.has("design") ? new JsonObject() : process.getAsJsonObject("design");
        for (String kind : Arrays.asList("shenhua", "shebei", "tiaoshi", "shijing")) {
            String name = str(design, kind + "File");
            if (name.isEmpty()) {
                continue;
            }
            List<Map<String, Object>> files = new ArrayList<>();
            for (String path : ids(str(design, kind + "Url"))) {
                files.add(file(path));
            }
            res.add(fileGroup(name, files));
        }
        return Result.ok("获取成功", res);
    }

    //项目详情：项目、客户、地址、建档日期、状态，成员为建档人、销售顾问和设计师
    public Result workTableLook(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("proID"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        List<String> people = new ArrayList<>();
        people.add(p.uid);
        addAll(people, p.sales);
        addAll(people, p.designs);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : people) {
            Map<String, String> m = person(id);
            if (m != null) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("u_head", m.get("u_head"));
                o.put("u_name", m.get("u_name"));
                list.add(o);
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("pro_num", p.pro_num);
        res.put("pro_name", p.pro_name);
        res.put("u_name", p.customName);
        res.put("u_phone", p.customTel);
        res.put("detailAddress", p.detailAddress);
        res.put("start_time", date(p.addtime));
        res.put("status", statusName(p));
        res.put("people", list);
        return Result.ok("获取成功", res);
    }

    //项目可选的巡查/变更节点：项目流程各步骤下的节点，processName 为步骤名
    public Result getCheckNodes(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("pro_id"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        return Result.ok("获取成功", nodes(p));
    }

    /********************************工程状态********************************/

    //工程状态变更记录：公司某流程下的项目，新的在前
    public Result proChangeList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        List<ProjectEndpoints.Project> list = companyProjects(r.get("companyID"), r.get("mobanID"));
        List<Map<String, Object>> res = new ArrayList<>();
        for (int i = stateChanges.size() - 1; i >= 0; i--) {
            Map<String, Object> s = stateChanges.get(i);
            for (ProjectEndpoints.Project p : list) {
                if (p.data_id == (Integer) s.get("proID")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("pro_name", p.pro_name);
                    m.put("changeDate", s.get("changeDate"));
                    m.put("note", s.get("note"));
                    m.put("imgFile", s.get("imgFile"));
                    res.add(m);
                }
            }
        }
        return Result.ok("获取成功", res);
    }

    //记一次工程状态变更：endDate 预计完工日期，changeDate 比计划晚的天数（负数为提前），note 原因，imgDir 图片ID
    public Result proChangeSave(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("proID"), r.get("companyID"));
        if (p == null) {
            return Result.fail("请选择项目");
        }
        if (r.get("endDate").trim().isEmpty()) {
            return Result.fail("请选择预计完工日期");
        }
        if (r.get("note").trim().isEmpty()) {
            return Result.fail("请输入变更原因");
        }
        int days;
        try {
            days = Integer.parseInt(r.get("changeDate").trim());
        } catch (NumberFormatException e) {
            return Result.fail("工期变化天数不对");
        }
        List<Map<String, Object>> images = new ArrayList<>();
        for (String id : ids(r.get("imgDir"))) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("imgUrl", store.baseUrl + imgPath(id));     //完整地址：app 原样加载
            images.add(img);
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("proID", p.data_id);
        s.put("uid", me.uid);
        s.put("endDate", r.get("endDate").trim());
        s.put("changeDate", days < 0 ? "提前" + (-days) + "天" : days == 0 ? "正常完工" : "延期" + days + "天");
        s.put("note", r.get("note").trim());
        s.put("imgFile", images);
        stateChanges.add(s);
        return Result.ok("提交成功");
    }

    /********************************项目变更********************************/

    //变更列表：status 0 为公司某流程下的每个项目（带它最新一次变更），其他为该状态的变更；query 搜项目名称、编号、客户
    public Result bgList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String status = r.get("status").trim();
        String query = r.get("query").trim();
        List<Map<String, Object>> res = new ArrayList<>();
        for (ProjectEndpoints.Project p : companyProjects(r.get("companyID"), r.get("mobanID"))) {
            if (!query.isEmpty() && !p.pro_name.contains(query) && !p.pro_num.contains(query)
                    && !p.customName.contains(query)) {
                continue;
            }
            if (status.isEmpty() || status.equals("0")) {
                Change last = null;
                for (Change c : changes) {
                    if (c.proID == p.data_id) {
                        last = c;
                    }
                }
                res.add(changeRow(p, last));
                continue;
            }
            for (int i = changes.size() - 1; i >= 0; i--) {
                Change c = changes.get(i);
                if (c.proID == p.data_id && status.equals(String.valueOf(c.status))) {
                    res.add(changeRow(p, c));
                }
            }
        }
        return Result.ok("获取成功", res);
    }

    //保存一次变更：节点（新建变更页送节点，流程页送节点所在的步骤）、单号、内容、修改类型、审核人必填，保存后为审核中
    public Result bgSave(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("proID"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        if (node(p, r.get("nodeID")) == null && step(p, r.get("nodeID")) == null) {
            return Result.fail("请选择变更节点");
        }
        if (r.get("changeName").trim().isEmpty()) {
            return Result.fail("请输入变更单号");
        }
        if (r.get("changeNote").trim().isEmpty()) {
            return Result.fail("请输入变更内容");
        }
        if (typeName(r.get("changeType")).isEmpty()) {
            return Result.fail("请选择修改类型");
        }
        List<String> reviewers = ids(r.get("checkUserID"));
        if (reviewers.isEmpty()) {
            return Result.fail("请选择审核人员");
        }
        for (String id : reviewers) {
            if (person(id) == null) {
                return Result.fail("审核人员不存在");
            }
        }
        Change c = new Change();
        c.changeID = nextChangeId++;
        c.changeNo = "BG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", c.changeID);
        c.proID = p.data_id;
        c.nodeID = r.get("nodeID").trim();
        c.changeName = r.get("changeName").trim();
        c.changeNote = r.get("changeNote").trim();
        c.changeType = r.get("changeType").trim();
        c.changeMoney = r.get("changeMoney").trim();
        c.reviewers = reviewers;
        c.imgUrl = r.get("imgUrl");
        c.createUid = me.uid;
        changes.add(c);
        return Result.ok("变更已提交审核");
    }

    //变更详情：审核中且自己是还没审核的审核人时显示通过/驳回（showBtnFlag 0），否则为 1
    public Result bgDetail(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Change c = change(r.get("changeID"));
        if (c == null) {
            return Result.fail("变更不存在");
        }
        ProjectEndpoints.Project p = projects.project(String.valueOf(c.proID));
        JsonObject node = node(p, c.nodeID);
        JsonObject step = step(p, c.nodeID);
        List<Map<String, Object>> images = new ArrayList<>();
        if (!ids(c.imgUrl).isEmpty()) {
            List<String> paths = new ArrayList<>();
            for (String id : ids(c.imgUrl)) {
                paths.add(imgPath(id));
            }
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("imgUrl", join(paths, ","));
            img.put("imgNote", "");
            images.add(img);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("pro_name", p.pro_name);
        res.put("pro_num", p.pro_num);
        res.put("changeNo", c.changeNo);
        res.put("changeName", c.changeName);
        res.put("changeNote", c.changeNote);
        res.put("changeMoney", c.changeMoney);
        res.put("typeName", typeName(c.changeType));
        res.put("createUserName", name(c.createUid));
        res.put("nodeName", node != null ? str(node, "nodeName") : step != null ? str(step, "name") : "");
        res.put("showBtnFlag", c.status == 3 && c.reviewers.contains(me.uid) && !c.opinions.containsKey(me.uid) ? 0 : 1);
        res.put("imgUrl", images);
        return Result.ok("获取成功", res);
    }

    //审核意见：type 2 为变更（dataID 变更ID）；每个审核人一行，myOpinionStatus 1 表示已审核
    public Result getOpinions(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Change c = "2".equals(r.get("type")) ? change(r.get("dataID")) : null;
        if (c == null) {
            return Result.fail("变更不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int ok = 0;
        for (String id : c.reviewers) {
            Map<String, String> person = person(id);
            Map<String, Object> opinion = c.opinions.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("u_head", person == null ? "" : person.get("u_head"));
            m.put("u_name", person == null ? "" : person.get("u_name"));
            m.put("addtime", opinion == null ? 0 : opinion.get("addtime"));
            m.put("myOpinionStatus", opinion == null ? 0 : 1);
            m.put("status", opinion == null ? 0 : opinion.get("status"));
            m.put("opinion", opinion == null ? "" : opinion.get("opinion"));
            list.add(m);
            if (opinion != null && Integer.valueOf(1).equals(opinion.get("status"))) {
                ok++;
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("okCount", ok);
        res.put("sumCount", c.reviewers.size());
        res.put("myOpinionStatus", c.opinions.containsKey(me.uid) ? 1 : 0);
        res.put("list", list);
        return Result.ok("获取成功", res);
    }

    //审核一次变更：type 1 通过，3 驳回（要写原因）；只有审核人、每人一次、审核中才能审核
    public Result bgAccess(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Change c = change(r.get("changeID"));
        if (c == null) {
            return Result.fail("变更不存在");
        }
        if (!c.reviewers.contains(me.uid)) {
            return Result.fail("您不是该变更的审核人员");
        }
        if (c.opinions.containsKey(me.uid)) {
            return Result.fail("您已审核过该变更");
        }
        if (c.status != 3) {
            return Result.fail("该变更已审核完毕");
        }
        String type = r.get("type");
        if (!"1".equals(type) && !"3".equals(type)) {
            return Result.fail("审核结果不对");
        }
        if ("3".equals(type) && r.get("opinion").trim().isEmpty()) {
            return Result.fail("请输入驳回原因");
        }
        Map<String, Object> opinion = new LinkedHashMap<>();
        opinion.put("status", "1".equals(type) ? 1 : 2);
        opinion.put("opinion", r.get("opinion").trim());
        opinion.put("addtime", (int) (System.currentTimeMillis() / 1000));
        c.opinions.put(me.uid, opinion);
        if ("3".equals(type) || c.opinions.size() == c.reviewers.size()) {
            c.status = 4;
        }
        return Result.ok("1".equals(type) ? "审核通过" : "已驳回");
    }

    /********************************工程巡查********************************/

    //巡查列表：公司已建档的项目（keywords 搜项目名称、编号、客户），每个带它的巡查，按 per 分页
    public Result checkList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String keywords = r.get("keywords").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (ProjectEndpoints.Project p : companyProjects(r.get("companyID"), "")) {
            if (!keywords.isEmpty() && !p.pro_name.contains(keywords) && !p.pro_num.contains(keywords)
                    && !p.customName.contains(keywords)) {
                continue;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Check c : checks) {
                if (c.proID == p.data_id) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("data_id", c.data_id);
                    m.put("name", c.name);
                    m.put("status", c.finished ? "已处理" : "待处理");
                    list.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pro_id", String.valueOf(p.data_id));
            m.put("pro_num", p.pro_num);
            m.put("pro_name", p.pro_name);
            m.put("proStatus", statusName(p));
            m.put("customName", p.customName);
            m.put("proChecks", list);
            found.add(m);
        }
        int per = Math.max(1, number(r.get("per")));
        int page = Math.max(1, number(r.get("page")));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("current_page", page);
        res.put("last_page", Math.max(1, (found.size() + per - 1) / per));
        res.put("data", found.subList(Math.min(found.size(), (page - 1) * per), Math.min(found.size(), page * per)));
        return Result.ok("获取成功", res);
    }

    //创建一次巡查：名称、节点、巡查日期、最晚处理日期（不早于巡查日期）、处理人必填
    public Result addProCheck(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("pro_id"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        if (r.get("name").trim().isEmpty()) {
            return Result.fail("请输入巡查名称");
        }
        if (node(p, r.get("nodeID")) == null) {
            return Result.fail("请选择巡查节点");
        }
        Date begin = parse(r.get("beginDate"));
        Date end = parse(r.get("endDate"));
        if (begin == null) {
            return Result.fail("请选择巡查日期");
        }
        if (end == null) {
            return Result.fail("请选择最晚处理日期");
        }
        if (end.before(begin)) {
            return Result.fail("最晚处理日期不能早于巡查日期");
        }
        List<String> handlers = ids(r.get("handleUserID"));
        if (handlers.isEmpty()) {
            return Result.fail("请选择处理人");
        }
        for (String id : concat(handlers, ids(r.get("tellUserID")))) {
            if (person(id) == null) {
                return Result.fail("人员不存在");
            }
        }
        Check c = new Check();
        c.data_id = nextCheckId++;
        c.proID = p.data_id;
        c.name = r.get("name").trim();
        c.nodeID = r.get("nodeID").trim();
        c.beginDate = r.get("beginDate").trim();
        c.endDate = r.get("endDate").trim();
        c.handlers = handlers;
        c.notified = ids(r.get("tellUserID"));
        c.fileIDs = r.get("fileIDs");
        c.createUid = me.uid;
        checks.add(c);
        return Result.ok("巡查已创建");
    }

    //巡查详情：处理人在处理前可以提交处理（showBtn 1），其他情况只读；图片为巡查图片，处理后加上处理图片
    public Result checkInfo(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Check c = check(r.get("proCheckID"));
        if (c == null) {
            return Result.fail("巡查不存在");
        }
        JsonObject node = node(projects.project(String.valueOf(c.proID)), c.nodeID);
        List<Map<String, Object>> images = new ArrayList<>();
        for (String[] group : new String[][]{{c.fileIDs, "巡查图片"}, {c.dealFileIDs, "处理图片"}}) {
            if (ids(group[0]).isEmpty()) {
                continue;
            }
            List<String> paths = new ArrayList<>();
            for (String id : ids(group[0])) {
                paths.add(imgPath(id));
            }
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("imgUrl", join(paths, ","));
            img.put("imgNote", group[1]);
            images.add(img);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("name", c.name);
        res.put("nodeName", node == null ? "" : str(node, "nodeName"));
        res.put("processName", node == null ? "" : str(node, "processName"));
        res.put("createUserName", name(c.createUid));
        res.put("endDate", c.endDate);
        res.put("showBtn", !c.finished && c.handlers.contains(me.uid) ? 1 : 0);
        res.put("isFinish", c.finished ? "已处理" : "待处理");
        res.put("imgArr", images);
        return Result.ok("获取成功", res);
    }

    //提交巡查的处理（处理图片可不传）：只有处理人，且只能一次
    public Result addDealPlans(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Check c = check(r.get("proCheckID"));
        if (c == null) {
            return Result.fail("巡查不存在");
        }
        if (!c.handlers.contains(me.uid)) {
            return Result.fail("您不是该巡查的处理人");
        }
        if (c.finished) {
            return Result.fail("该巡查已处理");
        }
        c.dealFileIDs = r.get("fileIDs");
        c.finished = true;
        return Result.ok("处理已提交");
    }

    /********************************群组和日志********************************/

    //项目的群组ID，没有时为 0：companyID 不为空问内部群组，为空问外部群组（外部群组随项目建档就有）
    public Result groupExist(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = projects.project(r.get("proID"));
        if (p == null || p.status < 2) {
            return Result.fail("项目不存在");
        }
        String companyID = r.get("companyID");
        Group g = companyID.isEmpty() ? outerGroup(p) : group(p.data_id, "2");
        return Result.ok("获取成功", g == null ? 0 : g.groupID);
    }

    //创建项目的内部群组：成员为创建人、项目的建档人、销售顾问和设计师；已有时返回已有的
    public Result createInsideGroup(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("proNumID"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        Group g = group(p.data_id, "2");
        if (g == null) {
            g = newGroup(p, "2");
            addAll(g.members, Arrays.asList(me.uid));
            addAll(g.members, p.sales);
            addAll(g.members, p.designs);
        }
        return Result.ok("创建成功", g.groupID);
    }

    //群组人员：proID 项目，type 1 外部、2 内部；u_name 为群昵称（设过时）
    public Result getGroupPeople(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = projects.project(r.get("proID"));
        if (p == null || p.status < 2) {
            return Result.fail("项目不存在");
        }
        Group g = "1".equals(r.get("type")) ? outerGroup(p) : group(p.data_id, "2");
        List<Map<String, Object>> res = new ArrayList<>();
        if (g != null) {
            for (String id : g.members) {
                Map<String, String> m = person(id);
                if (m == null) {
                    continue;
                }
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("data_id", id);
                o.put("data_en_id", id);
                o.put("userno", m.get("userno"));
                o.put("u_name", g.nickNames.containsKey(id) ? g.nickNames.get(id) : m.get("u_name"));
                o.put("u_phone", m.get("u_phone"));
                o.put("u_head", m.get("u_head"));
                res.add(o);
            }
        }
        return Result.ok("获取成功", res);
    }

    //编辑内部群组人员：type 1 加入，2 移出；personID 逗号分隔
    public Result editInsidePeople(Request r) {
        return editPeople(r, "2");
    }

    //编辑外部群组人员，同上
    public Result editOutPeople(Request r) {
        return editPeople(r, "1");
    }

    private Result editPeople(Request r, String groupType) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Group g = groupById(r.get("groupID"));
        if (g == null || !g.type.equals(groupType)) {
            return Result.fail("群组不存在");
        }
        List<String> people = ids(r.get("personID"));
        if (people.isEmpty()) {
            return Result.fail("请选择人员");
        }
        for (String id : people) {
            if (person(id) == null) {
                return Result.fail("人员不存在");
            }
        }
        if ("1".equals(r.get("type"))) {
            addAll(g.members, people);
            return Result.ok("添加成功");
        } else if ("2".equals(r.get("type"))) {
            g.members.removeAll(people);
            return Result.ok("移除成功");
        }
        return Result.fail("操作类型不对");
    }

    //设置自己在群里的昵称
    public Result setNickName(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Group g = groupById(r.get("contactGroupID"));
        if (g == null) {
            return Result.fail("群组不存在");
        }
        if (!g.members.contains(me.uid)) {
            return Result.fail("您不在该群组中");
        }
        String name = r.get("nickName").trim();
        if (name.isEmpty()) {
            return Result.fail("请输入昵称");
        }
        g.nickNames.put(me.uid, name);
        return Result.ok("设置成功");
    }

    //发日志（multipart）：type 1 进度日志、2 内部日志，发到 groupID 群组，receivePeopleID 为接收人，"images[]" 照片存下、完整地址随日志返回；发的人要在群里
    public Result addDailyRecord(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Group g = groupById(r.get("groupID"));
        if (g == null) {
            return Result.fail("群组不存在");
        }
        if (!g.members.contains(me.uid)) {
            return Result.fail("您不在该群组中");
        }
        String content = r.get("content").trim();
        if (content.isEmpty()) {
            return Result.fail("请输入日志内容");
        }
        if (content.length() > 500) {
            return Result.fail("日志内容超过500个字");
        }
        List<String> receivers = ids(r.get("receivePeopleID"));
        for (String id : receivers) {
            if (!g.members.contains(id)) {
                return Result.fail("接收人不在群组中");
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", nextRecordId++);
        d.put("proID", g.proID);
        d.put("groupID", g.groupID);
        d.put("type", "1".equals(r.get("type")) ? "1" : "2");
        d.put("uid", me.uid);
        d.put("content", content);
        d.put("receivePeopleID", receivers);
        d.put("imageNote", r.get("imageNote"));
        List<String> images = new ArrayList<>();
        for (byte[] image : r.files("images[]")) {
            images.add(store.baseUrl + store.keep("images", ".jpg", image));
        }
        d.put("imageUrl", images);
        d.put("addtime", System.currentTimeMillis() / 1000);
        dailyRecords.add(d);
        return Result.ok("发布成功");
    }

    /********************************工具********************************/

    //公司已建档的项目，mobanID 不为空时只取该流程的
    private List<ProjectEndpoints.Project> companyProjects(String companyID, String mobanID) {
        List<ProjectEndpoints.Project> list = new ArrayList<>();
        for (ProjectEndpoints.Project p : projects.projects) {
            if (p.status < 2 || companyID.isEmpty() || !p.companyID.equals(companyID)) {
                continue;
            }
            if (!mobanID.trim().isEmpty() && !mobanID.trim().equals(String.valueOf(p.mobanID))) {
                continue;
            }
            list.add(p);
        }
        return list;
    }

    //公司的已建档项目，没有时为 null
    private ProjectEndpoints.Project project(String proID, String companyID) {
        ProjectEndpoints.Project p = projects.project(proID);
        if (p == null || p.status < 2 || !p.companyID.equals(companyID)) {
            return null;
        }
        return p;
    }

    private static String statusName(ProjectEndpoints.Project p) {
        return p.status == 2 ? "深化中" : p.status == 3 ? "会审中" : "已移交";
    }

    private JsonObject process(int mobanID) {
        JsonElement list = store.data("project_processes");
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "data_id").equals(String.valueOf(mobanID))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    //项目流程各步骤下的节点，键同 ProjectCheckNodeProcessModel
    private List<JsonObject> nodes(ProjectEndpoints.Project p) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject process = p == null ? null : process(p.mobanID);
        JsonElement all = store.data("pm_check_nodes");
        if (process == null || all == null) {
            return list;
        }
        for (JsonElement m : process.getAsJsonArray("mainnodes")) {
            String mainID = str(m.getAsJsonObject(), "data_id");
            for (JsonElement e : all.getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                if (str(n, "mainNodeID").equals(mainID)) {
                    JsonObject o = n.deepCopy();
                    o.addProperty("processName", str(m.getAsJsonObject(), "name"));
                    list.add(o);
                }
            }
        }
        return list;
    }

    private JsonObject node(ProjectEndpoints.Project p, String nodeID) {
        for (JsonObject n : nodes(p)) {
            if (str(n, "data_id").equals(nodeID.trim())) {
                return n;
            }
        }
        return null;
    }

    //项目流程的一个步骤（主节点），没有时为 null
    private JsonObject step(ProjectEndpoints.Project p, String id) {
        JsonObject process = p == null ? null : process(p.mobanID);
        for (JsonElement m : process == null ? new JsonArray() : process.getAsJsonArray("mainnodes")) {
            if (str(m.getAsJsonObject(), "data_id").equals(id.trim())) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    //地址里出现的第一个城市（pm_city_coords），没有时为 null
    private JsonObject city(String address) {
        JsonElement list = store.data("pm_city_coords");
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (address.contains(str(e.getAsJsonObject(), "name"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Map<String, Object> changeRow(ProjectEndpoints.Project p, Change c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pro_id", p.data_id);
        m.put("changeID", c == null ? 0 : c.changeID);
        m.put("pro_num", p.pro_num);
        m.put("pro_name", p.pro_name);
        m.put("customName", p.customName);
        m.put("sales_people", names(p.sales));
        m.put("statusName", c == null ? "" : c.status == 3 ? "审核中" : "已审核");
        return m;
    }

    private static String typeName(String changeType) {
        switch (changeType.trim()) {
            case "1":
                return "增加";
            case "2":
                return "减少";
            case "3":
                return "更改";
            default:
                return "";
        }
    }

    private Change change(String id) {
        for (Change c : changes) {
            if (String.valueOf(c.changeID).equals(id.trim())) {
                return c;
            }
        }
        return null;
    }

    private Check check(String id) {
        for (Check c : checks) {
            if (String.valueOf(c.data_id).equals(id.trim())) {
                return c;
            }
        }
        return null;
    }

    private Group group(int proID, String type) {
        for (Group g : groups) {
            if (g.proID == proID && g.type.equals(type)) {
                return g;
            }
        }
        return null;
    }

    private Group groupById(String id) {
        for (Group g : groups) {
            if (String.valueOf(g.groupID).equals(id.trim())) {
                return g;
            }
        }
        return null;
    }

    //外部群组：第一次用到时建起来，成员为建档人、销售顾问和设计师
    private Group outerGroup(ProjectEndpoints.Project p) {
        Group g = group(p.data_id, "1");
        if (g == null) {
            g = newGroup(p, "1");
            addAll(g.members, Arrays.asList(p.uid));
            addAll(g.members, p.sales);
            addAll(g.members, p.designs);
        }
        return g;
    }

    private Group newGroup(ProjectEndpoints.Project p, String type) {
        Group g = new Group();
        g.groupID = nextGroupId++;
        g.proID = p.data_id;
        g.type = type;
        g.companyID = p.companyID;
        groups.add(g);
        return g;
    }

    //人员：project_mail 各公司的成员或已注册用户，键同 MemberModel；没有时为 null
    private Map<String, String> person(String id) {
        JsonElement mail = store.data("project_mail");
        if (mail != null) {
            for (JsonElement c : mail.getAsJsonObject().getAsJsonArray("companies")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("departments")) {
                    for (JsonElement e : d.getAsJsonObject().getAsJsonArray("members")) {
                        JsonObject m = e.getAsJsonObject();
                        if (str(m, "data_id").equals(id)) {
                            return person(str(m, "userno"), str(m, "u_name"), str(m, "u_phone"), str(m, "u_head"));
                        }
                    }
                }
            }
        }
        User u = store.userByUid(id);
        return u == null ? null : person(u.userno, u.u_name, u.u_phone, u.u_head);
    }

    private static Map<String, String> person(String userno, String name, String phone, String head) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("userno", userno);
        m.put("u_name", name);
        m.put("u_phone", phone);
        m.put("u_head", head);
        return m;
    }

    private String name(String id) {
        Map<String, String> m = person(id);
        return m == null ? "" : m.get("u_name");
    }

    private String names(List<String> ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            if (person(id) != null) {
                list.add(name(id));
            }
        }
        return join(list, "、");
    }

    //上传图片的路径
    private static String imgPath(String id) {
        return "/uploads/images/" + id + ".jpg";
    }

    //一个文件，path 以 / 结尾，app 拼成 path + name
    private static Map<String, Object> file(String path) {
        int slash = path.lastIndexOf('/');
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_dir", 0);
        m.put("name", path.substring(slash + 1));
        m.put("path", path.substring(0, slash + 1));
        return m;
    }

    private static Map<String, Object> fileGroup(String name, List<Map<String, Object>> files) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("data", files);
        return m;
    }

    private static String date(long seconds) {
        return seconds == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    //yyyy-MM-dd，不是日期时为 null
    private static Date parse(String s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            return f.parse(s.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    //逗号分隔的 ID，去掉空的和重复的
    private static List<String> ids(String s) {
        List<String> list = new ArrayList<>();
        for (String id : s.split(",")) {
            if (!id.trim().isEmpty() && !list.contains(id.trim())) {
                list.add(id.trim());
            }
        }
        return list;
    }

    private static void addAll(List<String> into, List<String> ids) {
        for (String id : ids) {
            if (!id.isEmpty() && !into.contains(id)) {
                into.add(id);
            }
        }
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
