// Stand-in for ShareSDK (share service, not rebuilt here): hands out one Platform per name and keeps
// the list of everything shared (SHARED, in order, readable by tests).
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    public static final List<Platform.ShareParams> SHARED = new ArrayList<>();

    private static final Map<String, Platform> platforms = new HashMap<>();

    //未知的平台名返回 null
    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            if (Wechat.NAME.equals(name)) {
                p = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                p = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                p = new QQ();
            } else if (QZone.NAME.equals(name)) {
                p = new QZone();
            } else if (SinaWeibo.NAME.equals(name)) {
                p = new SinaWeibo();
            } else if (ShortMessage.NAME.equals(name)) {
                p = new ShortMessage();
            } else {
                return null;
            }
            platforms.put(name, p);
        }
        return p;
    }
}
