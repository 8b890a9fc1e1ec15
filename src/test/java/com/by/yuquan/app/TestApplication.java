package com.by.yuquan.app;

import com.bumptech.glide.request.target.ViewTarget;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;

import java.lang.reflect.Field;

/**
 * The app under Robolectric: clears the statics that one JVM keeps from test to test before the app starts again.
 */
public class TestApplication extends AppApplication {

    @Override
    public void onCreate() {
        setStatic(ViewTarget.class, "tagId", null);
        setStatic(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        setStatic(ClickUtils.class, "lastClickTime", 0L);
        Url.getInstance().BASEURL = null;
        USER_CONFIG = null;
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // Robolectric ends each test with this call, which a device never makes; the app's own version destroys an
        // ARouter that the app never initialises.
    }

    static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
