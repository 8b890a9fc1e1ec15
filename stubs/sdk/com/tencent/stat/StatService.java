// Stand-in for a statistics SDK that no registry serves: compile-only, does nothing.
package com.tencent.stat;

import android.app.Application;

public final class StatService {

    private StatService() {
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
