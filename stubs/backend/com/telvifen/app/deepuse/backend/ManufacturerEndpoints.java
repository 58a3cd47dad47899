// Stand-in for the app's backend server (used by the tests and the start): manufacturer endpoints.
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 厂家：厂家名片列表（关键字、品类、区域、筛选条件，分页）和全部地区。
 * 数据来自 data.json 的 manufacturers、manufacturer_procats、manufacturer_conditions；地区用服务商目录的 sp_areas
 */
public class ManufacturerEndpoints {

    private final Store store;

    public ManufacturerEndpoints(Store store) {
        this.store = store;
    }

    //获取所有地区：省、市、区逐级嵌套，直接返回数组（app 不按 HttpResult 解析）
    public Result getallareas(Request r) {
        return Result.raw(tree(array("sp_areas")));
    }

    //获取F列表：kwd 关键字，proCatID/catID 品类（任一级），cityID 地区（任一级），
    //type 筛选类型，conditionID 条件；per 每页条数，page 页码
    public Result getFList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String kwd = r.get("kwd").trim();
        String proCatID = r.get("proCatID");
        String catID = r.get("catID");
        String cityID = r.get("cityID");
        String type = r.get("type");
        String conditionID = r.get("conditionID");

        //品类 id -> 自己和上级的 id；品类 id -> 名称
        Map<String, List<String>> catPath = new LinkedHashMap<>();
        Map<String, String> catName = new LinkedHashMap<>();
        paths(array("manufacturer_procats"), new ArrayList<String>(), catPath, catName);
        Map<String, List<String>> areaPath = new LinkedHashMap<>();
        paths(array("sp_areas"), new ArrayList<String>(), areaPath, new LinkedHashMap<String, String>());

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array("manufacturers")) {
            JsonObject m = e.getAsJsonObject();
            List<String> cats = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (JsonElement c : m.getAsJsonArray("catIDs")) {
                String id = c.getAsString();
                if (catPath.containsKey(id)) {
                    cats.addAll(catPath.get(id));
                }
                names.add(catName.get(id));
            }
            List<String> areas = areaPath.get(str(m, "areaID"));
            if (!kwd.isEmpty() && !str(m, "companyName").contains(kwd)
                    && !str(m, "cardPersonName").contains(kwd) && !names.contains(kwd)) {
                continue;
            }
            if (!proCatID.isEmpty() && !cats.contains(proCatID)) {
                continue;
            }
            if (!catID.isEmpty() && !cats.contains(catID)) {
                continue;
            }
            if (!cityID.isEmpty() && (areas == null || !areas.contains(cityID))) {
                continue;
            }
            if (!conditionID.isEmpty() && !meets(m, type, conditionID)) {
                continue;
            }
            found.add(card(m, names));
        }

        int per = number(r.get("per"), 10);
        int page = number(r.get("page"), 1);
        int lastPage = Math.max(1, (found.size() + per - 1) / per);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
            data.add(found.get(i));
        }
        JsonObject mainData = new JsonObject();
        mainData.addProperty("current_page", page);
        mainData.addProperty("last_page", lastPage);
        mainData.add("data", data);

        JsonObject res = new JsonObject();
        res.add("procats", tree(array("manufacturer_procats")));
        res.add("conditions", tree(array("manufacturer_conditions")));
        res.add("mainData", mainData);
        return Result.ok("获取成功", res);
    }

    //名片满足条件 conditionID：该条件的名称等于名片上其类型对应字段的值；type 不空时条件须属于该类型
    private boolean meets(JsonObject m, String type, String conditionID) {
        for (JsonElement e : array("manufacturer_conditions")) {
            JsonObject t = e.getAsJsonObject();
            if (!type.isEmpty() && !type.equals(str(t, "data_id"))) {
                continue;
            }
            for (JsonElement c : t.getAsJsonArray("children")) {
                JsonObject cond = c.getAsJsonObject();
                if (conditionID.equals(str(cond, "data_id"))) {
                    return str(cond, "name").equals(str(m, str(t, "field")));
                }
            }
        }
        return false;
    }

    //返回给 app 的名片：app 模型的字段，品类名称由 catIDs 得出
    private static JsonObject card(JsonObject m, List<String> names) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"data_id", "logo", "ewm", "cardPersonName", "position", "tel",
                "companyName", "webUrl", "address", "ppgj", "jyls", "qdlx", "cydw"}) {
            o.addProperty(k, str(m, k));
        }
        JsonArray catNames = new JsonArray();
        for (String n : names) {
            catNames.add(n);
        }
        o.add("proCatNames", catNames);
        return o;
    }

    //逐级树只留 data_id、name、children
    private static JsonArray tree(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("data_id", str(n, "data_id"));
            o.addProperty("name", str(n, "name"));
            o.add("children", n.has("children") ? tree(n.getAsJsonArray("children")) : new JsonArray());
            out.add(o);
        }
        return out;
    }

    //每个节点 id -> 从根到它的 id
    private static void paths(JsonArray list, List<String> above, Map<String, List<String>> into, Map<String, String> names) {
        for (JsonElement e : list) {
            JsonObject n = e.getAsJsonObject();
            List<String> path = new ArrayList<>(above);
            path.add(str(n, "data_id"));
            into.put(str(n, "data_id"), path);
            names.put(str(n, "data_id"), str(n, "name"));
            if (n.has("children")) {
                paths(n.getAsJsonArray("children"), path, into, names);
            }
        }
    }

    private JsonArray array(String key) {
        JsonElement e = store.data(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }


    private static int number(String s, int fallback) {
        try {
            int n = Integer.parseInt(s);
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
