/*
 * Lets the user reset the password for the phone number stored in the USERINFO preference JSON.
 * onCreate reads that number into mobile and shows it in a locked field. The code button starts a
 * countdown that requests an SMS code for mobile with the "reset" type. submit checks the inputs
 * before calling reSetPWD. A single Handler, built in initView, turns countdown messages into
 * button text and a success reply into a toast and finish.
 */
package com.by.yuquan.app.myselft.setting;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangePWDActivity extends BaseActivity {

    @BindView(R.id.userPhone)
    public EditText userOldPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.userNewPWD)
    public EditText userNewPWD;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;

    /**
     * Number with its JSON quotes stripped, or "" without USERINFO; the SMS request and reSetPWD
     * send this value, not the field's text.
     */
    private String mobile = "";

    private JsonObject USERINFO = null;
    /**
     * Stays null until initView runs initHandler, and both buttons post through it, so it must
     * exist before either is used.
     */
    private Handler handler;
    private CountDownTime countdowntime = new CountDownTime();

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                // Code 0 shows the seconds left in arg1, e.g. 45 becomes "45S"; code 1 restores
                // the label; code 2 comes only from the reset success callback.
                switch (msg.what) {
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 0:
                        getYzmBtn.setText(msg.arg1+"S");
                        break;
                    case 2:
                        Toast toast = Toast.makeText(ChangePWDActivity.this, "密码修改成功", Toast.LENGTH_SHORT);
                        //设置toast显示的位置
                        toast.setGravity(Gravity.CENTER,0,0);
                        //让toast显示出来
                        toast.show();
                        finish();
                        break;
                }
                return false;
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwdactivity_layout);
        unbinder = ButterKnife.bind(this);
        // A missing entry falls back to "", and Gson then gives null, not an exception, so
        // USERINFO can still be null below; the phone field then stays empty.
        String contentJson = String.valueOf(SharedPreferencesUtils.get(ChangePWDActivity.this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(contentJson, JsonObject.class);
        } catch (Exception e) {
            // A parse exception ends onCreate before initView, leaving the phone field blank and
            // handler null.
            return;
        }
        // get returns the value's JSON text, so a string arrives wrapped in quotes that replace
        // removes, e.g. "abc" with quotes becomes abc; a missing key yields the text "null".
        mobile = USERINFO == null ? "" : String.valueOf(USERINFO.get("mobile")).replace("\"", "");
        initView();
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        // The handler goes to the countdown, and the SMS request for mobile runs in execute.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                LoginService.getInstance(ChangePWDActivity.this).getSmsCode(mobile ,
                        "reset");
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The field only ever shows mobile, so a malformed stored number blocks submission here.
        String mobileNumber = userOldPhone.getText().toString();
        if (!PhoneUtil.isMobileNO(mobileNumber)) {
            Toast toast = Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER,0,0);
            //让toast显示出来
            toast.show();
            return;
        }

        // The trimmed password must be 6 to 32 characters inclusive, e.g. "  abc12 " trims to 5
        // and is rejected.
        String passwd = userNewPWD.getText().toString().trim();
        if(TextUtils.isEmpty(passwd)){
            Toast toast = Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER,0,0);
            //让toast显示出来
            toast.show();
            return ;
        }
        if(passwd.length()<6){
            Toast toast = Toast.makeText(this, "密码不能少于6位", Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER,0,0);
            //让toast显示出来
            toast.show();
            return ;
        }
        if(passwd.length()>32){
            Toast toast = Toast.makeText(this, "密码不能大于32位", Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER,0,0);
            //让toast显示出来
            toast.show();
            return ;
        }

        String yzmCode = userYZM.getText().toString().trim();
        if(TextUtils.isEmpty(yzmCode)){
            Toast toast = Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER,0,0);
            //让toast显示出来
            toast.show();
            return ;
        }

        // The same password fills both password arguments, so no confirmation input exists;
        // success posts code 2 so the toast and finish run on the handler's thread.
        LoginService.getInstance(ChangePWDActivity.this).reSetPWD(mobile ,
                yzmCode , passwd , passwd , new OnLoadLifefulListener<HashMap>( new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap info) {
                        handler.sendEmptyMessage(2);

                    }

                    @Override
                    public void fail(HashMap msg) {

                    }
                },ChangePWDActivity.this));
    }




    private void initView() {
        setTitleName("修改密码");
        userOldPhone.setEnabled(false);
        userOldPhone.setFocusable(false);
        userOldPhone.setText(mobile);
        try {
            initHandler();
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by getYzmBtn when the screen is destroyed.
        if(null != countdowntime){
            countdowntime.stop();
        }
    }

}
