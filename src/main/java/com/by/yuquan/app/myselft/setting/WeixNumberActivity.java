/*
 * Edits the user's WeChat number. It fills the box from the cached user-info JSON in
 * SharedPreferences and sends the trimmed new value to MySelfService on submit. On success it
 * updates the cached JSON and closes. The service callback only posts an empty message, and the
 * Handler built in onCreate performs the update and calls finish. finish always returns result
 * code 2 with the saved number, which stays empty unless an update succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {
    @BindView(R.id.weixNumber)
    public EditText weixNumber;//微信号
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * Parsed copy of the "USERINFO" preference, null when nothing is stored.
     */
    private JsonObject USERINFO;
    private Handler handler;
    /**
     * Returned by finish, and set only by the success handler.
     */
    private String backWeiXinNumber = "";

    @Override
    public void onClick(View v) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // Assigned before the user can tap submit, the only place that posts to it. It is built on
        // the main thread, so its callback runs there.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                // Only this key is replaced, and the whole object is written back as JSON, so the
                // other cached user fields keep their values.
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        String userinfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(userinfo, JsonObject.class);
        } catch (Exception e) {
            // On a parse failure, the title, the initial text and the watcher are all skipped.
            return;
        }
        setTitleName("微信号");
        // The quotes from the JSON string form are stripped. No USERINFO, or a missing key, which
        // yields the text "null", leaves the box empty.
        String wx_number = USERINFO == null ? "" : String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(wx_number)) {
            weixNumber.setText(wx_number);
        }

        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is added after the initial text is set, so that text alone does not
                // show the clear button. The button appears on the first edit that leaves text in
                // the box.
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Empty or blank text is rejected; the trimmed value is sent and cached.
        String weixNum = weixNumber.getText().toString().trim();
        if (TextUtils.isEmpty(weixNum)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Only the sixth argument carries a value. On success the cache update is handed to
            // the handler.
            MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", weixNum, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap data) {
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void fail(HashMap data) {
                    // The failure toast shows the reply's "msg" entry, and the screen stays open.
                    ToastUtils.showCenter(WeixNumberActivity.this, String.valueOf(data.get("msg")));
                }
            }, this));
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        // Result code 2 with "wx_number" is set on every finish, including a back press, where the
        // extra is empty.
        setResult(2, intent);
        super.finish();
    }
}
