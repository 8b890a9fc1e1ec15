/*
 * Wraps an OnLoadListener and forwards success and fail only while the owner still counts as
 * alive, so answers that arrive after a screen has closed are dropped. Holding the owner weakly
 * keeps this wrapper from keeping a closed owner in memory.
 */
package com.by.yuquan.base.liftful;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Passes an answer on only while its owner (an Activity or a Fragment) is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final WeakReference<Object> owner;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Object owner) {
        this.listener = listener;
        this.owner = new WeakReference<>(owner);
    }

    /**
     * An Activity counts as alive only if it is neither finishing nor destroyed, and a Fragment
     * only if it is added and attached to an Activity. Any other owner counts while it has not
     * been collected, and a null or collected owner never counts.
     */
    private boolean isAlive() {
        Object o = owner.get();
        if (o instanceof Activity) {
            Activity activity = (Activity) o;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        if (o instanceof Fragment) {
            Fragment fragment = (Fragment) o;
            return fragment.isAdded() && fragment.getActivity() != null;
        }
        return o != null;
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
