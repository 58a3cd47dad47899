// Stand-in for the app's backend server (used by the tests and the start): work-order (派工) endpoints.
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 派工：派工单列表（按公司、状态、关键字过滤，分页）、派工单详情、待接单审核（通过/拒绝）；
 * 可派工的项目和合同建档、接单、预约、定位交底（作业环境、服务系统和点位来自 data.json 的 dw_*）、确认交底，
 * 以及派工单等着谁的待办。派工单在 store.workOrders 里，项目在 projects 里
 */
public class DispatchWorkerEndpoints {

    //派工单的状态码

    private final Store store;

    private final ProjectEndpoints projects;

    private int nextIntentionId = 1;

    public DispatchWorkerEndpoints(Store store, ProjectEndpoints projects) {
        this.store = store;
        this.projects = projects;
    }

    //派工单列表：status 状态（空为全部），query 关键字（编号、项目名称、客户姓名、客户电话），companyID 公司；
    //per 每页条数，page 页码。app 直接按 AllPaigongModel 解析，所以返回体不套 Result，自带 status、msg、showCreate。
    public Result workOrderList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String status = r.get("status").trim();
        String query = r.get("query").trim();
        String companyID = r.get("companyID");

        List<WorkOrder> found = new ArrayList<>();
        for (int i = store.workOrders.size() - 1; i >= 0; i--) {    //新的在前
            WorkOrder w = store.workOrders.get(i);
            if (!w.companyID.equals(companyID)) {
                continue;
            }
            if (!status.isEmpty() && !status.equals(String.valueOf(w.status))) {
                continue;
            }
            if (!query.isEmpty() && !w.workOrderNo.contains(query) && !w.pro_name.contains(query)
                    && !w.customName.contains(query) && !w.customTel.contains(query)) {
                continue;
            }
            found.add(w);
        }

