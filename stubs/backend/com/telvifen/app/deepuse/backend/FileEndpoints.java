// Stand-in for the app's backend server (used by the tests and the start): picture uploads.
package com.telvifen.app.deepuse.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传图片（UploadApi.uploadPhoto）：存下每个 "images[]" 文件，路径 /uploads/images/编号.jpg；
 * fileID 为这些编号，逗号分隔，各部分的接口按编号找回图片（和照片说明）
 */
public class FileEndpoints {

    private final Store store;

    public FileEndpoints(Store store) {
        this.store = store;
    }

    public Result upImages(Request r) {
        if (store.authed(r.get("token"), r.get("uid")) == null) {
            return Result.fail("登录已失效");
        }
        if (r.files("images[]").isEmpty()) {
            return Result.fail("请选择图片");
        }
        List<String> ids = new ArrayList<>();
        for (byte[] image : r.files("images[]")) {
            String path = store.keep("images", ".jpg", image);
            ids.add(path.substring("/uploads/images/".length(), path.length() - 4));
        }
        String[] upload = {String.join(",", ids), r.get("imageNote")};
        for (String id : ids) {
            store.uploads.put(id, upload);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("fileID", upload[0]);
        return Result.ok("上传成功", res);
    }
}
