// Stand-in for a push-notification SDK that no registry serves: compile-only, does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {

    public int layoutIconDrawable;

    public CustomPushNotificationBuilder(Context context, int layout, int iconId, int titleId,
            int textId, int timeId) {
        super(context);
    }
}
