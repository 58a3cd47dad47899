// Stand-in for the app's backend server (used by the tests and the start): work-order (派工) endpoints.
package com.telvifen.app.deepuse.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 派工：派工单列表（按公司、状态、关键字过滤，分页）、派工单详情、待接单审核（通过/拒绝）。
 * 派工单在 store.workOrders 里
 */
public class DispatchWorkerEndpoints {

    //派工单的状态码

    private final Store store;

    public DispatchWorkerEndpoints(Store store) {
        this.store = store;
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
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobID"), 0));
        int proID = number(r.get("proID"), 0);
        if (w == null || (proID != 0 && proID != w.pro_id)) {
            return Result.fail("派工单不存在");
        }
        return Result.ok("获取成功", w.detailJson());
    }

    //待接单审核：checkStatus 1 通过（转为已接单），2 拒绝（退回待派工，须填原因）；checkNotes 记为反馈意见
    public Result jobPassRefuse(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        WorkOrder w = store.workOrder(number(r.get("jobID"), 0));
        if (w == null) {
            return Result.fail("派工单不存在");
        }
        if (w.status != 6) {
            return Result.fail("该派工单不是待接单状态");
        }
        String check = r.get("checkStatus");
        String notes = r.get("checkNotes").trim();
        if ("1".equals(check)) {
            w.status = 7;
        } else if ("2".equals(check)) {
            if (notes.isEmpty()) {
                return Result.fail("请填写拒绝原因");
            }
            w.status = 5;
        } else {
            return Result.fail("请选择通过或拒绝");
        }
        if (!notes.isEmpty()) {
            w.opinions.add(notes);
        }
        return Result.ok(w.status == 7 ? "审核通过" : "已拒绝");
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