        int per = number(r.get("per"), 10);
        int page = number(r.get("page"), 1);
        int lastPage = Math.max(1, (found.size() + per - 1) / per);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
            data.add(found.get(i).rowJson());
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("current_page", page);
        res.put("last_page", lastPage);
        res.put("data", data);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 1);
        body.put("msg", "获取成功");
        body.put("res", res);
        //选了公司才能新建派工
        body.put("showCreate", companyID.isEmpty() ? 0 : 1);
        return Result.raw(body);
    }

    //派工单详情：jobID 派工ID（proID 项目ID，给了就要对得上）
    public Result jobSubmissionLook(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobID"), 0));
        int proID = number(r.get("proID"), 0);
        if (w == null || (proID != 0 && proID != w.pro_id)) {
            return Result.fail("派工单不存在");
        }
        return Result.ok("获取成功", w.detailJson(me.uid));
    }

    //待接单审核（承包方）：checkStatus 1 通过（转为已接单），2 拒绝（退回待派工，须填原因）；checkNotes 记为反馈意见
    public Result jobPassRefuse(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobID"), 0));
        if (w == null) {
            return Result.fail("派工单不存在");
        }
        if (w.status != 6) {
            return Result.fail("该派工单不是待接单状态");
        }
        if (!w.contractIDs.contains(me.uid)) {
            return Result.fail("您不是该派工单的承包方");
        }
        String check = r.get("checkStatus");
        String notes = r.get("checkNotes").trim();
        if ("1".equals(check)) {
            w.to(7);
        } else if ("2".equals(check)) {
            if (notes.isEmpty()) {
                return Result.fail("请填写拒绝原因");
            }
            w.to(5);
        } else {
            return Result.fail("请选择通过或拒绝");
        }
        if (!notes.isEmpty()) {
            w.opinions.add(notes);
        }
        return Result.ok(w.status == 7 ? "审核通过" : "已拒绝");
    }

    /********************************可派工的项目、合同建档********************************/

    //可派工的项目：companyID 公司已移交的项目，新的在前；proID 给了时只要这一个已建档的项目（给流程节点的工单派工）。
    //键同 PrijectListModel
    public Result ordersList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String proID = r.get("proID").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = projects.projects.size() - 1; i >= 0; i--) {
            ProjectEndpoints.Project p = projects.projects.get(i);
            if (p.status < (proID.isEmpty() ? 4 : 2) || !p.companyID.equals(r.get("companyID"))
                    || (!proID.isEmpty() && !proID.equals(String.valueOf(p.data_id)))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("proID", p.data_id);
            m.put("pro_num", p.pro_num);
            m.put("pro_name", p.pro_name);
            m.put("customName", p.customName);
            m.put("customTel", p.customTel);
            m.put("customLevel", p.customLevel);
            Map<String, Object> fabaofang = new LinkedHashMap<>();
            fabaofang.put("u_name", projects.companyName(p.companyID));
            m.put("faBaoFangName", fabaofang);
            m.put("salesPeople", p.sales.isEmpty() ? null : projects.member(p.sales.get(0)));
            m.put("designPeople", p.designs.isEmpty() ? null : projects.member(p.designs.get(0)));
            list.add(m);
        }
        return Result.ok("获取成功", list);
    }

    //合同建档：填好预留的项目（getProID），不走流程，建好就是已移交、可派工；扣砖数按 foreverSave（见 project_storage_bricks）
    public Result createJob(Request r) {
        return projects.file(r, true);
    }

    /********************************接单、预约、定位交底、确认交底********************************/

    //接单（承包方）：已接单的派工单，isIntentions 2 要定位交底（转待预约），1 不要（直接已交底）
    public Result jobIntentions(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobSubmissionId"), 0));
        String error = waiting(w, 7, w != null && w.contractIDs.contains(me.uid), "承包方");
        if (error != null) {
            return Result.fail(error);
        }
        if ("2".equals(r.get("isIntentions"))) {
            w.to(8);
            return Result.ok("接单成功，请预约交底时间");
        } else if ("1".equals(r.get("isIntentions"))) {
            w.to(11);
            return Result.ok("接单成功，无需定位交底");
        }
        return Result.fail("请选择是否定位交底");
    }

    //预约（承包方）：intentionsUserID 关联人（逗号分隔），intentionsTime 预约时间；转待交底
    public Result createOrder(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobSubmissionId"), 0));
        String error = waiting(w, 8, w != null && w.contractIDs.contains(me.uid), "承包方");
        if (error != null) {
            return Result.fail(error);
        }
        List<String> users = ProjectEndpoints.ids(r.get("intentionsUserID"));
        if (users.isEmpty()) {
            return Result.fail("请选择预约人");
        }
        List<String> names = new ArrayList<>();
        for (String id : users) {
            Map<String, String> m = projects.member(id);
            if (m == null) {
                return Result.fail("预约人不存在");
            }
            names.add(m.get("u_name"));
        }
        if (r.get("intentionsTime").trim().isEmpty()) {
            return Result.fail("请选择预约时间");
        }
        w.intentionsUserID = String.join(",", users);
        w.intentionsUserName = String.join("、", names);
        w.intentionsTime = r.get("intentionsTime").trim();
        w.to(9);
        return Result.ok("预约成功");
    }

    //定位交底可选的作业环境和服务系统（各点位数量从 0 起，每次加减 construction）
    public Result clickIntentionBtn(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobID"), 0));
        String error = waiting(w, 9, true, "");
        if (error != null) {
            return Result.fail(error);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("task_environment", store.data("dw_task_environments"));
        res.put("service_system", store.data("dw_service_systems"));
        return Result.ok("获取成功", res);
    }

    //预约信息，键同 ObtainTimeModel
    public Result intentionDetail(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobId"), 0));
        if (w == null) {
            return Result.fail("派工单不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("workOrderNo", w.workOrderNo);
        m.put("initiatorID", number(w.uid, 0));
        m.put("intentionsUserID", w.intentionsUserID);
        m.put("intentionsTime", w.intentionsTime);
        m.put("fabaofang_name", w.fabaofang_name);
        m.put("intentionsUserName", w.intentionsUserName);
        m.put("showBtn", w.status == 9 ? 2 : 1);
        return Result.ok("获取成功", m);
    }

    //保存定位交底（承包方）：项目经理和电话，交底内容，imageUrl 照片编号，models 每行「作业环境ID丨点位ID丨数量丨备注」；总点数按点位算，转交底中
    public Result intentionsSave(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobSubmissionID"), 0));
        String error = waiting(w, 9, w != null && w.contractIDs.contains(me.uid), "承包方");
        if (error != null) {
            return Result.fail(error);
        }
        if (r.get("projectName").trim().isEmpty() || r.get("projectPhone").trim().isEmpty()) {
            return Result.fail("请填写项目经理和电话");
        }
        List<String[]> points = new ArrayList<>();
        double all = 0;
        for (String line : r.get("models").split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] parts = line.split("丨", 4);
            try {
                if (parts.length < 3 || ProjectEndpoints.find(projects.array("dw_task_environments"), parts[0]) == null
                        || point(parts[1]) == null) {
                    return Result.fail("点位不存在");
                }
                all += Double.parseDouble(parts[2]);
            } catch (NumberFormatException e) {
                return Result.fail("点位数量不对");
            }
            points.add(new String[]{parts[0], parts[1], parts[2], parts.length > 3 ? parts[3] : ""});
        }
        String notes = r.get("notes").trim();
        if (notes.isEmpty() && points.isEmpty() && r.get("imageUrl").trim().isEmpty()) {
            return Result.fail("请输入交底内容");
        }
        w.intentionsID = nextIntentionId++;
        w.projectName = r.get("projectName").trim();
        w.projectPhone = r.get("projectPhone").trim();
        w.jiaodiNotes = notes;
        w.imageIDs = r.get("imageUrl").trim();
        w.points.clear();
        w.points.addAll(points);
        w.allPoints = points(all);
        w.youhuiPoints = "0";
        w.to(10);
        return Result.ok("交底已提交");
    }

    //交底（交底中、已交底的派工单），键同 ObtainBottomModel；点位按作业环境、服务系统分组
    public Result intentionLook(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobID"), 0));
        if (w == null || w.status < 10) {
            return Result.fail("该派工单还没有交底");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contractName", w.contractName);
        m.put("workOrderNo", w.workOrderNo);
        m.put("intentionsTime", w.intentionsTime);
        m.put("intentionsUserName", w.intentionsUserName);
        m.put("projectName", w.projectName);
        m.put("projectPhone", w.projectPhone);
        m.put("allPoints", w.allPoints);
        m.put("youhuiPoints", w.youhuiPoints);
        m.put("pro_name", w.pro_name);
        m.put("notes", w.jiaodiNotes);
        m.put("intentionsID", w.intentionsID);
        m.put("jobSubmissionID", w.jobID);
        Map<String, Map<String, List<Map<String, Object>>>> grouped = new LinkedHashMap<>();
        for (String[] p : w.points) {
            String env = str(ProjectEndpoints.find(projects.array("dw_task_environments"), p[0]), "typeName");
            JsonObject[] point = point(p[1]);
            String system = str(point[0], "service_system");
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("zuoYeName", env);
            one.put("systemName", system);
            one.put("pointDescription", str(point[1], "pointDescription"));
            one.put("obligate1", p[3]);
            one.put("nums", points(Double.parseDouble(p[2])));
            grouped.computeIfAbsent(env, k -> new LinkedHashMap<>()).computeIfAbsent(system, k -> new ArrayList<>()).add(one);
        }
        List<Map<String, Object>> jiaodi = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Map<String, Object>>>> env : grouped.entrySet()) {
            List<Map<String, Object>> systems = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> s : env.getValue().entrySet()) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("systemName", s.getKey());
                one.put("point", s.getValue());
                systems.add(one);
            }
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("zuoYeName", env.getKey());
            one.put("system", systems);
            jiaodi.add(one);
        }
        m.put("jiaodi", jiaodi);
        //照片按上传分组，键同 ObtainBottomModel.ImgUrlBean，imgUrl 为逗号分隔的路径
        Map<String[], List<String>> uploads = new LinkedHashMap<>();
        for (String id : ProjectEndpoints.ids(w.imageIDs)) {
            uploads.computeIfAbsent(store.uploads.getOrDefault(id, new String[]{id, ""}), k -> new ArrayList<>())
                    .add("/uploads/images/" + id + ".jpg");
        }
        List<Map<String, Object>> images = new ArrayList<>();
        for (Map.Entry<String[], List<String>> u : uploads.entrySet()) {
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("imgNote", u.getKey()[1]);
            one.put("imgUrl", String.join(",", u.getValue()));
            images.add(one);
        }
        m.put("imgUrl", images);
        Map<String, Object> jiesuan = new LinkedHashMap<>();
        jiesuan.put("calculateType", w.calculateType);
        jiesuan.put("basePrice", w.basePrice);
        jiesuan.put("jiesuanName", w.jiesuanName);
        m.put("jiesuan", jiesuan);
        return Result.ok("获取成功", m);
    }

    //确认交底（派工人）：type 1 同意，总点数加优惠点数要等于交底的点数，转已交底；
    //2 拒绝，须填原因，checkNotesType 1 点位有误（退回待交底），2 时间冲突（退回待预约）
    public Result intentionPass(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobSubmissionID"), 0));
        String error = waiting(w, 10, w != null && w.uid.equals(me.uid), "派工人");
        if (error != null) {
            return Result.fail(error);
        }
        if (!String.valueOf(w.intentionsID).equals(r.get("intentionsID").trim())) {
            return Result.fail("交底不存在");
        }
        if ("1".equals(r.get("type"))) {
            double all;
            double youhui;
            try {
                all = Double.parseDouble(r.get("allPoints"));
                youhui = Double.parseDouble(r.get("youhuiPoints"));
            } catch (NumberFormatException e) {
                return Result.fail("点数不对");
            }
            if (all < 0 || youhui < 0 || Math.abs(all + youhui - Double.parseDouble(w.allPoints)) > 1e-6) {
                return Result.fail("点数不对，共" + w.allPoints + "点");
            }
            w.allPoints = points(all);
            w.youhuiPoints = points(youhui);
            w.to(11);
            return Result.ok("已确认交底");
        } else if (!"2".equals(r.get("type"))) {
            return Result.fail("请选择同意或拒绝");
        }
        String notes = r.get("checkNotes").trim();
        if (notes.isEmpty()) {
            return Result.fail("请填写拒绝原因");
        }
        if ("1".equals(r.get("checkNotesType"))) {
            w.to(9);
        } else if ("2".equals(r.get("checkNotesType"))) {
            w.to(8);
        } else {
            return Result.fail("请选择拒绝原因");
        }
        w.opinions.add(notes);
        return Result.ok("已退回：" + notes);
    }

    /********************************待办********************************/

    //把我在该公司的派工待办加到 todolist 的答复前面：待派工等派工人（13，拒绝退回的 16），待接单等承包方审核（3），
    //已接单等承包方接单（14），交底中等派工人确认（5）
    public Result withTodos(Request r, Result base) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null || base.status != 1 || !(base.res instanceof Map)) {
            return base;
        }
        Map<String, Object> res = (Map<String, Object>) base.res;
        List<Object> list = (List<Object>) res.get("list");
        int count = 0;
        for (WorkOrder w : store.workOrders) {
            if (!w.companyID.equals(r.get("companyID"))) {
                continue;
            }
            int type;
            String content;
            if (w.status == 5 && w.uid.equals(me.uid)) {
                type = w.opinions.isEmpty() ? 13 : 16;
                content = "派工单「" + w.pro_name + "」待派工";
            } else if (w.status == 6 && w.contractIDs.contains(me.uid)) {
                type = 3;
                content = "派工单「" + w.pro_name + "」待您确认";
            } else if (w.status == 7 && w.contractIDs.contains(me.uid)) {
                type = 14;
                content = "派工单「" + w.pro_name + "」待您接单";
            } else if (w.status == 10 && w.uid.equals(me.uid)) {
                type = 5;
                content = "派工单「" + w.pro_name + "」的交底待您确认";
            } else {
                continue;
            }
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("type", String.valueOf(type));
            extra.put("job_id", w.jobID);
            extra.put("pid", w.pro_id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("title", "派工");
            m.put("content", content);
            m.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(w.stateTime * 1000)));
            m.put("is_read", 0);
            m.put("project_id", w.pro_id);
            m.put("extra", extra);
            count++;
            if (r.get("day").isEmpty() || String.valueOf(m.get("create_time")).startsWith(r.get("day"))) {
                list.add(0, m);
            }
        }
        res.put("todoCounts", ((Number) res.get("todoCounts")).intValue() + count);
        return base;
    }

    /********************************工具********************************/

    //派工单不在该状态、或者不是等着我时的提示，否则 null
    private static String waiting(WorkOrder w, int status, boolean mine, String who) {
        if (w == null) {
            return "派工单不存在";
        }
        if (w.status != status) {
            return "派工单状态已变，请刷新";
        }
        return mine ? null : "您不是该派工单的" + who;
    }

    //点位和它所在的服务系统（data.json 的 dw_service_systems），没有时为 null
    private JsonObject[] point(String pointID) {
        for (JsonElement s : projects.array("dw_service_systems")) {
            for (JsonElement p : s.getAsJsonObject().getAsJsonArray("point")) {
                if (str(p.getAsJsonObject(), "pointID").equals(pointID.trim())) {
                    return new JsonObject[]{s.getAsJsonObject(), p.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    //点数：整数时不带小数
    private static String points(double n) {
        return n == Math.rint(n) ? String.valueOf((long) n) : String.valueOf(n);
    }

    private static int number(String s, int fallback) {
        try {
            int n = Integer.parseInt(s.trim());
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
