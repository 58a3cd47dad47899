// Stand-in for JPush's JPushInterface (push service, not rebuilt here): nothing is sent anywhere.
// It keeps the alias and the stopped/resumed state in SharedPreferences "jpush_stand_in", and the
// default notification builder (its fields are written to the same preferences).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public class JPushInterface {
    static final String PREFS = "jpush_stand_in";

    private static BasicPushNotificationBuilder defaultBuilder;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    //没有推送服务可启动
    public static void init(Context context) {
    }

    //sequence 只是回调里带回的序号，这里没有回调
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
        prefs(builder.context).edit()
                .putInt("statusBarDrawable", builder.statusBarDrawable)
                .putInt("notificationDefaults", builder.notificationDefaults)
                .apply();
    }
}
