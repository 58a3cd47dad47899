// Stand-in for the app's backend server (used by the tests and the start): process management (流程管理).
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 流程管理：已建档项目的节点树（流程的主节点 - 节点类型 - 节点）、加改删节点；计划节点（30）填事务记录完成，
 * 工单节点（31）就是一张派工单（加到 store.workOrders，状态随派工走），配合节点（32）记配合人员完成，
 * 验收节点（33）由施工验收完成（ConstructionEndpoints）；进度日志和内部日志（日志本身由 ProjectMoreEndpoints
 * 发布）按天列出、点赞、评论；项目码。
 * 主节点来自 data.json 的 project_processes，节点类型是 pm_check_nodes 里该主节点的工序，
 * 配合和验收的关联模板来自 cpm_peihe_templates、cpm_yanshou_templates
 */
public class ProcessManageEndpoints {

    /**
     * 一个节点；status 26 未完成，27 已完成（工单节点用派工单的状态）
     */
    public static class Node {
        public int jobID;
        public int proID;
        public int mainNodeID;
        public int nodeType;                //节点类型（pm_check_nodes 的 data_id）
        public String nodeName = "";
        public String tagType = "30";       //30 计划，31 工单，32 配合，33 验收
        public String modelID = "";         //配合、验收的关联模板
        public String start_time = "";
        public String end_time = "";
        public int status = 26;
        public List<String> users = new ArrayList<>();  //计划节点的责任人
        public String note = "";
        public String imgFile = "";         //照片ID，逗号分隔
        public List<Map<String, Object>> phdetail = new ArrayList<>();  //配合记录：data_id、name、phone、addtime
        public long doneTime;               //计划节点完成（定下责任人）的时间
        public Set<String> seen = new LinkedHashSet<>();    //看过节点记录的责任人
    }

    private final Store store;

    private final ProjectEndpoints projects;

    private final ProjectMoreEndpoints more;

    //节点，按添加先后
    public final List<Node> nodes = new ArrayList<>();

    //日志ID -> 点赞的人、评论（u_name、u_head、comment、addtime）
    private final Map<String, Set<String>> likes = new HashMap<>();

    private final Map<String, List<Map<String, Object>>> comments = new HashMap<>();

    private int nextNodeId = 1001;      //工单节点用派工ID，与之错开

    private int nextPhId = 1;

    public ProcessManageEndpoints(Store store, ProjectEndpoints projects, ProjectMoreEndpoints more) {
        this.store = store;
        this.projects = projects;
        this.more = more;
    }

    /********************************节点树********************************/

    //项目的节点树，键同 ProcessDetailModel：每个主节点一项，下面是节点类型和节点
    public Result processDetail(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("pro_id"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (JsonElement e : mainNodes(p)) {
            JsonObject main = e.getAsJsonObject();
            int mainID = main.get("data_id").getAsInt();
            List<Map<String, Object>> types = new ArrayList<>();
            for (JsonObject t : nodeTypes(mainID)) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Node n : nodes) {
                    if (n.proID == p.data_id && n.nodeType == t.get("data_id").getAsInt()) {
                        items.add(nodeJson(p, n));
                    }
                }
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("nodeTypeID", str(t, "data_id"));
                type.put("nodeTypeName", str(t, "nodeName"));
                type.put("typeName", items);
                types.add(type);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mainNodeID", String.valueOf(mainID));
            m.put("mainNodeName", str(main, "name"));
            m.put("nodeType", types);
            res.add(m);
        }
        return Result.ok("获取成功", res);
    }

