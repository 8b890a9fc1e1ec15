// Stand-in for a statistics SDK that no registry serves: compile-only, does nothing.
package com.tencent.stat;

public final class StatConfig {

    private StatConfig() {
    }

    public static void setDebugEnable(boolean enable) {
    }
}
