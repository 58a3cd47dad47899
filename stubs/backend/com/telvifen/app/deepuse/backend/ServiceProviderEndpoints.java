// Stand-in for the app's backend server (used by the tests and the start): the service-provider directory.
package com.telvifen.app.deepuse.backend;

import static com.telvifen.app.deepuse.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 服务商目录：热门城市、地区ID、行业类型、按城市的标签云、搜索列表、企业信息、方案、案例、设计师、新闻、点赞。
 * 目录来自 data.json 的 sp_areas、hotCities、industryTypes、serviceProviders；点赞按案例计数（每个用户一次），保存在内存里
 */
public class ServiceProviderEndpoints {

    private final Store store;

    //案例 id -> 点过赞的 uid
    private final Map<String, Set<String>> likes = new HashMap<>();

    public ServiceProviderEndpoints(Store store) {
        this.store = store;
    }

    /********************************参考数据********************************/

    //首页热门城市
    public Result hotCities(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        return Result.ok("获取成功", list("hotCities"));
    }

    //行业类型（type 1：服务商行业）
    public Result getTagsName(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonElement types = store.data("industryTypes");
        JsonElement list = types == null ? null : types.getAsJsonObject().get(r.get("type"));
        return Result.ok("获取成功", list == null ? new JsonArray() : list);
    }

    //根据省市区名称获取地区ID：有区名时取区，否则取市，再否则取省
    public Result getAreaID(Request r) {
        String province = r.get("province_name");
        String city = r.get("city_name");
        String area = r.get("area_name");
        JsonObject found = null;
        for (JsonElement p : areas()) {
            JsonObject po = p.getAsJsonObject();
            if (!province.isEmpty() && !sameName(po, province)) {
                continue;
            }
            if (city.isEmpty()) {
                found = po;
                break;
            }
            for (JsonElement c : po.getAsJsonArray("children")) {
                JsonObject co = c.getAsJsonObject();
                if (!sameName(co, city)) {
                    continue;
                }
                found = co;
                if (!area.isEmpty()) {
                    found = null;
                    for (JsonElement a : co.getAsJsonArray("children")) {
                        if (sameName(a.getAsJsonObject(), area)) {
                            found = a.getAsJsonObject();
                        }
                    }
                }
                break;
            }
            if (found != null) {
                break;
            }
        }
        if (found == null) {
            return Result.fail("未找到该地区");
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("areaid", str(found, "data_id"));
        return Result.ok("获取成功", res);
    }

    /********************************服务商********************************/

    //某城市的服务商标签（最多 num 个）
    public Result circleBs(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String cityID = r.get("cityID");
        int num = toInt(r.get("num"), 20);
        List<Map<String, Object>> res = new ArrayList<>();
        for (JsonObject p : providers()) {
            if (res.size() >= num) {
                break;
            }
            if (inArea(p, cityID)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("data_id", str(p, "data_id"));
                m.put("data_en_id", str(p, "data_id"));
                m.put("companyName", str(p, "companyName"));
                m.put("shortName", str(p, "shortName"));
                res.add(m);
            }
        }
        return Result.ok("获取成功", res);
    }

    //服务商搜索：关键字（公司名、简称、标签）、行业、地区，空的条件不过滤
    public Result showList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        String keywords = r.get("keywords").trim();
        String typeID = r.get("typeID");
        String areaID = r.get("areaID");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject p : providers()) {
            if (!keywords.isEmpty() && !str(p, "companyName").contains(keywords)
                    && !str(p, "shortName").contains(keywords) && !str(p, "tags").contains(keywords)) {
                continue;
            }
            if (!typeID.isEmpty() && !typeID.equals(str(p, "typeID"))) {
                continue;
            }
            if (!areaID.isEmpty() && !inArea(p, areaID)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data_id", str(p, "data_id"));
            m.put("companyName", str(p, "companyName"));
            m.put("logo", str(p, "logo"));
            m.put("typeName", typeName(str(p, "typeID")));
            m.put("areaName", areaName(p));
            m.put("tags", str(p, "tags"));
            all.add(m);
        }
        return Result.ok("获取成功", page(all, r));
    }

