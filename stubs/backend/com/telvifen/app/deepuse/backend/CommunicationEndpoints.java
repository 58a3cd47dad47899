// Stand-in for the app's backend server (used by the tests and the start): company contacts (通讯录) and friends.
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 企业通讯录和好友。
 * 企业、部门和成员就是 data.json 的 project_mail（ProjectMailEndpoints 读的同一份内存数据），这里在内存里改它：
 * 部门第一次用到时编上 departmentID，加部门、改主管和上级、删部门；审核通过的申请人先放进企业的 unassigned
 * （不在任何部门），加员工时移进部门，删员工时从企业里去掉。
 * 企业成员：成员的 data_id 是用户的 uid，或成员的手机号是该用户注册的手机号。改企业数据的接口只许成员调用。
 * 好友关系在 store.friendsOf，好友申请和入企申请记在这里。返回键同 app 的 model/communication
 */
public class CommunicationEndpoints {

    private final Store store;

    //好友申请：from 申请加 to 为好友，status 0 待处理 1 已同意
    private static class FriendApply {
        String from;
        String to;
        String msg;
        int status;
    }

    //加入企业申请：status 0 待审核 1 通过 2 拒绝；type 1 搜索企业 2 扫码
    private static class CompanyApply {
        int id;
        String companyID;
        String uid;
        String type;
        int status;
    }

    private final List<FriendApply> friendApplies = new ArrayList<>();

    private final List<CompanyApply> companyApplies = new ArrayList<>();

    private int nextApplyId = 1;

    private int nextDepartmentId = 1;

    public CommunicationEndpoints(Store store) {
        this.store = store;
    }

    /********************************企业********************************/

