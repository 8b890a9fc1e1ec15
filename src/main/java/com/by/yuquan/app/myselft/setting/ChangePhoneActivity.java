/*
 * Screen for changing the phone number. It binds the old number, new number and code fields and
 * the code button. It sets the title and builds the handler that turns countdown messages into
 * button text. Tapping the code button starts the countdown with that handler.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.CountDownTime;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;

    /**
     * Built by initHandler during onCreate and passed to the countdown on each code-button tap.
     */
    private Handler handler;
    private CountDownTime countdowntime = new CountDownTime();

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                // Code 0 shows the seconds left in arg1, e.g. 30 becomes "30S"; code 1 restores
                // the label; other codes are ignored.
                switch (msg.what) {
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 0:
                        getYzmBtn.setText(msg.arg1+"S");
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        // Views are bound before initView, so the handler's later use of getYzmBtn finds a view.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {

    }



    private void initView() {
        setTitleName("修改手机号");
        // initHandler declares Exception, and a failure here is swallowed, leaving handler null.
        try {
            initHandler();
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onClick(View v) {

    }


}
