// Stand-in for a push-notification SDK that no registry serves: compile-only, does nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setChannel(Context context, String channel) {
    }
}
