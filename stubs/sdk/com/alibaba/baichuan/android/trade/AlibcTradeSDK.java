// Stand-in for a sign-in/trade SDK that no registry serves: it never initialises.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "not available");
        }
    }
}
