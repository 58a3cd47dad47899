// Stand-in for ShareSDK's PlatformDb: what a platform keeps after sign-in (only the user id here).
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;

    //授权前为 null
    public String getUserId() {
        return userId;
    }
}