    //添加节点：nodeType 节点类型要属于 mainNodeID 主节点；工单节点同时建一张待派工的派工单，节点ID就是派工ID
    public Result nodeAdd(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("pro_id"), r.get("companyID"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        int mainID = number(r.get("mainNodeID"));
        int typeID = number(r.get("nodeType"));
        boolean found = false;
        for (JsonElement e : mainNodes(p)) {
            if (e.getAsJsonObject().get("data_id").getAsInt() == mainID) {
                for (JsonObject t : nodeTypes(mainID)) {
                    found |= t.get("data_id").getAsInt() == typeID;
                }
            }
        }
        if (!found) {
            return Result.fail("节点类型不存在");
        }
        String tagType = r.get("tagType");
        if (!tagType.matches("3[0-3]")) {
            return Result.fail("请选择节点类型");
        }
        Node n = new Node();
        n.proID = p.data_id;
        n.mainNodeID = mainID;
        n.nodeType = typeID;
        n.tagType = tagType;
        String error = fill(n, r);
        if (error != null) {
            return Result.fail(error);
        }
        if ("31".equals(tagType)) {
            WorkOrder w = ProjectEndpoints.newOrder(p, me.uid);
            w.nodeName = n.nodeName;
            w.start_time = n.start_time;
            w.end_time = n.end_time;
            store.addWorkOrder(w);
            n.jobID = w.jobID;
        } else {
            n.jobID = nextNodeId++;
        }
        nodes.add(n);
        return Result.ok("添加成功");
    }

    //修改节点：名称、计划时间、关联模板（类型不能改）
    public Result nodeEdit(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Node n = node(r.get("jobID"));
        if (n == null || project(String.valueOf(n.proID), r.get("companyID")) == null) {
            return Result.fail("节点不存在");
        }
        if (!n.tagType.equals(r.get("tagType"))) {
            return Result.fail("节点类型不能修改");
        }
        Node copy = new Node();
        copy.tagType = n.tagType;
        copy.proID = n.proID;
        String error = fill(copy, r);
        if (error != null) {
            return Result.fail(error);
        }
        n.nodeName = copy.nodeName;
        n.start_time = copy.start_time;
        n.end_time = copy.end_time;
        n.modelID = copy.modelID;
        WorkOrder w = "31".equals(n.tagType) ? store.workOrder(n.jobID) : null;
        if (w != null) {
            w.nodeName = n.nodeName;
            w.start_time = n.start_time;
            w.end_time = n.end_time;
        }
        return Result.ok("修改成功");
    }

    //删除节点：已完成的不能删；工单节点要还没派工，连派工单一起删
    public Result nodeDelete(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Node n = node(r.get("jobID"));
        if (n == null || project(String.valueOf(n.proID), r.get("companyID")) == null) {
            return Result.fail("节点不存在");
        }
        int status = status(n);
        if (status == 27 || status == 11) {
            return Result.fail("已完成节点不可以删除");
        }
        if ("31".equals(n.tagType)) {
            if (status != 5) {
                return Result.fail("已派工的节点不可以删除");
            }
            store.workOrders.remove(store.workOrder(n.jobID));
        }
        nodes.remove(n);
        return Result.ok("删除成功");
    }

    //配合节点可选的模板：项目流程的配合项
    public Result getPeiHeList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = projects.project(r.get("pro_id"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : array("cpm_peihe_templates")) {
            if (e.getAsJsonObject().get("mobanID").getAsInt() == p.mobanID) {
                list.add(e);
            }
        }
        return Result.ok("获取成功", list);
    }

    //验收节点可选的模板（不带验收标准）
    public Result getYanShouList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : array("cpm_yanshou_templates")) {
            JsonObject o = new JsonObject();
            o.add("data_id", e.getAsJsonObject().get("data_id"));
            o.add("checkName", e.getAsJsonObject().get("checkName"));
            list.add(o);
        }
        return Result.ok("获取成功", list);
    }

    /********************************计划节点、配合节点********************************/

    //计划节点详情，键同 NodeDetailModel
    public Result nodeDetail(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Node n = node(r.get("jobID"));
        ProjectEndpoints.Project p = n == null ? null : project(String.valueOf(n.proID), r.get("companyID"));
        if (p == null || !"30".equals(n.tagType)) {
            return Result.fail("节点不存在");
        }
        n.seen.add(r.get("uid"));
        Map<String, Object> m = head(p, n);
        m.put("contractName", p.contacter);
        List<String> names = new ArrayList<>();
        for (String id : n.users) {
            names.add(name(id));
        }
        m.put("usersName", String.join("、", names));
        m.put("note", n.note);
        m.put("imgFile", images(n.imgFile));
        return Result.ok("获取成功", m);
    }

    //完成计划节点：事务记录必填，ordersUserID 为责任人
    public Result nodeCgSave(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Node n = node(r.get("jobID"));
        if (n == null || !"30".equals(n.tagType) || project(String.valueOf(n.proID), r.get("companyID")) == null) {
            return Result.fail("节点不存在");
        }
        if (n.status == 27) {
            return Result.fail("该节点已完成");
        }
        if (r.get("notes").trim().isEmpty()) {
            return Result.fail("请输入事务记录");
        }
        List<String> users = ids(r.get("ordersUserID"));
        for (String id : users) {
            if (person(id) == null) {
                return Result.fail("责任人不存在");
            }
        }
        n.users = users;
        n.note = r.get("notes").trim();
        n.imgFile = r.get("imgFile");
        n.status = 27;
        n.doneTime = System.currentTimeMillis() / 1000;
        return Result.ok("提交成功");
    }

    //配合节点详情，键同 NodePhDetailModel：项目经理为建档人，info 为项目管家，cooperate 为最近一次配合记录
    public Result nodePhDetail(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Node n = node(r.get("jobID"));
        ProjectEndpoints.Project p = n == null ? null : project(String.valueOf(n.proID), r.get("companyID"));
        if (p == null || !"32".equals(n.tagType)) {
            return Result.fail("节点不存在");
        }
        Map<String, Object> m = head(p, n);
        Map<String, String> manager = person(p.uid);
        m.put("projectName", manager == null ? "" : manager.get("u_name"));
        m.put("projectPhone", manager == null ? "" : manager.get("u_phone"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("u_name", p.contacter);
        m.put("info", info);
        m.put("cooperate", n.phdetail.isEmpty() ? null : n.phdetail.get(n.phdetail.size() - 1));
        m.put("phdetail", n.phdetail);
        m.put("imgFile", images(n.imgFile));
        return Result.ok("获取成功", m);
    }

    //记一次配合：配合人员姓名和电话必填，节点随之完成
    public Result nodePhSave(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        Node n = node(r.get("jobID"));
        if (n == null || !"32".equals(n.tagType) || project(String.valueOf(n.proID), r.get("companyID")) == null) {
            return Result.fail("节点不存在");
        }
        String name = r.get("name").trim();
        String phone = r.get("phone").trim();
        if (name.isEmpty() || phone.isEmpty()) {
            return Result.fail("请填写配合人员姓名和联系电话");
        }
        Map<String, Object> ph = new LinkedHashMap<>();
        ph.put("data_id", String.valueOf(nextPhId++));
        ph.put("name", name);
        ph.put("phone", phone);
        ph.put("addtime", System.currentTimeMillis() / 1000);
        n.phdetail.add(ph);
        if (!r.get("imgUrl").isEmpty()) {
            n.imgFile = r.get("imgUrl");
        }
        n.status = 27;
        return Result.ok("提交成功");
    }

    /********************************日志********************************/

    //项目某类日志（type 1 进度、2 内部；内部日志只有群里的人看得到），pickTime 为某天的秒数或 "开始-结束" 秒数区间，
    //新的在前，分页（per、page），键同 ProcessLogModel
    public Result dailyRecordList(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        String[] pick = r.get("pickTime").split("-");
        long from;
        long to;
        try {
            from = Long.parseLong(pick[0].trim());
            if (pick.length > 1) {
                to = Long.parseLong(pick[1].trim());
            } else {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(from * 1000);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                from = c.getTimeInMillis() / 1000;
                to = from + 24 * 3600 - 1;
            }
        } catch (NumberFormatException e) {
            return Result.fail("请选择日期");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = more.dailyRecords.size() - 1; i >= 0; i--) {
            Map<String, Object> d = more.dailyRecords.get(i);
            long time = ((Number) d.get("addtime")).longValue();
            if (!String.valueOf(d.get("proID")).equals(r.get("proID")) || !r.get("type").equals(d.get("type"))
                    || time < from || time > to) {
                continue;
            }
            if ("2".equals(d.get("type")) && !inGroup(me.uid, d.get("groupID"))) {
                continue;
            }
            found.add(d);
        }
        int per = Math.max(1, number(r.get("per")));
        int page = Math.max(1, number(r.get("page")));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
            data.add(logJson(found.get(i), me));
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("current_page", page);
        res.put("last_page", Math.max(1, (found.size() + per - 1) / per));
        res.put("data", data);
        return Result.ok("获取成功", res);
    }

    //点赞，再点一次取消
    public Result dailyRecordLike(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        if (record(r.get("contentID")) == null) {
            return Result.fail("日志不存在");
        }
        Set<String> set = likes(r.get("contentID"));
        if (set.remove(me.uid)) {
            return Result.ok("已取消点赞");
        }
        set.add(me.uid);
        return Result.ok("点赞成功");
    }

    //日志的评论，先发的在前
    public Result viewCommentInfo(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        if (record(r.get("id")) == null) {
            return Result.fail("日志不存在");
        }
        return Result.ok("获取成功", comments(r.get("id")));
    }

    //评论日志
    public Result dailyRecordComment(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        if (record(r.get("contentID")) == null) {
            return Result.fail("日志不存在");
        }
        String comment = r.get("comment").trim();
        if (comment.isEmpty()) {
            return Result.fail("评论内容不可以为空");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("u_name", me.u_name);
        c.put("u_head", me.u_head);
        c.put("comment", comment);
        c.put("addtime", System.currentTimeMillis() / 1000);
        comments(r.get("contentID")).add(c);
        return Result.ok("评论成功");
    }

    /********************************项目码********************************/

    //项目码（项目编号），扫码入外部群组用
    public Result getCode(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        ProjectEndpoints.Project p = project(r.get("proId"), r.get("companyId"));
        if (p == null) {
            return Result.fail("项目不存在");
        }
        return Result.ok("获取成功", p.pro_num);
    }

    /********************************待办********************************/

    //把我的待办并进 todolist 的返回：我是处理人且还没处理的巡查（7）、我是审核人且还没审核的变更（8）、
    //我是责任人且还没看过记录的计划节点（9）；day 为 yyyy-MM-dd（空为全部）
    @SuppressWarnings("unchecked")
    public Result withTodos(Request r, Result base) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null || base.status != 1 || !(base.res instanceof Map)) {
            return base;
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (ProjectMoreEndpoints.Check c : more.checks) {
            ProjectEndpoints.Project p = project(String.valueOf(c.proID), r.get("companyID"));
            if (p != null && !c.finished && c.handlers.contains(me.uid)) {
                mine.add(todo(p, 7, c.addtime, "工程巡查", "项目「" + p.pro_name + "」的巡查「" + c.name + "」待您处理",
                        "proCheckId", String.valueOf(c.data_id)));
            }
        }
        for (ProjectMoreEndpoints.Change c : more.changes) {
            ProjectEndpoints.Project p = project(String.valueOf(c.proID), r.get("companyID"));
            if (p != null && c.status == 3 && c.reviewers.contains(me.uid) && !c.opinions.containsKey(me.uid)) {
                mine.add(todo(p, 8, c.addtime, "项目变更", "项目「" + p.pro_name + "」的变更「" + c.changeName + "」待您审核",
                        "changeID", String.valueOf(c.changeID)));
            }
        }
        for (Node n : nodes) {
            ProjectEndpoints.Project p = project(String.valueOf(n.proID), r.get("companyID"));
            if (p != null && n.status == 27 && n.users.contains(me.uid) && !n.seen.contains(me.uid)) {
                mine.add(todo(p, 9, n.doneTime, "节点记录", "项目「" + p.pro_name + "」的节点「" + n.nodeName + "」已完成，请查看",
                        "job_id", n.jobID));
            }
        }
        Map<String, Object> res = (Map<String, Object>) base.res;
        List<Object> list = (List<Object>) res.get("list");
        for (Map<String, Object> t : mine) {
            if (r.get("day").isEmpty() || String.valueOf(t.get("create_time")).startsWith(r.get("day"))) {
                list.add(t);
            }
        }
        res.put("todoCounts", ((Number) res.get("todoCounts")).intValue() + mine.size());
        return base;
    }

    //一条待办，键同 MsgBusinessModel.ListBean；extra 带 type 和 app 打开页面用的ID
    private static Map<String, Object> todo(ProjectEndpoints.Project p, int type, long time, String title, String content,
                                            String key, Object id) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("type", String.valueOf(type));
        extra.put(key, id);
        extra.put("pid", p.data_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000)));
        m.put("is_read", 0);
        m.put("project_id", p.data_id);
        m.put("extra", extra);
        return m;
    }

    /********************************给施工验收和项目列表用********************************/

    //项目的计划完工日期：最近一次工程状态变更的预计完工日期，没有时为节点里最晚的计划完成时间（都没有时为空）
    public String planEnd(ProjectEndpoints.Project p) {
        String end = stateEnd(p);
        if (!end.isEmpty()) {
            return end;
        }
        for (Node n : nodes) {
            if (n.proID == p.data_id && n.end_time.compareTo(end) > 0) {
                end = n.end_time;
            }
        }
        return end;
    }

    //最近一次工程状态变更的预计完工日期，没有时为空（施工列表的 end_time：设过计划完工才限定节点的日期）
    public String stateEnd(ProjectEndpoints.Project p) {
        for (int i = more.stateChanges.size() - 1; i >= 0; i--) {
            if (Integer.valueOf(p.data_id).equals(more.stateChanges.get(i).get("proID"))) {
                return String.valueOf(more.stateChanges.get(i).get("endDate"));
            }
        }
        return "";
    }

    //公司已建档的项目，没有时为 null
    public ProjectEndpoints.Project project(String proID, String companyID) {
        ProjectEndpoints.Project p = projects.project(proID);
        if (p == null || p.status < 2 || !p.companyID.equals(companyID)) {
            return null;
        }
        return p;
    }

    public Node node(String jobID) {
        for (Node n : nodes) {
            if (String.valueOf(n.jobID).equals(jobID.trim())) {
                return n;
            }
        }
        return null;
    }

    //节点状态：工单节点为派工单的状态
    public int status(Node n) {
        WorkOrder w = "31".equals(n.tagType) ? store.workOrder(n.jobID) : null;
        return w != null ? w.status : n.status;
    }

    //项目进度：已完成节点占全部节点的百分比
    public int percent(ProjectEndpoints.Project p) {
        int all = 0;
        int done = 0;
        for (Node n : nodes) {
            if (n.proID == p.data_id) {
                all++;
                int s = status(n);
                done += s == 27 || s == 11 ? 1 : 0;
            }
        }
        return all == 0 ? 0 : done * 100 / all;
    }

    //主节点名称
    public String mainNodeName(ProjectEndpoints.Project p, int mainID) {
        for (JsonElement e : mainNodes(p)) {
            if (e.getAsJsonObject().get("data_id").getAsInt() == mainID) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    //开工时间：建档那天
    public static String startDate(ProjectEndpoints.Project p) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(p.addtime * 1000));
    }

    //验收模板，没有时为 null
    public JsonObject yanshou(String modelID) {
        for (JsonElement e : array("cpm_yanshou_templates")) {
            if (str(e.getAsJsonObject(), "data_id").equals(modelID)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    //人员：project_mail 的成员或已注册用户（u_name、u_phone、u_head），没有时为 null
    public Map<String, String> person(String id) {
        User u = store.userByUid(id);
        if (u != null) {
            return person(u.u_name, u.u_phone, u.u_head);
        }
        JsonElement mail = store.data("project_mail");
        if (mail != null) {
            for (JsonElement c : mail.getAsJsonObject().getAsJsonArray("companies")) {
                List<JsonElement> members = new ArrayList<>();
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("departments")) {
                    d.getAsJsonObject().getAsJsonArray("members").forEach(members::add);
                }
                for (JsonElement e : members) {
                    JsonObject m = e.getAsJsonObject();
                    if (str(m, "data_id").equals(id)) {
                        return person(str(m, "u_name"), str(m, "u_phone"), str(m, "u_head"));
                    }
                }
            }
        }
        return null;
    }

    public String name(String id) {
        Map<String, String> m = person(id);
        return m == null ? "" : m.get("u_name");
    }

    //逗号分隔的 ID，去掉空的和重复的
    public static List<String> ids(String s) {
        List<String> list = new ArrayList<>();
        for (String id : s.split(",")) {
            if (!id.trim().isEmpty() && !list.contains(id.trim())) {
                list.add(id.trim());
            }
        }
        return list;
    }

    public static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /********************************工具********************************/

    //节点的名称、计划时间、模板；不对时返回提示
    private String fill(Node n, Request r) {
        n.nodeName = r.get("nodeName").trim();
        n.start_time = r.get("start_time").trim();
        n.end_time = r.get("end_time").trim();
        n.modelID = r.get("modelID").trim();
        if (n.nodeName.isEmpty()) {
            return "节点名称不可以为空";
        }
        if (!n.start_time.matches("\\d{4}-\\d{2}-\\d{2}") || !n.end_time.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return "请选择计划执行和完成时间";
        }
        if (n.end_time.compareTo(n.start_time) < 0) {
            return "计划完成时间不能小于计划执行时间";
        }
        if ("33".equals(n.tagType) && yanshou(n.modelID) == null) {
            return "请选择验收模板";
        }
        if ("32".equals(n.tagType) && !n.modelID.isEmpty() && peihe(n.modelID) == null) {
            return "配合模板不存在";
        }
        if (!"32".equals(n.tagType) && !"33".equals(n.tagType)) {
            n.modelID = "";
        }
        return null;
    }

    private Map<String, Object> nodeJson(ProjectEndpoints.Project p, Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jobID", String.valueOf(n.jobID));
        m.put("mainNodeID", String.valueOf(n.mainNodeID));
        m.put("modelID", n.modelID);
        m.put("nodeName", n.nodeName);
        m.put("nodeType", String.valueOf(n.nodeType));
        m.put("tagType", n.tagType);
        JsonObject model = "33".equals(n.tagType) ? yanshou(n.modelID) : peihe(n.modelID);
        m.put("tagTypeName", model == null ? "" : str(model, "33".equals(n.tagType) ? "checkName" : "typeName"));
        m.put("status", status(n));
        m.put("guanJiaName", p.contacter);
        m.put("start_time", n.start_time);
        m.put("end_time", n.end_time);
        return m;
    }

    //节点详情的共同部分
    private static Map<String, Object> head(ProjectEndpoints.Project p, Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nodeName", n.nodeName);
        m.put("pro_name", p.pro_name);
        m.put("customName", p.customName);
        m.put("start_time", n.start_time);
        m.put("end_time", n.end_time);
        return m;
    }

    //照片ID -> 照片列表，键同 ObtainBottomModel.ImgUrlBean
    private static List<Map<String, Object>> images(String ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids(ids)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imgNote", "");
            m.put("imgUrl", "/uploads/images/" + id + ".jpg");
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> logJson(Map<String, Object> d, User me) {
        String id = String.valueOf(d.get("id"));
        String uid = String.valueOf(d.get("uid"));
        Map<String, String> author = person(uid);
        List<String> receivers = new ArrayList<>();
        for (Object o : (List<?>) d.get("receivePeopleID")) {
            receivers.add(String.valueOf(o));
        }
        List<String> names = new ArrayList<>();
        for (String rid : receivers) {
            names.add(name(rid));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataContentID", id);
        m.put("dataContent", d.get("content"));
        m.put("dataImageNote", d.get("imageNote"));
        m.put("dataImageUrl", d.get("imageUrl"));
        m.put("dataCreateUserID", number(uid));
        m.put("dataCreateUserName", author == null ? "" : author.get("u_name"));
        m.put("dataCreateUserHead", author == null ? "" : author.get("u_head"));
        m.put("dataCreateTime", d.get("addtime"));
        m.put("dataGroupID", d.get("groupID"));
        m.put("dataProID", d.get("proID"));
        m.put("dataReceiveUIDs", String.join(",", receivers));
        m.put("dataReceiveUserNames", names);
        m.put("dataContentIsDel", 0);
        m.put("likeInfo", likes(id).size());
        m.put("is_like", likes(id).contains(me.uid) ? 1 : 0);
        m.put("commentInfo", comments(id).size());
        return m;
    }

    private Map<String, Object> record(String id) {
        for (Map<String, Object> d : more.dailyRecords) {
            if (String.valueOf(d.get("id")).equals(id)) {
                return d;
            }
        }
        return null;
    }

    private boolean inGroup(String uid, Object groupID) {
        for (ProjectMoreEndpoints.Group g : more.groups) {
            if (String.valueOf(g.groupID).equals(String.valueOf(groupID))) {
                return g.members.contains(uid);
            }
        }
        return false;
    }

    private Set<String> likes(String id) {
        Set<String> set = likes.get(id);
        if (set == null) {
            set = new LinkedHashSet<>();
            likes.put(id, set);
        }
        return set;
    }

    private List<Map<String, Object>> comments(String id) {
        List<Map<String, Object>> list = comments.get(id);
        if (list == null) {
            list = new ArrayList<>();
            comments.put(id, list);
        }
        return list;
    }

    private JsonArray mainNodes(ProjectEndpoints.Project p) {
        for (JsonElement e : array("project_processes")) {
            if (e.getAsJsonObject().get("data_id").getAsInt() == p.mobanID) {
                return e.getAsJsonObject().getAsJsonArray("mainnodes");
            }
        }
        return new JsonArray();
    }

    //主节点下的节点类型：pm_check_nodes 里它的工序
    private List<JsonObject> nodeTypes(int mainID) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array("pm_check_nodes")) {
            if (e.getAsJsonObject().get("mainNodeID").getAsInt() == mainID) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject peihe(String modelID) {
        for (JsonElement e : array("cpm_peihe_templates")) {
            if (str(e.getAsJsonObject(), "data_id").equals(modelID)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray array(String key) {
        JsonElement e = store.data(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static Map<String, String> person(String name, String phone, String head) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("u_name", name);
        m.put("u_phone", phone);
        m.put("u_head", head);
        return m;
    }

}
