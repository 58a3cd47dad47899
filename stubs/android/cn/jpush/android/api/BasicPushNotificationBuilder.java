// Stand-in for JPush's BasicPushNotificationBuilder: the notification style the app hands to
// JPushInterface.setDefaultPushNotificationBuilder (icon and Notification.DEFAULT_* flags).
package cn.jpush.android.api;

import android.content.Context;

/**
 * In this stub the fields are only stored; JPush builds notifications from them.
 */
public class BasicPushNotificationBuilder {
    final Context context;
    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
