// Stand-in for the app's backend server (used by the tests and the start): one incoming call.
package com.telvifen.app.deepuse.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求参数：查询串和 url 编码表单（Retrofit @Query/@Field）合并在一个 map 里
 */
public class Request {

    public final String method;

    public final String path;

    public final Map<String, String> params;

    //multipart 的文件部分：字段名 -> 各个文件的内容
    public final Map<String, List<byte[]>> files = new HashMap<>();

    public Request(String method, String path, Map<String, String> params) {
        this.method = method;
        this.path = path;
        this.params = params;
    }

    //某字段的文件，没有时为空表
    public List<byte[]> files(String name) {
        List<byte[]> list = files.get(name);
        return list == null ? new ArrayList<byte[]>() : list;
    }

    //参数值，没有时为空串
    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }
}
