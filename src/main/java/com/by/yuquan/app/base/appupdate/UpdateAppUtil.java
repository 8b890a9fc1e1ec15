package com.by.yuquan.app.base.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Checks the server for a newer version of the app. The handler (may be null) gets what 0 when
 * there is one and what 201 when there is none; the manual check also opens the newer version's
 * download url, or says that this is the newest.
 */
public class UpdateAppUtil {
    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean manual, final Handler handler) {
        MySelfService.getInstance(context).checkAppVersion(AppUtils.getVerName(context), new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                HashMap data = (HashMap) msg.get("data");
                if (manual && data != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("url"))));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }

            @Override
            public void fail(HashMap msg) {
                boolean newest = "201".equals(String.valueOf(msg.get("code")));
                if (handler != null && newest) {
                    handler.sendEmptyMessage(201);
                }
                if (manual) {
                    ToastUtils.showCenter(context, String.valueOf(msg.get("msg")));
                }
            }
        });
    }
}
