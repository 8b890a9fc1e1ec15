// Stand-in for a shopping-login SDK that no registry serves: callback interface only.
package com.kepler.jd.Listener;

public interface AsyncInitListener {

    void onSuccess();

    void onFailure();
}
