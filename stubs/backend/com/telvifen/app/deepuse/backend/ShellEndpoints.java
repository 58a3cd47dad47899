// Stand-in for the app's backend server (used by the tests and the start): the shell's endpoints
// (home screen, process overview, messages).
package com.telvifen.app.deepuse.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：当前公司里能用的功能模块（企业成员才有，模块是 data.json 里该企业的 models，没写的企业没有）、有无未读通知；
 * 流程：公司的流程（data.json 的 project_processes）和各主节点上停着的已建档项目数；
 * 消息：通知（store.notices）按天列出、标为已读；业务待办按天列出，由项目的状态算出：
 * 深化中的项目是建档人和设计师的待办（类型 18），会审中的项目是还没提交意见的会审人员的待办（类型 2）
 */
public class ShellEndpoints {

    private final Store store;

    private final ProjectEndpoints projects;

    public ShellEndpoints(Store store, ProjectEndpoints projects) {
        this.store = store;
        this.projects = projects;
    }

    /********************************首页********************************/

    //当前公司里我能用的功能模块ID；不是该公司成员时拒绝
    public Result getModels(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        if (!isMember(r.get("companyID"), me)) {
            return Result.fail("您不是该公司成员");
        }
        List<Integer> models = new ArrayList<>();
        for (JsonElement c : store.data("project_mail").getAsJsonObject().getAsJsonArray("companies")) {
            JsonObject company = c.getAsJsonObject();
            if (r.get("companyID").equals(company.get("companyID").getAsString()) && company.has("models")) {
                company.getAsJsonArray("models").forEach(e -> models.add(e.getAsInt()));
            }
        }
        return Result.ok("获取成功", models);
    }

    //有没有未读通知：1 有，0 没有
    public Result hasnotice(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        int has = 0;
        for (Notice n : notices(me, r.get("companyID"), "")) {
            if (n.is_read == 0) {
                has = 1;
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("has_notice", has);
        return Result.ok("获取成功", res);
    }

    /********************************流程********************************/

    //公司的流程，键同 model/ProcessModel；num 为停在该节点上的已建档项目数，type 为节点序号
    public Result myProcess(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        String companyID = r.get("companyID");
        if (!isMember(companyID, me)) {
            return Result.fail("您不是该公司成员");
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (JsonElement e : store.data("project_processes").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            int mobanID = p.get("data_id").getAsInt();
            List<Map<String, Object>> nodes = new ArrayList<>();
            JsonArray mainnodes = p.getAsJsonArray("mainnodes");
            for (int i = 0; i < mainnodes.size(); i++) {
                JsonObject n = mainnodes.get(i).getAsJsonObject();
                int nodeID = n.get("data_id").getAsInt();
                int num = 0;
                for (ProjectEndpoints.Project pro : projects.projects) {
                    if (pro.status >= 2 && pro.companyID.equals(companyID) && pro.mobanID == mobanID && pro.mainNodeID == nodeID) {
                        num++;
                    }
                }
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("data_id", nodeID);
                node.put("name", n.get("name").getAsString());
                node.put("num", num);
                node.put("type", i + 1);
                nodes.add(node);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data_id", mobanID);
            m.put("typeName", p.get("typeName").getAsString());
            m.put("mainnodes", nodes);
            res.add(m);
        }
        return Result.ok("获取成功", res);
    }

    /********************************消息********************************/

    //某天（yyyy-MM-dd，空为全部）的通知，新的在前；个人通知在任何公司下都有
    public Result msglist(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notice n : notices(me, r.get("companyID"), r.get("day"))) {
            list.add(0, n.json());
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("list", list);
        return Result.ok("获取成功", res);
    }

    //通知标为已读
    public Result msgread(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        for (Notice n : notices(me, r.get("companyID"), "")) {
            if (String.valueOf(n.data_id).equals(r.get("msg_id"))) {
                n.is_read = 1;
                return Result.ok("已读");
            }
        }
        return Result.fail("通知不存在");
    }

    //某天的业务待办（按项目建档日期），todoCounts 为当前公司里我全部的待办数
    public Result todolist(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        String day = r.get("day");
        List<Map<String, Object>> all = todos(me, r.get("companyID"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : all) {
            if (day.isEmpty() || String.valueOf(t.get("create_time")).startsWith(day)) {
                list.add(t);
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("todoCounts", all.size());
        res.put("list", list);
        return Result.ok("获取成功", res);
    }

    //我在该公司的待办，新建档的在前
    private List<Map<String, Object>> todos(User me, String companyID) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ProjectEndpoints.Project p : projects.projects) {
            if (p.status < 2 || !p.companyID.equals(companyID)) {
                continue;
            }
            if (p.status == 2 && (p.uid.equals(me.uid) || p.designs.contains(me.uid))) {
                list.add(0, todo(p, 18, "深化设计", "项目「" + p.pro_name + "」待提交深化设计"));
            } else if (p.status == 3 && p.reviewers.contains(me.uid) && !p.votes.containsKey(me.uid)) {
                list.add(0, todo(p, 2, "项目会审", "项目「" + p.pro_name + "」待您会审"));
            }
        }
        return list;
    }

    //一条待办，键同 MsgBusinessModel.ListBean；extra.type 决定 app 打开的页面
    private static Map<String, Object> todo(ProjectEndpoints.Project p, int type, String title, String content) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("type", String.valueOf(type));
        extra.put("pid", p.data_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(p.addtime * 1000)));
        m.put("is_read", 0);
        m.put("project_id", p.data_id);
        m.put("extra", extra);
        return m;
    }

    //我的通知：个人的和该公司的，某天（空为全部），按发出先后
    private List<Notice> notices(User me, String companyID, String day) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : store.notices) {
            if (n.uid.equals(me.uid) && (n.companyID.isEmpty() || n.companyID.equals(companyID))
                    && (day.isEmpty() || n.create_time.startsWith(day))) {
                list.add(n);
            }
        }
        return list;
    }

    /********************************企业成员********************************/

    //企业（data.json 的 project_mail，通讯录接口改的是同一份）的部门成员或未分部门的成员里有我
    private boolean isMember(String companyID, User me) {
        JsonElement mail = store.data("project_mail");
        if (companyID.isEmpty() || mail == null || !mail.getAsJsonObject().has("companies")) {
            return false;
        }
        for (JsonElement e : mail.getAsJsonObject().getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject();
            if (!companyID.equals(c.get("companyID").getAsString())) {
                continue;
            }
            List<JsonElement> members = new ArrayList<>();
            for (JsonElement d : c.getAsJsonArray("departments")) {
                for (JsonElement m : d.getAsJsonObject().getAsJsonArray("members")) {
                    members.add(m);
                }
            }
            if (c.has("unassigned")) {
                for (JsonElement m : c.getAsJsonArray("unassigned")) {
                    members.add(m);
                }
            }
            for (JsonElement m : members) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("data_id").getAsString().equals(me.uid) || o.get("u_phone").getAsString().equals(me.u_phone)) {
                    return true;
                }
            }
        }
        return false;
    }
}
