// Stand-in for a sign-in/trade SDK that no registry serves: callback interface only.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
