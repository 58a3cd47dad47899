// Stand-in for ShareSDK's Platform (share service, not rebuilt here): share() sends nothing; it
// records the parameters in ShareSDK.SHARED and reports completion to the listener on the main thread.
// authorize() (third-party sign-in) asks no one: it reports completion with a stable local user id
// for the platform, readable from getDb().getUserId().
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    private static final int ACTION_SHARE = 9;
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private PlatformActionListener listener;
    private final PlatformDb db = new PlatformDb();

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike ShareSDK, nothing is posted anywhere, and onComplete always follows; onError and
     * onCancel are never called.
     */
    public void share(ShareParams sp) {
        sp.platform = name;
        ShareSDK.SHARED.add(sp);
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            });
        }
    }

    /**
     * 第三方授权登录：不经过平台，用平台名生成固定的本机用户ID，完成后回调
     */
    public void authorize() {
        // Unlike ShareSDK, which signs in through the platform, the id here depends only on the
        // platform name, so every user and device gets the same one.
        db.userId = name + "_" + UUID.nameUUIDFromBytes(("sharesdk-local-" + name).getBytes()).toString().replace("-", "");
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>());
                }
            });
        }
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * 分享参数；getter 供测试读取记录
     */
    public static class ShareParams {
        String platform;
        private int shareType;
        private String imageUrl;
        private String imagePath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getPlatform() {
            return platform;
        }

        public int getShareType() {
            return shareType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
