// Stand-in for a shopping-login SDK that no registry serves: it never initialises.
package com.kepler.jd.login;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;

public final class KeplerApiManager {

    private KeplerApiManager() {
    }

    public static void asyncInitSdk(Application application, String appKey, String keySecret,
            AsyncInitListener listener) {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
