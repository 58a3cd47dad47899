// Stand-in for the app's backend server (used by the tests and the start): one work order (派工单).
package com.telvifen.app.deepuse.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 派工单，字段名同 app 解析的 JSON 键（model/dispatchworker 的 AllPaigongModel、MissedOrderModel）
 */
public class WorkOrder {

    public int jobID;               //派工ID，Store.addWorkOrder 分配

    public String workOrderNo = ""; //派工编号，Store.addWorkOrder 分配

    /**
     * 派工状态：5 待派工，6 待接单，7 已接单，8 待预约，9 待交底，10 交底中，11 已交底
     */
    public int status = 5;

    public String companyID = "";   //所属公司，列表按它过滤

    public String uid = "";         //创建人

    public int pro_id;              //项目

    public String pro_name = "";

    public String customName = "";

    public String customTel = "";

    public int customLevel;         //客户等级 1~3

    public String sales_name = "";

    public String sales_phone = "";

    public String design_name = "";

    public String design_phone = "";

    public String fabaofang_name = "";  //发包方

    public String contractName = "";    //承包方

    public String typeName = "";        //工单类型

    public String calculateType = "";   //结算方式

    public String jiesuanName = "";     //结算名称

    public String basePrice = "";       //基础价格

    public String nodeName = "";        //节点

    public String start_time = "";

    public String end_time = "";

    public String notes = "";           //补充说明

    public final List<String> opinions = new ArrayList<>();  //审核时填的意见

    public List<String> contractIDs = new ArrayList<>();    //承包方ID，接单、预约、交底由他们做

    public long stateTime = System.currentTimeMillis() / 1000;  //进入当前状态的时间，待办的时间

    public String intentionsUserID = "";    //预约的关联人

    public String intentionsUserName = "";

    public String intentionsTime = "";      //预约时间

    public int intentionsID;                //当前这次定位交底，0 为还没有

    public String projectName = "";         //交底的项目经理

    public String projectPhone = "";

    public String jiaodiNotes = "";         //交底内容

    public final List<String[]> points = new ArrayList<>();  //交底点位：作业环境ID、点位ID、数量、备注

    public String imageIDs = "";            //交底照片的编号，逗号分隔

    public String allPoints = "0";

    public String youhuiPoints = "0";

    //转到新状态，记下时间
    public void to(int status) {
        this.status = status;
        stateTime = System.currentTimeMillis() / 1000;
    }

    //列表的一行，键同 AllPaigongModel.ResBean.DataBean
    public Map<String, Object> rowJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("jobID", jobID);
        m.put("pro_id", pro_id);
        m.put("workOrderNo", workOrderNo);
        m.put("typeName", typeName);
        m.put("pro_name", pro_name);
        m.put("customName", customName);
        m.put("customTel", customTel);
        m.put("sales_name", sales_name);
        m.put("sales_phone", sales_phone);
        m.put("design_name", design_name);
        m.put("design_phone", design_phone);
        m.put("customLevel", customLevel);
        m.put("contractName", contractName);
        m.put("fabaofang_name", fabaofang_name);
        return m;
    }

    //详情，键同 MissedOrderModel；showBtn 2 时 app 显示操作区（待接单、已接单时承包方 uid 可操作）
    public Map<String, Object> detailJson(String uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pro_id", pro_id);
        m.put("data_id", jobID);
        m.put("showBtn", (status == 6 || status == 7) && contractIDs.contains(uid) ? 2 : 1);
        m.put("pro_name", pro_name);
        m.put("customName", customName);
        m.put("customTel", customTel);
        m.put("initiatorName", fabaofang_name);
        m.put("contractName", contractName);
        m.put("sales_name", sales_name);
        m.put("sales_phone", sales_phone);
        m.put("design_name", design_name);
        m.put("design_phone", design_phone);
        m.put("typeName", typeName);
        m.put("calculateType", calculateType);
        m.put("jiesuanName", jiesuanName);
        m.put("basePrice", basePrice);
        m.put("nodeName", nodeName);
        m.put("start_time", start_time);
        m.put("end_time", end_time);
        m.put("notes", notes);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String o : opinions) {
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("opinion", o);
            list.add(one);
        }
        m.put("opinions", list);
        return m;
    }
}
