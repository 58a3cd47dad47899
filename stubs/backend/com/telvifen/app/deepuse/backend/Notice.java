// Stand-in for the app's backend server (used by the tests and the start): one notice (通知) to a user.
package com.telvifen.app.deepuse.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 发给某个用户的通知，字段名同 app 的 model/MsgNoticeModel.ListBean
 */
public class Notice {

    public int data_id;             //Store.addNotice 分配

    public String uid = "";         //收件人

    public String companyID = "";   //空为个人通知，任何公司下都能看到

    public String title = "";

    public String content = "";

    public String create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

    public int is_read;             //0 未读

    public Map<String, Object> json() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data_id", String.valueOf(data_id));
        m.put("title", title);
        m.put("content", content);
        m.put("create_time", create_time);
        m.put("is_read", is_read);
        return m;
    }
}
