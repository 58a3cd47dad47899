// Stand-in for the app's backend server (used by the tests and the start): the HTTP server.
package com.telvifen.app.deepuse.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 后端替身：127.0.0.1 上空闲端口的 HTTP 服务，数据在 store 里，
 * 返回 {"status":1,"msg":"...","res":...}
 */
public class BackendServer {

    public interface Endpoint {
        Result handle(Request r);
    }

    public final Store store = new Store();

    private final Map<String, Endpoint> routes = new HashMap<>();

    private final Gson gson = new Gson();

    private HttpServer server;

    public BackendServer() {
        //账号
        AccountEndpoints account = new AccountEndpoints(store);
        route("/api/users/getSmsCode", account::getSmsCode);
        route("/api/users/appRegister", account::appRegister);
        route("/api/users/appLogin", account::appLogin);
        route("/api/users/forgetPwd", account::forgetPwd);
        route("/api/users/continueLogin", account::continueLogin);
        route("/api/users/getuser", account::getUser);
        route("/api/users/roast", account::roast);
        //厂家：厂家名片列表、全部地区（地区树用服务商目录的 sp_areas）
        ManufacturerEndpoints manufacturer = new ManufacturerEndpoints(store);
        route("/api/Managerf/getFList", manufacturer::getFList);
        route("/api/index/getallareas", manufacturer::getallareas);
        //服务商（地区树 getallareas 由厂家部分提供）
        ServiceProviderEndpoints sp = new ServiceProviderEndpoints(store);
        route("/api/index/hotCities", sp::hotCities);
        route("/api/index/getTagsName", sp::getTagsName);
        route("/api/index/getAreaID", sp::getAreaID);
        route("/api/managerb/circleBs", sp::circleBs);
        route("/api/managerb/showList", sp::showList);
        route("/api/managerb/companyInfo", sp::companyInfo);
        route("/api/managerb/newslist", sp::newslist);
        route("/api/managerb/sendNewsUrl", sp::sendNewsUrl);
        route("/api/managerb/solutions", sp::solutions);
        route("/api/managerb/solutionInfo", sp::solutionInfo);
        route("/api/managerb/casesList", sp::casesList);
        route("/api/managerb/caseinfo", sp::caseinfo);
        route("/api/managerb/designers", sp::designers);
        route("/api/managerb/designerInfo", sp::designerInfo);
        route("/api/managerb/dolike", sp::dolike);
        //个人中心：实名认证资料、证件图片上传、押金（押金订单从不标为已支付）
        UserCenterEndpoints uc = new UserCenterEndpoints(store);
        route("/api/index/IDCardRecognize", uc::idCardRecognize);
        route("/api/index/businessLicense", uc::businessLicense);
        route("/api/company/moreInfo", uc::moreInfo);
        route("/api/pay/depositmoney", uc::depositMoney);
        route("/api/pay/deposit", uc::deposit);
        //个人中心：头像、昵称、密码、手机号；砖块和收支记录、优惠券、提现；推广；会员和下单（订单从不标为已支付）；
        //工程师认证、企业资料
        route("/api/users/uploadHead", uc::uploadHead);
        route("/api/users/setNickname", account::setNickname);
        route("/api/users/changePwd", account::changePwd);
        route("/api/users/setPhone", account::setPhone);
        route("/api/users/userMoney", uc::userMoney);
        route("/api/users/getMoneyLog", uc::moneyLog);
        route("/api/Coupon/myCoupons", uc::myCoupons);
        route("/api/Coupon/receiveZhuan", uc::receiveZhuan);
        route("/api/users/cardList", uc::cardList);
        route("/api/users/bindCard", uc::bindCard);
        route("/api/users/bonusOutDetail", uc::bonusOutDetail);
        route("/api/users/bonusOutSave", uc::bonusOutSave);
        route("/api/users/myRecommend", uc::myRecommend);
        route("/api/users/createRecImg", uc::createRecImg);
        route("/api/company/createVcode", uc::createVcode);
        route("/api/users/levelInfo", uc::levelInfo);
        route("/api/member/upLevel", uc::upLevel);
        route("/api/pay/createorder", uc::createOrder);
        route("/api/users/moreInfo", uc::engineerInfo);
        route("/api/company/companyInfo", uc::companyInfo);
        route("/api/company/companyInfoSave", uc::companyInfoSave);
        //派工：派工单列表、详情、待接单审核（派工单在 store.workOrders）；可派工的项目、合同建档（项目在下面的 project 里）、
        //接单、预约、定位交底、确认交底；派工单的待办并进 todolist
        ProjectEndpoints project = new ProjectEndpoints(store);
        DispatchWorkerEndpoints dw = new DispatchWorkerEndpoints(store, project);
        route("/api/job_submission/workOrderList", dw::workOrderList);
        route("/api/job_submission/jobSubmissionLook", dw::jobSubmissionLook);
        route("/api/job_submission/jobPassRefuse", dw::jobPassRefuse);
        route("/api/job_submission/ordersList", dw::ordersList);
        route("/api/job_submission/createJob", dw::createJob);
        route("/api/job_submission/jobIntentions", dw::jobIntentions);
        route("/api/job_submission/createOrder", dw::createOrder);
        route("/api/job_submission/clickIntentionBtn", dw::clickIntentionBtn);
        route("/api/job_submission/IntentionDetail", dw::intentionDetail);
        route("/api/job_submission/intentionsSave", dw::intentionsSave);
        route("/api/job_submission/intentionLook", dw::intentionLook);
        route("/api/job_submission/intentionPass", dw::intentionPass);
        //通讯录选人：按人员（首字母分组）、按部门（data.json 的 project_mail）
        CommunicationEndpoints comm = new CommunicationEndpoints(store);
        ProjectMailEndpoints mail = new ProjectMailEndpoints(store, comm);
        route("/api/Contact/contactFriends", mail::contactFriends);
        route("/api/Contact/friendsByDepartments", mail::friendsByDepartments);
        //项目准备：预留项目ID、建档（扣砖）、项目列表、深化设计、会审移交、项目派工（派工单加到 store.workOrders）
        route("/api/basis/getCustomLevel", project::getCustomLevel);
        route("/api/basis/getProcesstype", project::getProcesstype);
        route("/api/basis/getOrderType", project::getOrderType);
        route("/api/order_main/getProID", project::getProID);
        route("/api/order_main/orderSave", project::orderSave);
        route("/api/order_main/ordersList", project::ordersList);
        route("/api/order_main/detailDesigneList", project::detailDesigneList);
        route("/api/order_main/detailDesigneSave", project::detailDesigneSave);
        route("/api/order_main/trialList", project::trialList);
        route("/api/order_main/trialPass", project::trialPass);
        route("/api/order_main/jobSubmissionLook", project::jobSubmissionLook);
        route("/api/job_submission/jobSubmissionSave", project::jobSubmissionSave);
        //企业通讯录和好友：搜企业、申请加入和审核、部门和员工（改的是 project_mail 的同一份数据）、好友申请和删除
        route("/api/company/searchCompany", comm::searchCompany);
        route("/api/company/sendApply", comm::sendApply);
        route("/api/company/appliesList", comm::appliesList);
        route("/api/company/doApply", comm::doApply);
        route("/api/company/sortStaff", comm::sortStaff);
        route("/api/company/userorg", comm::userorg);
        route("/api/company/orgDepartment", comm::orgDepartment);
        route("/api/company/departmentInfo", comm::departmentInfo);
        route("/api/company/addDepartment", comm::addDepartment);
        route("/api/company/editDepartment", comm::editDepartment);
        route("/api/company/delDepartment", comm::delDepartment);
        route("/api/company/addStaff", comm::addStaff);
        route("/api/company/delStaff", comm::delStaff);
        route("/api/company/myCompany", comm::myCompany);
        route("/api/Contact/searchContactLike", comm::searchContactLike);
        route("/api/Contact/searchContact", comm::searchContact);
        route("/api/Contact/addContact", comm::addContact);
        route("/api/Contact/friendsApplies", comm::friendsApplies);
        route("/api/Contact/addContactMenu", comm::addContactMenu);
        route("/api/Contact/delContact", comm::delContact);
        route("/api/Contact/searchFriend", comm::searchFriend);
        //工程看板、工程状态、项目变更和审核、工程巡查和处理、项目档案、项目详情、项目群组和日志（项目取自建档的项目）；
        //审核意见 getOpinions 这里只答 type 2（变更），其他 type 交给先注册的那个
        ProjectMoreEndpoints pm = new ProjectMoreEndpoints(store, project);
        route("/api/Process/projectLook", pm::projectLook);
        route("/api/index/companyPros", pm::companyPros);
        route("/api/index/viewFiles", pm::viewFiles);
        route("/api/Process/workTableLook", pm::workTableLook);
        route("/api/procheck/getCheckNodes", pm::getCheckNodes);
        route("/api/Process/proChangeList", pm::proChangeList);
        route("/api/Process/proChangeSave", pm::proChangeSave);
        route("/api/Process/bgList", pm::bgList);
        route("/api/Process/bgSave", pm::bgSave);
        route("/api/Process/bgDetail", pm::bgDetail);
        route("/api/Process/bgAccess", pm::bgAccess);
        Endpoint otherOpinions = routes.get("/api/index/getOpinions");
        route("/api/index/getOpinions", r -> otherOpinions == null || "2".equals(r.get("type")) ? pm.getOpinions(r) : otherOpinions.handle(r));
        route("/api/procheck/checkList", pm::checkList);
        route("/api/ProCheck/addProCheck", pm::addProCheck);
        route("/api/procheck/checkInfo", pm::checkInfo);
        route("/api/ProCheck/addDealPlans", pm::addDealPlans);
        route("/api/dailyrecord/groupExist", pm::groupExist);
        route("/api/dailyrecord/createInsideGroup", pm::createInsideGroup);
        route("/api/dailyrecord/getGroupPeople", pm::getGroupPeople);
        route("/api/dailyrecord/editInsidePeople", pm::editInsidePeople);
        route("/api/dailyrecord/editOutPeople", pm::editOutPeople);
        route("/api/dailyrecord/setNickName", pm::setNickName);
        route("/api/dailyrecord/addDailyRecord", pm::addDailyRecord);
        //壳：第三方登录（账号部分）；首页的功能模块和未读通知、流程、消息（通知和由项目状态算出的业务待办）
        route("/api/login/checkisbind", account::checkisbind);
        route("/api/login/bindphone", account::bindphone);
        route("/api/login/setpwd", account::setpwd);
        ShellEndpoints shell = new ShellEndpoints(store, project);
        route("/api/users/getModels", shell::getModels);
        route("/api/notice/hasnotice", shell::hasnotice);
        route("/api/Process/myProcess", shell::myProcess);
        route("/api/notice/msglist", shell::msglist);
        route("/api/notice/msgread", shell::msgread);
        route("/api/notice/todolist", shell::todolist);
        //流程管理：节点树和节点（工单节点即派工单）、计划和配合节点、日志的列表点赞评论（日志由上面的 pm 发布）、项目码；
        //施工验收：施工项目列表、验收的发起接受执行送审审核；getOpinions 答 type 3，其他交给上面的；验收待办并进 todolist
        ProcessManageEndpoints proc = new ProcessManageEndpoints(store, project, pm);
        route("/api/Process/processDetail", proc::processDetail);
        route("/api/Process/nodeAdd", proc::nodeAdd);
        route("/api/Process/nodeEdit", proc::nodeEdit);
        route("/api/Process/nodeDelete", proc::nodeDelete);
        route("/api/basis/getPeiHeList", proc::getPeiHeList);
        route("/api/basis/getYanShouList", proc::getYanShouList);
        route("/api/Process/nodeDetail", proc::nodeDetail);
        route("/api/Process/nodeCgSave", proc::nodeCgSave);
        route("/api/Process/nodePhDetail", proc::nodePhDetail);
        route("/api/Process/nodePhSave", proc::nodePhSave);
        route("/api/dailyrecord/dailyRecordList", proc::dailyRecordList);
        route("/api/dailyrecord/dailyRecordLike", proc::dailyRecordLike);
        route("/api/dailyrecord/viewCommentInfo", proc::viewCommentInfo);
        route("/api/dailyrecord/dailyRecordComment", proc::dailyRecordComment);
        route("/api/order_main/getCode", proc::getCode);
        ConstructionEndpoints cons = new ConstructionEndpoints(store, project, proc);
        route("/api/Process/getProsList", cons::getProsList);
        route("/api/procheck/proDet", cons::proDet);
        route("/api/procheck/checkSubmit", cons::checkSubmit);
        route("/api/procheck/checkAccept", cons::checkAccept);
        route("/api/procheck/viewCheck", cons::viewCheck);
        route("/api/procheck/doDetail", cons::doDetail);
        route("/api/procheck/doCheckSubmit", cons::doCheckSubmit);
        route("/api/index/sendTrial", cons::sendTrial);
        route("/api/index/doCheckOpinion", cons::doCheckOpinion);
        Endpoint changeOpinions = routes.get("/api/index/getOpinions");
        route("/api/index/getOpinions", r -> "3".equals(r.get("type")) || changeOpinions == null ? cons.getOpinions(r) : changeOpinions.handle(r));
        Endpoint shellTodos = routes.get("/api/notice/todolist");
        route("/api/notice/todolist", r -> cons.withTodos(r, shellTodos.handle(r)));
        //巡查、变更、计划节点的待办也并进 todolist；项目的计划完工日期由状态变更和节点定
        Endpoint checkTodos = routes.get("/api/notice/todolist");
        route("/api/notice/todolist", r -> proc.withTodos(r, checkTodos.handle(r)));
        project.planEnd = proc::planEnd;
        Endpoint orderTodos = routes.get("/api/notice/todolist");
        route("/api/notice/todolist", r -> dw.withTodos(r, orderTodos.handle(r)));
        //上传图片：存下的文件在 /uploads/ 下按路径发出
        route("/api/index/upImages", new FileEndpoints(store)::upImages);
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    //启动，返回 "http://127.0.0.1:端口"
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return store.baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] kept = path.startsWith("/uploads/") ? store.file(path) : null;
            if (kept != null) {
                ex.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path) == null
                        ? "application/octet-stream" : URLConnection.guessContentTypeFromName(path));
                ex.sendResponseHeaders(200, kept.length);
                ex.getResponseBody().write(kept);
                ex.close();
                return;
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                System.out.println("[backend] no endpoint " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "{\"status\":0,\"msg\":\"接口不存在\"}");
                return;
            }
            Request request = new Request(ex.getRequestMethod(), path, new LinkedHashMap<String, String>());
            Map<String, String> params = request.params;
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
            }
            Result result;
            synchronized (store) {
                result = endpoint.handle(request);
            }
            send(ex, 200, gson.toJson(result.raw != null ? result.raw : result));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"status\":0,\"msg\":\"服务器错误\"}");
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            //同名的键（Retrofit 的 List 字段）按行连起来
            into.merge(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"), (old, add) -> old + "\n" + add);
        }
    }

    //multipart/form-data：文本字段放进参数；文件字段的值是文件名，内容放进 files
    private static void parseMultipart(byte[] body, String boundary, Request into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            boolean isFile = file.find();
            into.params.put(name.group(1), isFile ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (isFile) {
                if (!into.files.containsKey(name.group(1))) {
                    into.files.put(name.group(1), new ArrayList<byte[]>());
                }
                into.files.get(name.group(1)).add(value.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }
}
