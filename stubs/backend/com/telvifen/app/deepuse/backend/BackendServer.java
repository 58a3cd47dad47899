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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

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
        //派工：派工单列表、详情、待接单审核（派工单在 store.workOrders）
        DispatchWorkerEndpoints dw = new DispatchWorkerEndpoints(store);
        route("/api/job_submission/workOrderList", dw::workOrderList);
        route("/api/job_submission/jobSubmissionLook", dw::jobSubmissionLook);
        route("/api/job_submission/jobPassRefuse", dw::jobPassRefuse);
        //通讯录选人：按人员（首字母分组）、按部门（data.json 的 project_mail）
        ProjectMailEndpoints mail = new ProjectMailEndpoints(store);
        route("/api/Contact/contactFriends", mail::contactFriends);
        route("/api/Contact/friendsByDepartments", mail::friendsByDepartments);
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    //启动，返回 "http://127.0.0.1:端口"
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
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
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                System.out.println("[backend] no endpoint " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "{\"status\":0,\"msg\":\"接口不存在\"}");
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            //multipart/form-data 以后在这里解析
            Result result;
            synchronized (store) {
                result = endpoint.handle(new Request(ex.getRequestMethod(), path, params));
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
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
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
