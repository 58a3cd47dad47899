// Stand-in for the app's backend server (used by the tests and the start): the project contact picker (通讯录).
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 通讯录：按人员（按姓名首字母分组）、按部门（某公司的各部门和成员）。
 * 公司、部门和成员来自 data.json 的 project_mail（通讯录部分 CommunicationEndpoints 在内存里增删部门和成员）；
 * 按人员时为我所在公司的成员，再加上我的好友。
 * 返回键同 app 的 model/communication/ContactFriendsModel（zimu、member）和 MemberModel
 */
public class ProjectMailEndpoints {

    private final Store store;
    private final CommunicationEndpoints comm;

    public ProjectMailEndpoints(Store store, CommunicationEndpoints comm) {
        this.store = store;
        this.comm = comm;
    }

    //按人员：我所在公司（同 myCompany）的成员和我的好友（不含自己），按首字母 A-Z 分组，# 在最后，组内按公司、部门的顺序（未分部门的在部门后），好友在后
    public Result contactFriends(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        Set<String> seen = new LinkedHashSet<>();
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>((a, b) -> {
            if (a.equals(b)) {
                return 0;
            }
            if (a.equals("#")) {
                return 1;
            }
            if (b.equals("#")) {
                return -1;
            }
            return a.compareTo(b);
        });
        for (JsonObject company : companies()) {
            if (!comm.isMember(company, me)) {
                continue;
            }
            for (JsonObject m : comm.members(company)) {
                String id = str(m, "data_id");
                if (id.equals(me.uid) || !seen.add(id)) {
                    continue;
                }
                String zimu = str(m, "zimu");
                add(groups, zimu.isEmpty() ? initial(str(m, "u_name")) : zimu, member(m));
            }
        }
        for (String friend : store.friendsOf(me.uid)) {
            User u = store.userByUid(friend);
            if (!seen.add(u.uid)) {
                continue;
            }
            add(groups, initial(u.u_name), member(u));
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            res.add(group(g.getKey(), g.getValue()));
        }
        return Result.ok("获取成功", res);
    }

    //按部门：companyID 公司的各部门，zimu 为部门名；不是已知公司时为空列表
    public Result friendsByDepartments(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        String companyID = r.get("companyID");
        List<Map<String, Object>> res = new ArrayList<>();
        for (JsonObject company : companies()) {
            if (!str(company, "companyID").equals(companyID)) {
                continue;
            }
            for (JsonElement d : company.getAsJsonArray("departments")) {
                JsonObject dept = d.getAsJsonObject();
                List<Map<String, Object>> members = new ArrayList<>();
                for (JsonElement e : dept.getAsJsonArray("members")) {
                    members.add(member(comm.current(e.getAsJsonObject())));
                }
                res.add(group(str(dept, "departmentName"), members));
            }
        }
        return Result.ok("获取成功", res);
    }

    /********************************工具********************************/

    private List<JsonObject> companies() {
        List<JsonObject> list = new ArrayList<>();
        JsonElement mail = store.data("project_mail");
        if (mail != null && mail.getAsJsonObject().has("companies")) {
            for (JsonElement c : mail.getAsJsonObject().getAsJsonArray("companies")) {
                list.add(c.getAsJsonObject());
            }
        }
        return list;
    }

    private static void add(Map<String, List<Map<String, Object>>> groups, String zimu, Map<String, Object> member) {
        List<Map<String, Object>> list = groups.get(zimu);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(zimu, list);
        }
        list.add(member);
    }

    private static Map<String, Object> group(String zimu, List<Map<String, Object>> members) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("zimu", zimu);
        g.put("member", members);
        return g;
    }

    //成员，键同 MemberModel
    private static Map<String, Object> member(JsonObject m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("data_id", str(m, "data_id"));
        o.put("userno", str(m, "userno"));
        o.put("u_name", str(m, "u_name"));
        o.put("u_phone", str(m, "u_phone"));
        o.put("u_head", str(m, "u_head"));
        return o;
    }

    private static Map<String, Object> member(User u) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("data_id", u.uid);
        o.put("userno", u.userno);
        o.put("u_name", u.u_name);
        o.put("u_phone", u.u_phone);
        o.put("u_head", u.u_head);
        return o;
    }

    //姓名的首字母：英文字母开头时取它（大写），否则为 #
    private static String initial(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

}
