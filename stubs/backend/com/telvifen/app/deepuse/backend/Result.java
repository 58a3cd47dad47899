// Stand-in for the app's backend server (used by the tests and the start): one answer.
package com.telvifen.app.deepuse.backend;

/**
 * 统一返回结构，同 app 的 model/HttpResult：status 1 成功，其他为拒绝，msg 为 app 显示的提示
 */
public class Result {

    public final int status;

    public final String msg;

    public final Object res;

    //不为 null 时整个返回体就是它（app 不按 HttpResult 解析的接口，如 getallareas 的数组）；Gson 不序列化 transient 字段
    public transient Object raw;

    private Result(int status, String msg, Object res) {
        this.status = status;
        this.msg = msg;
        this.res = res;
    }

    public static Result ok(String msg, Object res) {
        return new Result(1, msg, res);
    }

    public static Result ok(String msg) {
        return new Result(1, msg, null);
    }

    //直接返回 body，不包装
    public static Result raw(Object body) {
        Result r = new Result(1, "", null);
        r.raw = body;
        return r;
    }

    //拒绝：status 0，中文提示
    public static Result fail(String msg) {
        return new Result(0, msg, null);
    }
}