    //企业信息
    public Result companyInfo(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject p = provider(r.get("companyID"));
        if (p == null) {
            return Result.fail("该服务商不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_id", str(p, "data_id"));
        m.put("companyName", str(p, "companyName"));
        m.put("indexBG", str(p, "indexBG"));
        m.put("shortDes", str(p, "shortDes"));
        m.put("credentials", p.getAsJsonArray("credentials"));
        return Result.ok("获取成功", m);
    }

    //企业新闻，length 为摘要字数
    public Result newslist(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject p = provider(r.get("companyID"));
        if (p == null) {
            return Result.fail("该服务商不存在");
        }
        int length = toInt(r.get("length"), 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            String des = str(n, "content");
            if (length > 0 && des.length() > length) {
                des = des.substring(0, length) + "…";
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data_id", str(n, "data_id"));
            m.put("title", str(n, "title"));
            m.put("img", str(n, "img"));
            m.put("des", des);
            m.put("addTime", str(n, "addTime"));
            all.add(m);
        }
        return Result.ok("获取成功", page(all, r));
    }

    //新闻页地址：替身不提供网页，把新闻做成 data: 网址
    public Result sendNewsUrl(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        for (JsonObject p : providers()) {
            for (JsonElement e : p.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (str(n, "data_id").equals(r.get("id"))) {
                    String html = "<html><body><h3>" + str(n, "title") + "</h3><p>" + str(p, "companyName")
                            + " " + str(n, "addTime") + "</p><p>" + str(n, "content") + "</p></body></html>";
                    String url = "data:text/html;charset=utf-8;base64,"
                            + java.util.Base64.getEncoder().encodeToString(html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    return Result.ok("获取成功", url);
                }
            }
        }
        return Result.fail("该新闻不存在");
    }

    //方案列表：sort 为"是"（工程项目）或"否"（解决方案）时按它过滤，其他非空值按标题搜索
    public Result solutions(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject p = provider(r.get("companyID"));
        if (p == null) {
            return Result.fail("该服务商不存在");
        }
        String sort = r.get("sort");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("solutions")) {
            JsonObject s = e.getAsJsonObject();
            if ("是".equals(sort) || "否".equals(sort)) {
                if (!sort.equals(str(s, "sort"))) {
                    continue;
                }
            } else if (!sort.isEmpty() && !str(s, "title").contains(sort)) {
                continue;
            }
            all.add(solution(s, p));
        }
        return Result.ok("获取成功", page(all, r));
    }

    //方案详情
    public Result solutionInfo(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        for (JsonObject p : providers()) {
            for (JsonElement e : p.getAsJsonArray("solutions")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "data_id").equals(r.get("id"))) {
                    return Result.ok("获取成功", solution(s, p));
                }
            }
        }
        return Result.fail("该方案不存在");
    }

    //案例列表
    public Result casesList(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject p = provider(r.get("companyID"));
        if (p == null) {
            return Result.fail("该服务商不存在");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("cases")) {
            all.add(caseItem(e.getAsJsonObject()));
        }
        return Result.ok("获取成功", page(all, r));
    }

    //案例详情：设计师、风格、描述、面积和各部分图片，点赞数为案例的
    public Result caseinfo(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = findCase(r.get("id"));
        if (c == null) {
            return Result.fail("该案例不存在");
        }
        JsonObject p = providerOfCase(str(c, "data_id"));
        JsonObject d = designer(p, str(c, "designerID"));
        Map<String, Object> designerInfo = new LinkedHashMap<>();
        designerInfo.put("u_head", d == null ? "" : str(d, "u_head"));
        designerInfo.put("u_name", d == null ? "" : str(d, "u_name"));
        int count = likeCount(str(c, "data_id"));
        List<Map<String, Object>> detail = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("detail")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data_id", str(o, "data_id"));
            m.put("title", str(o, "title"));
            m.put("img", str(o, "img"));
            m.put("des", str(o, "des"));
            m.put("likes", count);
            detail.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_id", str(c, "data_id"));
        m.put("title", str(c, "title"));
        m.put("designerInfo", designerInfo);
        m.put("tagName", str(c, "tagName"));
        m.put("des", str(c, "des"));
        m.put("acreage", str(c, "acreage"));
        m.put("likes", count);
        m.put("detail", detail);
        return Result.ok("获取成功", m);
    }

    //设计师列表
    public Result designers(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        JsonObject p = provider(r.get("companyID"));
        if (p == null) {
            return Result.fail("该服务商不存在");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("designers")) {
            all.add(designerItem(e.getAsJsonObject()));
        }
        return Result.ok("获取成功", page(all, r));
    }

