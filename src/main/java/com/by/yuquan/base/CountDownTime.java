package com.by.yuquan.base;

import android.os.Handler;

/**
 * The SMS code countdown: runs the request once, then sends the handler what 0 every second with
 * the seconds left in arg1 (60 down to 1), and what 1 when the time is up.
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private Handler handler;
    private Runnable tick;

    /**
     * Starts again from 60 seconds. With a null handler only the request runs.
     */
    public void start(final Handler handler, OnExecuteChangeListerner listener) {
        stop();
        if (listener != null) {
            listener.execute();
        }
        if (handler == null) {
            return;
        }
        this.handler = handler;
        tick = new Runnable() {
            private int left = SECONDS;

            @Override
            public void run() {
                if (left > 0) {
                    handler.obtainMessage(0, left--, 0).sendToTarget();
                    handler.postDelayed(this, 1000);
                } else {
                    handler.sendEmptyMessage(1);
                    tick = null;
                }
            }
        };
        tick.run();
    }

    public void stop() {
        if (handler != null && tick != null) {
            handler.removeCallbacks(tick);
        }
        tick = null;
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
