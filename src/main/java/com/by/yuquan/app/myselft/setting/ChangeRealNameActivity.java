/*
 * Edits the user's real name, prefilled from the stored USERINFO JSON. submit sends the new name
 * through changeUserInfo. On success the handler writes the name into USERINFO, saves it back to
 * preferences, records it in backRealName and closes. finish returns result code 3 with a realname
 * extra, which is empty unless a save succeeded.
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

public class ChangeRealNameActivity extends BaseActivity {

    @BindView(R.id.userRealName)
    public EditText userRealName;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    private JsonObject USERINFO = null;
    private Handler handler;
    /**
     * Stays "" unless the success handler ran, so closing without saving reports an empty name.
     */
    private String backRealName = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        unbinder = ButterKnife.bind(this);
        String contentJson = String.valueOf(SharedPreferencesUtils.get(ChangeRealNameActivity.this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(contentJson, JsonObject.class);
        } catch (Exception e) {
            // A parse exception returns before initView and before handler is created.
            return;
        }
        initView();
        // Any message, whatever its code, runs the save-and-close path.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(ChangeRealNameActivity.this,"修改成功");
                USERINFO.remove("realname");
                // The stored name and backRealName below are both trimmed.
                USERINFO.addProperty("realname" , userRealName.getText().toString().trim());
                // Saving under the same USERINFO key means later reads of that preference get the
                // new name.
                SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backRealName = userRealName.getText().toString().trim();
                finish();
                return false;
            }
        });
    }


    private void initView() {
        setTitleName("真实姓名");
        // No USERINFO leaves the box empty; missing keys and JSON nulls show up as the text
        // "null", so that value is treated as empty.
        String realName = USERINFO == null ? "" : String.valueOf(USERINFO.get("realname")).replaceAll("\"", "");
        if(!TextUtils.isEmpty(realName) && !"null".equals(realName)){
            userRealName.setText(realName);
        }else{
            userRealName.setText("");
        }
        // Added after the initial setText, so the prefilled name does not set the clear button's
        // visibility; later edits show it for non-empty text and hide it when empty.
        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else{
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        userRealName.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        String realname = userRealName.getText().toString().trim();
        // Only a trimmed, non-empty name is sent, as the third argument; the other five arguments
        // are empty strings.
        if (!TextUtils.isEmpty(realname)) {
            MySelfService.getInstance(this).changeUserInfo("" ,
                "" ,
                realname ,
                "" ,
                "" , "" ,
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void fail(HashMap resultMessage) {
                    // Shows the reply's msg value; without a msg key the toast reads "null".
                    ToastUtils.showCenter(ChangeRealNameActivity.this, String.valueOf(resultMessage.get("msg")));
                }
            } , this));
        }else{
            ToastUtils.showCenter(this , "真实姓名不能为空");
        }

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void finish() {
        Intent it = new Intent();
        it.putExtra("realname", backRealName);
        // Every call to this finish sends code 3 with backRealName, so the caller gets a result
        // even when nothing was saved.
        setResult(3, it);
        super.finish();
    }
}