    //设计师详情和他的案例（分页）
    public Result designerInfo(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        for (JsonObject p : providers()) {
            JsonObject d = designer(p, r.get("id"));
            if (d == null) {
                continue;
            }
            List<Map<String, Object>> cases = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("cases")) {
                if (str(e.getAsJsonObject(), "designerID").equals(r.get("id"))) {
                    cases.add(caseItem(e.getAsJsonObject()));
                }
            }
            Map<String, Object> m = designerItem(d);
            m.put("cases", page(cases, r));
            return Result.ok("获取成功", m);
        }
        return Result.fail("该设计师不存在");
    }

    //点赞：dataID 为案例或案例里某部分的 id，都记在案例上；每个用户对一个案例只能赞一次
    public Result dolike(Request r) {
        User u = store.authed(r.get("token"), r.get("uid"));
        if (u == null) {
            return Result.fail("登录已失效");
        }
        JsonObject c = findCase(r.get("dataID"));
        if (c == null) {
            return Result.fail("该案例不存在");
        }
        String caseID = str(c, "data_id");
        Set<String> set = likes.get(caseID);
        if (set == null) {
            set = new HashSet<>();
            likes.put(caseID, set);
        }
        if (!set.add(u.uid)) {
            return Result.fail("您已经赞过了");
        }
        return Result.ok("点赞成功");
    }

    /********************************工具********************************/

    //地区树（省、市、区），同 getallareas 的结构
    private JsonArray areas() {
        return list("sp_areas");
    }

    private JsonArray list(String key) {
        JsonElement e = store.data(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private List<JsonObject> providers() {
        List<JsonObject> res = new ArrayList<>();
        for (JsonElement e : list("serviceProviders")) {
            res.add(e.getAsJsonObject());
        }
        return res;
    }

    private JsonObject provider(String id) {
        for (JsonObject p : providers()) {
            if (str(p, "data_id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    //按案例 id 或案例某部分的 id 找案例
    private JsonObject findCase(String id) {
        for (JsonObject p : providers()) {
            for (JsonElement e : p.getAsJsonArray("cases")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "data_id").equals(id)) {
                    return c;
                }
                for (JsonElement d : c.getAsJsonArray("detail")) {
                    if (str(d.getAsJsonObject(), "data_id").equals(id)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    private JsonObject providerOfCase(String caseID) {
        for (JsonObject p : providers()) {
            for (JsonElement e : p.getAsJsonArray("cases")) {
                if (str(e.getAsJsonObject(), "data_id").equals(caseID)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static JsonObject designer(JsonObject p, String id) {
        if (p == null) {
            return null;
        }
        for (JsonElement e : p.getAsJsonArray("designers")) {
            if (str(e.getAsJsonObject(), "data_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int likeCount(String caseID) {
        Set<String> set = likes.get(caseID);
        return set == null ? 0 : set.size();
    }

    private Map<String, Object> caseItem(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_id", str(c, "data_id"));
        m.put("title", str(c, "title"));
        m.put("img", str(c, "img"));
        m.put("tagName", str(c, "tagName"));
        m.put("acreage", str(c, "acreage"));
        m.put("likes", likeCount(str(c, "data_id")));
        return m;
    }

    private static Map<String, Object> designerItem(JsonObject d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_id", str(d, "data_id"));
        m.put("u_head", str(d, "u_head"));
        m.put("u_name", str(d, "u_name"));
        m.put("tagName", str(d, "tagName"));
        m.put("age", str(d, "age"));
        m.put("des", str(d, "des"));
        return m;
    }

    private static Map<String, Object> solution(JsonObject s, JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_id", str(s, "data_id"));
        m.put("title", str(s, "title"));
        m.put("img", str(s, "img"));
        m.put("des", str(s, "des"));
        m.put("sort", str(s, "sort"));
        m.put("addTime", str(s, "addTime"));
        m.put("companyName", str(p, "companyName"));
        return m;
    }

    //服务商在某地区（省、市或区的 id）
    private static boolean inArea(JsonObject p, String areaID) {
        return areaID.equals(str(p, "provinceID")) || areaID.equals(str(p, "cityID"))
                || areaID.equals(str(p, "areaID"));
    }

    private String typeName(String typeID) {
        JsonElement types = store.data("industryTypes");
        if (types != null && types.getAsJsonObject().has("1")) {
            for (JsonElement e : types.getAsJsonObject().getAsJsonArray("1")) {
                if (str(e.getAsJsonObject(), "data_id").equals(typeID)) {
                    return str(e.getAsJsonObject(), "typeName");
                }
            }
        }
        return "";
    }

    //"深圳市 南山区"
    private String areaName(JsonObject p) {
        for (JsonElement pe : areas()) {
            for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject c = ce.getAsJsonObject();
                if (!str(c, "data_id").equals(str(p, "cityID"))) {
                    continue;
                }
                for (JsonElement ae : c.getAsJsonArray("children")) {
                    if (str(ae.getAsJsonObject(), "data_id").equals(str(p, "areaID"))) {
                        return str(c, "name") + " " + str(ae.getAsJsonObject(), "name");
                    }
                }
                return str(c, "name");
            }
        }
        return "";
    }

    //名称相同，或去掉末尾的省、市、区后相同（定位给的是"深圳市"，也可能只给"深圳"）
    private static boolean sameName(JsonObject o, String name) {
        String a = str(o, "name");
        return a.equals(name) || shortName(a).equals(shortName(name));
    }

    private static String shortName(String s) {
        return s.length() > 2 && (s.endsWith("省") || s.endsWith("市") || s.endsWith("区"))
                ? s.substring(0, s.length() - 1) : s;
    }

    //分页：per 条一页，第 page 页，同 app 的 PageModel
    private static Map<String, Object> page(List<?> all, Request r) {
        int per = Math.max(1, toInt(r.get("per"), 10));
        int page = Math.max(1, toInt(r.get("page"), 1));
        int last = Math.max(1, (all.size() + per - 1) / per);
        int from = Math.min(all.size(), (page - 1) * per);
        int to = Math.min(all.size(), from + per);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("last_page", last);
        m.put("total", all.size());
        m.put("data", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

}