    //按名称搜企业，最多 per 个
    public Result searchCompany(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        int per = toInt(r.get("per"), 10);
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject c : companies()) {
            if (data.size() < per && str(c, "companyName").contains(r.get("kw"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("companyID", toInt(str(c, "companyID"), 0));
                m.put("companyName", str(c, "companyName"));
                m.put("logo", str(c, "logo"));
                data.add(m);
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", data);
        return Result.ok("获取成功", res);
    }

    //申请加入企业
    public Result sendApply(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null) {
            return Result.fail("企业不存在");
        }
        if (isMember(c, me)) {
            return Result.fail("您已是该企业成员");
        }
        for (CompanyApply a : companyApplies) {
            if (a.status == 0 && a.uid.equals(me.uid) && a.companyID.equals(str(c, "companyID"))) {
                return Result.fail("已申请，请等待审核");
            }
        }
        CompanyApply a = new CompanyApply();
        a.id = nextApplyId++;
        a.companyID = str(c, "companyID");
        a.uid = me.uid;
        a.type = r.get("type");
        companyApplies.add(a);
        return Result.ok("申请成功");
    }

    //企业待审核的申请，最多 per 条；不是该企业成员时为空
    public Result appliesList(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        List<Map<String, Object>> data = new ArrayList<>();
        int total = 0;
        if (c != null && isMember(c, me)) {
            int per = toInt(r.get("per"), 10);
            for (CompanyApply a : companyApplies) {
                if (a.status != 0 || !a.companyID.equals(str(c, "companyID"))) {
                    continue;
                }
                total++;
                if (data.size() < per) {
                    User u = store.userByUid(a.uid);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("data_id", a.id);
                    m.put("u_name", u.u_name);
                    m.put("u_head", u.u_head);
                    data.add(m);
                }
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("total", total);
        res.put("data", data);
        return Result.ok("获取成功", res);
    }

    //审核申请：type 1 通过（申请人进入企业，暂不在部门里），其他为拒绝
    public Result doApply(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null || !isMember(c, me)) {
            return Result.fail("您不是该企业成员");
        }
        CompanyApply apply = null;
        for (CompanyApply a : companyApplies) {
            if (String.valueOf(a.id).equals(r.get("applyID")) && a.companyID.equals(str(c, "companyID"))) {
                apply = a;
            }
        }
        if (apply == null || apply.status != 0) {
            return Result.fail("申请不存在或已处理");
        }
        if ("1".equals(r.get("type"))) {
            apply.status = 1;
            User u = store.userByUid(apply.uid);
            if (!isMember(c, u)) {
                unassigned(c).add(memberJson(u));
            }
            return Result.ok("已通过");
        }
        apply.status = 2;
        return Result.ok("已拒绝");
    }

    //企业成员，按首字母分组（同 contactFriends 的键），# 在最后
    public Result sortStaff(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        TreeMap<String, List<Map<String, Object>>> groups = new TreeMap<>((a, b) -> {
            if (a.equals(b)) {
                return 0;
            }
            return a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b);
        });
        JsonObject c = company(r.get("companyID"));
        if (c != null) {
            for (JsonObject m : members(c)) {
                String zimu = str(m, "zimu").isEmpty() ? initial(str(m, "u_name")) : str(m, "zimu");
                if (!groups.containsKey(zimu)) {
                    groups.put(zimu, new ArrayList<Map<String, Object>>());
                }
                groups.get(zimu).add(member(m));
            }
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("zimu", g.getKey());
            group.put("member", g.getValue());
            res.add(group);
        }
        return Result.ok("获取成功", res);
    }

    /********************************组织架构********************************/

    //组织架构：各部门和部门里的人（键同 UserOrgModel）
    public Result userorg(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null) {
            return Result.fail("企业不存在");
        }
        List<Map<String, Object>> departments = new ArrayList<>();
        for (JsonObject d : departments(c)) {
            List<Map<String, Object>> staff = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("members")) {
                JsonObject m = current(e.getAsJsonObject());
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("uid", str(m, "data_id"));
                o.put("userno", str(m, "userno"));
                o.put("u_name", str(m, "u_name"));
                o.put("u_phone", str(m, "u_phone"));
                o.put("u_head", str(m, "u_head"));
                staff.add(o);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("departmentID", d.get("departmentID").getAsInt());
            o.put("departmentName", str(d, "departmentName"));
            o.put("staff", staff);
            departments.add(o);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("departments", departments);
        return Result.ok("获取成功", res);
    }

    //部门列表（键同 DepartmentModel，deaprtmentID 照 app 的拼写）
    public Result orgDepartment(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null) {
            return Result.fail("企业不存在");
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (JsonObject d : departments(c)) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("deaprtmentID", str(d, "departmentID"));
            o.put("departmentName", str(d, "departmentName"));
            res.add(o);
        }
        return Result.ok("获取成功", res);
    }

    //部门详情：主管 managerInfo、上级 leaderInfo（没设时各项为空串）、部门员工
    public Result departmentInfo(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = companyOfDepartment(r.get("departmentID"));
        if (c == null) {
            return Result.fail("部门不存在");
        }
        JsonObject d = department(c, r.get("departmentID"));
        List<Map<String, Object>> staff = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("members")) {
            JsonObject m = current(e.getAsJsonObject());
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("staffUID", toInt(str(m, "data_id"), 0));
            o.put("u_head", str(m, "u_head"));
            o.put("u_name", str(m, "u_name"));
            o.put("u_phone", str(m, "u_phone"));
            staff.add(o);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("departmentID", d.get("departmentID").getAsInt());
        res.put("companyid", toInt(str(c, "companyID"), 0));
        res.put("departmentName", str(d, "departmentName"));
        res.put("is_del", 0);
        res.put("managerInfo", personInfo(str(d, "managerUid")));
        res.put("leaderInfo", personInfo(str(d, "leaderUid")));
        res.put("departmentStaff", staff);
        return Result.ok("获取成功", res);
    }

    //加部门：名称不能空也不能和已有部门重名；managerUid 主管，leaderID 上级
    public Result addDepartment(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null || !isMember(c, me)) {
            return Result.fail("您不是该企业成员");
        }
        String name = r.get("name").trim();
        if (name.isEmpty()) {
            return Result.fail("请输入部门名称");
        }
        for (JsonObject d : departments(c)) {
            if (str(d, "departmentName").equals(name)) {
                return Result.fail("部门已存在");
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("departmentID", nextDepartmentId++);
        d.addProperty("departmentName", name);
        d.addProperty("managerUid", r.get("managerUid"));
        d.addProperty("leaderUid", r.get("leaderID"));
        d.addProperty("pid", r.get("pid"));
        d.add("members", new JsonArray());
        c.getAsJsonArray("departments").add(d);
        return Result.ok("添加成功");
    }

    //改部门：名称、主管、上级
    public Result editDepartment(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null || !isMember(c, me)) {
            return Result.fail("您不是该企业成员");
        }
        JsonObject d = department(c, r.get("departmentID"));
        if (d == null) {
            return Result.fail("部门不存在");
        }
        if (!r.get("departmentName").trim().isEmpty()) {
            d.addProperty("departmentName", r.get("departmentName").trim());
        }
        d.addProperty("managerUid", r.get("managerUid"));
        d.addProperty("leaderUid", r.get("leaderUid"));
        return Result.ok("修改成功");
    }

    //删部门：部门里的人也一起从企业删掉
    public Result delDepartment(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null || !isMember(c, me)) {
            return Result.fail("您不是该企业成员");
        }
        JsonObject d = department(c, r.get("departmentID"));
        if (d == null) {
            return Result.fail("部门不存在");
        }
        c.getAsJsonArray("departments").remove(d);
        return Result.ok("删除成功");
    }

