// Stand-in for a map SDK that no registry serves: compile-only, does nothing.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
