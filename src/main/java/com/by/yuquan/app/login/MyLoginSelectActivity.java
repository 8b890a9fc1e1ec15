/*
 * Checks that both fields are filled, then sends mobile and password to LoginService. On success
 * it stores the token and the user info as JSON in shared preferences and closes; on failure it
 * shows the server's msg as a toast.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Logs in with mobile and password; keeps TOKEN and USERINFO and closes.
 */
public class MyLoginSelectActivity extends BaseActivity {
    private EditText mobileEdit;
    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myloginselectactivity_layout);
        setTitleName("登录");
        mobileEdit = findViewById(R.id.login_mobile);
        passwordEdit = findViewById(R.id.login_password);
        // The activity itself is the click listener, and onClick does not check which view was
        // clicked, so any other view given this listener would also start a login.
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the mobile is trimmed; the password is sent as typed, spaces included.
        String mobile = mobileEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginService.getInstance(this).login(mobile, password, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                HashMap data = (HashMap) msg.get("data");
                // String.valueOf turns the token into text whatever its type, and userInfo is
                // serialized back to JSON with Gson, so anyone reading USERINFO must parse it.
                SharedPreferencesUtils.put(MyLoginSelectActivity.this, "TOKEN", String.valueOf(data.get("token")));
                SharedPreferencesUtils.put(MyLoginSelectActivity.this, "USERINFO", new Gson().toJson(data.get("userInfo")));
                finish();
            }

            @Override
            public void fail(HashMap msg) {
                Toast.makeText(MyLoginSelectActivity.this, String.valueOf(msg.get("msg")), Toast.LENGTH_SHORT).show();
            }
        }, this));
    }
}