    //加员工：staff_uid 须是企业成员，移进 departmentID 部门
    public Result addStaff(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null || !isMember(c, me)) {
            return Result.fail("您不是该企业成员");
        }
        JsonObject d = department(c, r.get("departmentID"));
        if (d == null) {
            return Result.fail("部门不存在");
        }
        String staff = r.get("staff_uid");
        for (JsonElement e : d.getAsJsonArray("members")) {
            if (str(e.getAsJsonObject(), "data_id").equals(staff)) {
                return Result.fail("该员工已在此部门");
            }
        }
        JsonObject m = removeMember(c, staff);
        if (m == null) {
            return Result.fail("该用户不是企业成员");
        }
        d.getAsJsonArray("members").add(m);
        return Result.ok("添加成功");
    }

    //删员工：staff_arr 为逗号分隔的 uid，从企业里去掉
    public Result delStaff(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = company(r.get("companyID"));
        if (c == null || !isMember(c, me)) {
            return Result.fail("您不是该企业成员");
        }
        int removed = 0;
        for (String staff : r.get("staff_arr").split(",")) {
            if (!staff.trim().isEmpty() && removeMember(c, staff.trim()) != null) {
                removed++;
            }
        }
        if (removed == 0) {
            return Result.fail("请选择需要删除的员工");
        }
        return Result.ok("删除成功");
    }

    //我所在的企业（键同 CommunicationModel/CompanyModel：data_id、companyName）；给首页的 myCompany 用
    public Result myCompany(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (JsonObject c : companies()) {
            if (isMember(c, me)) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("data_id", str(c, "companyID"));
                o.put("companyName", str(c, "companyName"));
                res.add(o);
            }
        }
        return Result.ok("获取成功", res);
    }

    /********************************好友********************************/

    //按姓名、手机号或编号搜人（企业成员和注册用户，不含自己），键同 FriendInfoModel
    public Result searchContactLike(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        String kw = r.get("keywords").trim();
        List<Map<String, Object>> res = new ArrayList<>();
        for (JsonObject p : people()) {
            String id = str(p, "data_id");
            if (kw.isEmpty() || id.equals(me.uid) || str(p, "u_phone").equals(me.u_phone)) {
                continue;
            }
            if (str(p, "u_name").contains(kw) || str(p, "u_phone").contains(kw) || str(p, "userno").contains(kw)) {
                res.add(friendInfo(me, p));
            }
        }
        return Result.ok("获取成功", res);
    }

    //按编号取一个人，is_friend 1 表示已是好友
    public Result searchContact(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        for (JsonObject p : people()) {
            if (str(p, "userno").equals(r.get("userno"))) {
                return Result.ok("获取成功", friendInfo(me, p));
            }
        }
        return Result.fail("用户不存在");
    }

    //发好友申请
    public Result addContact(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        String to = r.get("friendID");
        if (to.equals(me.uid)) {
            return Result.fail("不能添加自己为好友");
        }
        if (person(to) == null) {
            return Result.fail("用户不存在");
        }
        if (store.friendsOf(me.uid).contains(to)) {
            return Result.fail("你们已经是好友了");
        }
        for (FriendApply a : friendApplies) {
            if (a.status == 0 && a.from.equals(me.uid) && a.to.equals(to)) {
                a.msg = r.get("msg");
                return Result.ok("申请已发送");
            }
        }
        FriendApply a = new FriendApply();
        a.from = me.uid;
        a.to = to;
        a.msg = r.get("msg");
        friendApplies.add(a);
        return Result.ok("申请已发送");
    }

    //发给我的待处理好友申请，新的在前，最多 per 条（键同 AddFriendModel）
    public Result friendsApplies(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        int per = toInt(r.get("per"), 10);
        List<Map<String, Object>> res = new ArrayList<>();
        for (int i = friendApplies.size() - 1; i >= 0 && res.size() < per; i--) {
            FriendApply a = friendApplies.get(i);
            if (a.status != 0 || !a.to.equals(me.uid)) {
                continue;
            }
            User from = store.userByUid(a.from);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uID", from.uid);
            info.put("u_name", from.u_name);
            info.put("u_head", from.u_head);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("note", a.msg);
            o.put("userInfo", info);
            res.add(o);
        }
        return Result.ok("获取成功", res);
    }

    //处理好友申请：status 1 同意 add_id 发来的申请，双方成为好友
    public Result addContactMenu(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        FriendApply apply = null;
        for (FriendApply a : friendApplies) {
            if (a.status == 0 && a.to.equals(me.uid) && a.from.equals(r.get("add_id"))) {
                apply = a;
            }
        }
        if (apply == null) {
            return Result.fail("没有该好友申请");
        }
        if (!"1".equals(r.get("status"))) {
            friendApplies.remove(apply);
            return Result.ok("已忽略");
        }
        apply.status = 1;
        store.friendsOf(me.uid).add(apply.from);
        store.friendsOf(apply.from).add(me.uid);
        return Result.ok("已添加");
    }

    //删好友，双方都删
    public Result delContact(Request r) {
        User me = store.authed(r.get("token"), r.get("uid"));
        if (me == null) {
            return Result.fail("登录已失效");
        }
        String other = r.get("contact_uid");
        if (!store.friendsOf(me.uid).remove(other)) {
            return Result.fail("对方不是您的好友");
        }
        store.friendsOf(other).remove(me.uid);
        return Result.ok("删除成功");
    }

    //在我的通讯录（contactFriends 的结果）里按姓名或手机号搜，键同 MemberModel
    @SuppressWarnings("unchecked")
    public Result searchFriend(Request r) {
        Result contacts = new ProjectMailEndpoints(store, this).contactFriends(r);
        if (contacts.status != 1) {
            return contacts;
        }
        String kw = r.get("keywords").trim();
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) contacts.res) {
            for (Map<String, Object> m : (List<Map<String, Object>>) g.get("member")) {
                if (String.valueOf(m.get("u_name")).contains(kw) || String.valueOf(m.get("u_phone")).contains(kw)) {
                    res.add(m);
                }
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

    private JsonObject company(String companyID) {
        for (JsonObject c : companies()) {
            if (str(c, "companyID").equals(companyID)) {
                return c;
            }
        }
        return null;
    }

    //企业的部门；还没编号的部门编上 departmentID
    private List<JsonObject> departments(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.has("departmentID")) {
                d.addProperty("departmentID", nextDepartmentId++);
            }
            list.add(d);
        }
        return list;
    }

    private JsonObject department(JsonObject c, String departmentID) {
        for (JsonObject d : departments(c)) {
            if (str(d, "departmentID").equals(departmentID)) {
                return d;
            }
        }
        return null;
    }

    private JsonObject companyOfDepartment(String departmentID) {
        for (JsonObject c : companies()) {
            if (department(c, departmentID) != null) {
                return c;
            }
        }
        return null;
    }

    //审核通过、还没分部门的成员
    private JsonArray unassigned(JsonObject c) {
        if (!c.has("unassigned")) {
            c.add("unassigned", new JsonArray());
        }
        return c.getAsJsonArray("unassigned");
    }

    //企业全部成员：各部门的和未分部门的；注册用户的姓名和头像取用户现在的
    List<JsonObject> members(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : departments(c)) {
            for (JsonElement e : d.getAsJsonArray("members")) {
                list.add(current(e.getAsJsonObject()));
            }
        }
        for (JsonElement e : unassigned(c)) {
            list.add(current(e.getAsJsonObject()));
        }
        return list;
    }

    //成员的一份副本，是注册用户时换上用户现在的 u_name、u_head
    JsonObject current(JsonObject m) {
        User u = store.userByUid(str(m, "data_id"));
        if (u == null) {
            return m;
        }
        JsonObject o = m.deepCopy();
        o.addProperty("u_name", u.u_name);
        o.addProperty("u_head", u.u_head);
        return o;
    }

    boolean isMember(JsonObject c, User u) {
        for (JsonObject m : members(c)) {
            if (str(m, "data_id").equals(u.uid) || str(m, "u_phone").equals(u.u_phone)) {
                return true;
            }
        }
        return false;
    }

    //从企业的各部门和未分部门里拿掉该成员，返回它；不是成员时 null
    private JsonObject removeMember(JsonObject c, String id) {
        JsonObject found = null;
        List<JsonArray> arrays = new ArrayList<>();
        for (JsonObject d : departments(c)) {
            arrays.add(d.getAsJsonArray("members"));
        }
        arrays.add(unassigned(c));
        for (JsonArray a : arrays) {
            for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) {
                JsonObject m = it.next().getAsJsonObject();
                if (str(m, "data_id").equals(id)) {
                    found = m;
                    it.remove();
                }
            }
        }
        return found;
    }

    //所有人：各企业的成员（同一 data_id 只取一次）和注册用户
    private List<JsonObject> people() {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (JsonObject c : companies()) {
            for (JsonObject m : members(c)) {
                if (!all.containsKey(str(m, "data_id"))) {
                    all.put(str(m, "data_id"), m);
                }
            }
        }
        for (int uid = 10001; store.userByUid(String.valueOf(uid)) != null; uid++) {
            if (!all.containsKey(String.valueOf(uid))) {
                all.put(String.valueOf(uid), memberJson(store.userByUid(String.valueOf(uid))));
            }
        }
        return new ArrayList<>(all.values());
    }

    private JsonObject person(String id) {
        for (JsonObject p : people()) {
            if (str(p, "data_id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    //键同 DepartmentInfoModel 的 managerInfo / leaderInfo
    private Map<String, Object> personInfo(String id) {
        JsonObject p = id.isEmpty() ? null : person(id);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("uID", p == null ? "" : str(p, "data_id"));
        o.put("u_name", p == null ? "" : str(p, "u_name"));
        o.put("u_phone", p == null ? "" : str(p, "u_phone"));
        o.put("userno", p == null ? "" : str(p, "userno"));
        return o;
    }

    private Map<String, Object> friendInfo(User me, JsonObject p) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("uid", str(p, "data_id"));
        o.put("userno", str(p, "userno"));
        o.put("u_name", str(p, "u_name"));
        o.put("u_phone", str(p, "u_phone"));
        o.put("u_head", str(p, "u_head"));
        o.put("is_friend", store.friendsOf(me.uid).contains(str(p, "data_id")) ? 1 : 0);
        return o;
    }

    //注册用户作为企业成员时存的样子（同 project_mail 的成员）
    private static JsonObject memberJson(User u) {
        JsonObject m = new JsonObject();
        m.addProperty("data_id", u.uid);
        m.addProperty("userno", u.userno);
        m.addProperty("u_name", u.u_name);
        m.addProperty("zimu", "");
        m.addProperty("u_phone", u.u_phone);
        m.addProperty("u_head", u.u_head);
        return m;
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

    //姓名的首字母：英文字母开头时取它（大写），否则为 #
    private static String initial(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

}
